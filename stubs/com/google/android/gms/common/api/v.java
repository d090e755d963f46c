package com.google.android.gms.common.api;

/** Stand-in for the connection-failure listener of an API client of Google Play services (an outside library). */
public interface v {
}
