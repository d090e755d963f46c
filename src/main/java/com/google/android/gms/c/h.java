package com.google.android.gms.c;

import android.database.ContentObserver;

/**
 * Content observer that g registers for its Uri. On any change it sets g's cached map to null
 * while holding g's lock, so the next g.a() queries the provider again. With a null Handler,
 * onChange is not posted to any particular thread.
 */
final class h
        extends ContentObserver {
    private g a;

    h(g owner) {
        super(null);
        this.a = owner;
    }

    @Override
    public final void onChange(boolean selfChange) {
        g cache = this.a;
        Object lock = cache.a;
        synchronized (lock) {
            cache.b = null;
        }
    }
}
