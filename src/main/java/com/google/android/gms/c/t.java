/*
 * Subclass of d that reads its value as a string stored under key c in SharedPreferences. It
 * returns null when the key is absent or holds another type, and a(String) returns its argument
 * unchanged.
 */
package com.google.android.gms.c;

import android.content.SharedPreferences;

final class t
        extends d {
    t(e settings, String name) {
        super(settings, name);
    }

    private final String b(SharedPreferences preferences) {
        String key;
        try {
            return preferences.getString(this.c, (String) null);
        } catch (ClassCastException ex) {
            key = String.valueOf(this.c);
            if (key.length() != 0) {
                "Invalid string value in SharedPreferences for ".concat(key);
            } else {
                new String("Invalid string value in SharedPreferences for ");
            }
        }
        return null;
    }

    @Override
    public final Object a(SharedPreferences preferences) {
        return b(preferences);
    }

    @Override
    public final Object a(String prefix) {
        return prefix;
    }
}
