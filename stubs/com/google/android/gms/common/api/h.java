package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.as;

/** Stand-in for the builder of a Google Play services API client (an outside library). */
public abstract class h {
    public abstract l zza(Context context, Looper looper, as settings, Object options, u callbacks, v listener);
}
