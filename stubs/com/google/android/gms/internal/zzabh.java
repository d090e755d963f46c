package com.google.android.gms.internal;

/** Stand-in for a marker annotation of Google Play services (an outside library). */
public @interface zzabh {
}
