/*
 * Supplier that looks up the key held in its d's field c in the map cached by g. The result is
 * null when that key is absent.
 */
package com.google.android.gms.c;

final class q
        implements f {
    private final d a;

    private final g b;

    q(d flag, g cache) {
        this.a = flag;
        this.b = cache;
    }

    @Override
    public final Object a() {
        return this.b.a().get(this.a.c);
    }
}
