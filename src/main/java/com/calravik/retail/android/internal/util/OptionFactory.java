/*
 * Maps null to the shared NoneOption and anything else to a SomeOption.
 */
package com.calravik.retail.android.internal.util;

public final class OptionFactory {
    public static <T> Option<T> fromNullable(T value) {
        if (value == null) {
            return NoneOption.getInstance();
        } else {
            // The null check above is required, because SomeOption's constructor rejects null.
            return new SomeOption<>(value);
        }
    }
}
