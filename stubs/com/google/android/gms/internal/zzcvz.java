package com.google.android.gms.internal;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.l;
import com.google.android.gms.common.api.u;
import com.google.android.gms.common.api.v;
import com.google.android.gms.common.internal.as;

/**
 * Stand-in for a Google Play services API client (an outside service); there is no service to
 * connect to.
 */
public class zzcvz implements l {
    public zzcvz(Context context, Looper looper, as settings, u callbacks, v listener) {
    }
}
