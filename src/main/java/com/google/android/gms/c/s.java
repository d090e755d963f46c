/*
 * Supplier that passes its stored name and a fixed false to the static d.a(String, boolean) and
 * returns the result.
 */
package com.google.android.gms.c;

final class s
        implements f {
    private final String a;

    private final boolean b = false;

    s(String name) {
        this.a = name;
    }

    @Override
    public final Object a() {
        return d.a(this.a, (b));
    }
}
