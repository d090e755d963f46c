/*
 * Declares a store of events added by name, type and instant, optionally with an extras map, read
 * back as a raw set, removed in bulk or cleared.
 */
package com.calravik.retail.android.internal.service;

import java.util.Collection;
import java.util.Date;
import java.util.Map;
import java.util.Set;

/**
 * @exclude
 */
public interface EventStore {
    void addEvent(String name, String type, Date instant);

    Set getEvents();

    void clear();

    void addEventWithExtras(String name, String type, Date instant, Map extras);

    void removeEvents(Collection events);
}
