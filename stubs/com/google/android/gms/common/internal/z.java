package com.google.android.gms.common.internal;

/** Stand-in for the argument checks of Google Play services (an outside library). */
public final class z {
    private z() {
    }

    /** The value, which must not be null. */
    public static <T> T a(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
