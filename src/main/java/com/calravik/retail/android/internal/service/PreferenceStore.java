/*
 * Declares keyed settings read as an Option, written as flags or in bulk, with key listing,
 * removal, clearing and an explicit commit.
 */
package com.calravik.retail.android.internal.service;

import com.calravik.retail.android.internal.util.Option;

import java.util.List;
import java.util.Set;

/**
 * @exclude
 */
public interface PreferenceStore {
    Option getSetting(String key);

    void putFlag(String key, boolean val);

    void remove(String key);

    void putAll(List items);

    Set getKeys();

    void clearAll();

    void commit();
}
