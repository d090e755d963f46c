package com.google.android.gms.internal;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

/**
 * Stand-in for the lookup in the device's Google services settings (an outside provider): the
 * value of a key from the provider's rows (key, value), or the default when the device has none.
 */
public final class zzdnm {
    private static final Uri SETTINGS = Uri.parse("content://com.google.android.gsf.gservices");

    private zzdnm() {
    }

    public static String zza(ContentResolver resolver, String key, String defaultValue) {
        Cursor cursor = resolver.query(SETTINGS, null, null, new String[] {key}, null);
        if (cursor == null) {
            return defaultValue;
        }
        try {
            return cursor.moveToFirst() && cursor.getString(1) != null ? cursor.getString(1) : defaultValue;
        } finally {
            cursor.close();
        }
    }
}
