package com.google.android.gms.c;

import android.content.ContentResolver;

import com.google.android.gms.internal.zzdnm;

final class r
        implements f {
    private final d a;

    r(d flag) {
        this.a = flag;
    }

    @Override
    public final Object a() {
        d flag = this.a;
        ContentResolver contentResolver = d.a.getContentResolver();
        return zzdnm.zza(contentResolver, flag.d, null);
    }
}
