package com.google.android.gms.c;

/**
 * Stand-in for a flag-configuration record of Google Play services (an outside library): the values
 * its parcel reader (m) reads.
 */
public final class a {
    public static final m CREATOR = new m();

    public final String name;
    public final byte[] value;
    public final byte[][] values4;
    public final byte[][] values5;
    public final byte[][] values6;
    public final byte[][] values7;
    public final int[] ints;
    public final byte[][] values9;

    public a(String name, byte[] value, byte[][] values4, byte[][] values5, byte[][] values6, byte[][] values7,
            int[] ints, byte[][] values9) {
        this.name = name;
        this.value = value;
        this.values4 = values4;
        this.values5 = values5;
        this.values6 = values6;
        this.values7 = values7;
        this.ints = ints;
        this.values9 = values9;
    }
}
