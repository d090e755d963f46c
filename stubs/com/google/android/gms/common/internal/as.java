package com.google.android.gms.common.internal;

/** Stand-in for the client settings of a Google Play services API client (an outside library). */
public class as {
}
