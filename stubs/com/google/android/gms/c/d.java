package com.google.android.gms.c;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.internal.zzdnm;

/**
 * Stand-in for a remote flag of Google Play services (an outside library): a named flag whose
 * value its subclasses read from preferences or from a string. Its key is the settings' prefix
 * plus the name; its lookup key in the device's services settings is the second prefix plus the
 * name.
 */
public abstract class d {
    /** The context the flags read the device's settings with; none until the app sets it. */
    static Context a;
    final String c;
    final String d;

    d(e settings, String name) {
        this.c = settings.c + name;
        this.d = settings.d + name;
    }

    /** A boolean flag of the device's services settings, or the default. */
    static Object a(String name, boolean defaultValue) {
        if (a == null) {
            return defaultValue;
        }
        return Boolean.valueOf(zzdnm.zza(a.getContentResolver(), name, String.valueOf(defaultValue)));
    }

    static boolean b(String name) {
        return (Boolean) a(name, false);
    }

    abstract Object a(SharedPreferences preferences);

    abstract Object a(String value);
}
