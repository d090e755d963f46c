/*
 * Option contract implemented by NoneOption and SomeOption.
 */
package com.calravik.retail.android.internal.util;

public interface Option<T> {
    T get();
    T getOrElse(T defaultValue);
    boolean isEmpty();
}
