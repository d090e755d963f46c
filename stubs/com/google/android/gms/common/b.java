package com.google.android.gms.common;

import android.content.Context;

/**
 * Stand-in for Google Play services' availability check (an outside service): the services are
 * there (0).
 */
public class b {
    private static final b instance = new b();

    public static b a() {
        return instance;
    }

    public int a(Context context) {
        return 0;
    }
}
