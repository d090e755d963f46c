/*
 * Declares reading a named setting as an Option, storing a long under a name, and clearing.
 */
package com.calravik.retail.android.internal.service;

import com.calravik.retail.android.internal.util.Option;

/**
 * @exclude
 */
public interface SettingsWriter {
    Option getSetting(String name);

    void clear();

    void putLong(String name, long value);
}
