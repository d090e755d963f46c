/*
 * Option holding exactly one non-null value.
 */
package com.calravik.retail.android.internal.util;

public final class SomeOption<T> implements Option<T> {
    private final T value;

    public SomeOption(T value) {
        if (value == null) {
            // Rejecting null here ensures get never returns null and equals and hashCode can use
            // value directly.
            throw new IllegalArgumentException("value can not be null");
        }
        this.value = value;
    }

    @Override public T get() {
        return value;
    }

    @Override public T getOrElse(T defaultValue) {
        // The default is ignored because a value is always present.
        return value;
    }

    @Override public boolean isEmpty() {
        return false;
    }

    @Override public boolean equals(Object obj) {
        // Two instances are equal only when they share the exact class and their values are equal.
        return obj != null && obj.getClass().equals(getClass()) && value.equals(((SomeOption) obj).value);
    }

    @Override public int hashCode() {
        return value.hashCode();
    }

    @Override public String toString() {
        return "Some{" + value + '}';
    }

}
