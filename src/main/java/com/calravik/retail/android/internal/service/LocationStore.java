/*
 * Declares a keyed store read by key or by Location, each as an Option, with bulk puts, flags,
 * removal, clearing and an explicit commit; getKeys takes a checkTimestamp flag.
 */
package com.calravik.retail.android.internal.service;

import android.location.Location;

import com.calravik.retail.android.internal.util.Option;

import java.util.List;
import java.util.Set;

/**
 * @exclude
 */
public interface LocationStore {
    Set getKeys(boolean checkTimestamp);

    void remove(String key);

    void putAll(List items);

    void putFlag(String key, boolean value);

    void commit();

    Option getForLocation(Location location);

    Option getForKey(String key);

    void clear();
}
