package com.google.android.gms.c;

/**
 * Stand-in for a flag-configuration record of Google Play services (an outside library): what its
 * parcel reader (m) builds; nothing here reads its values.
 */
public final class a {
    public static final m CREATOR = new m();

    public a(String name, byte[] value, byte[][] values4, byte[][] values5, byte[][] values6, byte[][] values7,
            int[] ints, byte[][] values9) {
    }
}
