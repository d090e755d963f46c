/*
 * Fans each debug, error and warn call out to every listener in a collection, in the collection's
 * iteration order and with the same tag, message and throwable. No listener is skipped, except
 * that an exception thrown by one listener ends the loop for those after it.
 */
package com.calravik.retail.android.internal.service;

import com.calravik.retail.android.internal.util.Option;

import java.util.Collection;

/**
 * @exclude
 */
public final class CompositeEventListener implements EventListener {
    /**
     * Holds the reference it was given, not a copy, so later changes to that collection change who
     * is called; each loop casts the raw collection, so an element that is not an EventListener
     * throws ClassCastException when it is reached.
     */
    private final Collection listeners;

    public CompositeEventListener(Collection listeners) {
        this.listeners = listeners;
    }

    @Override
    public final void debug(String tag, String message, Option throwable) {
        for (EventListener listener : (Collection<EventListener>) listeners) {
            listener.debug(tag, message, throwable);
        }
    }

    @Override
    public final void error(String tag, String message, Option throwable) {
        for (EventListener listener : (Collection<EventListener>) listeners) {
            listener.error(tag, message, throwable);
        }
    }

    @Override
    public final void warn(String tag, String message, Option throwable) {
        for (EventListener listener : (Collection<EventListener>) listeners) {
            listener.warn(tag, message, throwable);
        }
    }
}
