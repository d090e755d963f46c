/*
 * Client builder whose zza builds a zzcvz from the context, looper, settings and the two callback
 * objects; the options argument is not used.
 */
package com.google.android.gms.c;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.u;
import com.google.android.gms.common.api.v;
import com.google.android.gms.common.internal.as;
import com.google.android.gms.internal.zzcvz;

final class n extends com.google.android.gms.common.api.h {
    @Override
    public final com.google.android.gms.common.api.l zza(Context context, Looper looper, as settings, Object options, u callbacks, v listener) {
        return new zzcvz(context, looper, settings, callbacks, listener);
    }
}
