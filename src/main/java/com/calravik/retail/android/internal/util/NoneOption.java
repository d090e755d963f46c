/*
 * Empty Option as a single shared instance, cast to whatever type the caller needs.
 */
package com.calravik.retail.android.internal.util;

public final class NoneOption<T> implements Option<T> {
    private static final NoneOption INSTANCE = new NoneOption();

    @SuppressWarnings("unchecked")
    public static <T> NoneOption<T> getInstance() {
        // The cast is unchecked but harmless, since the instance holds no value of any type.
        return (NoneOption<T>) INSTANCE;
    }

    private NoneOption() {}

    @Override public T get() {
        // Callers should check isEmpty or use getOrElse, because get always throws here.
        throw new IndexOutOfBoundsException("Option is empty");
    }

    @Override public T getOrElse(T defaultValue) {
        return defaultValue;
    }

    @Override public boolean isEmpty() {
        return true;
    }

    @Override public boolean equals(Object obj) {
        // Any two NoneOption objects compare equal, and hashCode is a constant to match.
        return obj != null && obj.getClass().equals(getClass());
    }

    @Override public int hashCode() {
        return 0;
    }

    @Override public String toString() {
        return "None";
    }
}
