/*
 * Per-Uri cache of key/value rows read from a ContentProvider. The static a(resolver, uri) keeps
 * one shared instance per Uri and registers an h observer for it. When the provider changes, h
 * clears b, so the next a() queries again. a() uses double-checked locking on object a with the
 * volatile map b, so at most one thread queries at a time while the cache is empty.
 */
package com.google.android.gms.c;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class g {
    private static final ConcurrentHashMap<Uri, g> c = new ConcurrentHashMap();
    /**
     * The projection lists key before value, which is why b() reads columns 0 and 1 by index.
     */
    private static String[] g = new String[]{"key", "value"};
    volatile Map<String, String> b;
    final Object a = new Object();
    private final ContentResolver d_3;
    private final ContentObserver f;
    private final Uri e;

    private g(ContentResolver resolver, Uri uri) {
        this.d_3 = resolver;
        this.e = uri;
        this.f = new h(this);
    }

    public static g a(ContentResolver resolver, Uri uri) {
        g cache = c.get(uri);
        if (cache == null) {
            cache = new g(resolver, uri);
            // putIfAbsent settles races: only the thread whose instance was stored registers the
            // observer, and a losing thread drops its own instance and returns the stored one.
            g provider = c.putIfAbsent(uri, cache);
            if (provider == null) {
                cache.d_3.registerContentObserver(cache.e, false, cache.f);
                return cache;
            } else {
                return provider;
            }
        }

        return cache;
    }

    private final Map<String, String> b() {
        Cursor cursor;
        HashMap<String, String> values = new HashMap<>();
        ContentResolver resolver = this.d_3;
        Uri uri = this.e;
        // No selection is passed, so every row at the Uri is read.
        Cursor cursor2 = resolver.query(uri, g, null, null, null);
        try {
            cursor = cursor2;

            if (cursor == null) {
                // A null cursor yields an empty map, which a() then caches like any other result.
                return values;
            }

            while (cursor.moveToNext()) {
                // If keys repeat, the later row overwrites the earlier one.
                values.put(cursor.getString(0), cursor.getString(1));
            }
            return values;
        } finally {
            if (cursor2 != null)
                cursor2.close();
        }

    }

    public final Map<String, String> a() {
        Map<String, String> map;
        // When this check returns true, every call queries afresh and bypasses b. Since b() never
        // returns null, the fresh map is returned at once.
        if (d.b("gms:phenotype:phenotype_flag:debug_disable_caching")) {
            map = b();
        } else {
            map = this.b;
        }
        // This fast path reads the volatile field without taking the lock.
        if (map != null) {
            return map;
        }

        Object obj = this.a;
        synchronized (obj) {
            // The field is re-read under the lock, so threads that missed together do not each run
            // a query.
            map = this.b;
            if (map == null) {
                map = b();
                this.b = map;
            }

            return map;
        }
    }
}
