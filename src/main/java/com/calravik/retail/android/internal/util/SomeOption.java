package com.calravik.retail.android.internal.util;

public final class SomeOption implements Option {
    private final Object value;

    public SomeOption(Object value) {
        // Rejecting null keeps equals and hashCode free of null checks.
        if (value == null) {
            throw new IllegalArgumentException("value can not be null");
        }
        this.value = value;
    }

    @Override public Object get() {
        return value;
    }

    @Override public Object getOrElse(Object defaultValue) {
        // The default is ignored because a value is always present.
        return value;
    }

    @Override public boolean isEmpty() {
        return false;
    }

    @Override public boolean equals(Object obj) {
        return obj != null && obj.getClass().equals(getClass()) && value.equals(((SomeOption) obj).value);
    }

    @Override public int hashCode() {
        return value.hashCode();
    }

    @Override public String toString() {
        return "Some{" + value + '}';
    }

}
