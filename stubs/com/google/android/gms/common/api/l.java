package com.google.android.gms.common.api;

/** Stand-in for an API client of Google Play services (an outside library). */
public interface l {
}
