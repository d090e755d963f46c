package com.calravik.retail.android.internal.service;

import com.calravik.retail.android.internal.util.Option;

import java.util.Collection;

/**
 * @exclude
 */
public final class CompositeEventListener implements EventListener {
    /**
     * Every listener receives each event, in the collection's iteration order.
     */
    private final Collection listeners;

    /**
     * The collection is kept as given, so later changes to it affect which listeners are called.
     */
    public CompositeEventListener(Collection listeners) {
        this.listeners = listeners;
    }

    @Override
    public final void onStart(String nameType, String id, Option additionalData) {
        // An exception from one listener stops the loop, so later listeners miss that event.
        for (EventListener listener : (Collection<EventListener>) listeners) {
            listener.onStart(nameType, id, additionalData);
        }
    }

    @Override
    public final void onUpdate(String nameType, String id, Option additionalData) {
        for (EventListener listener : (Collection<EventListener>) listeners) {
            listener.onUpdate(nameType, id, additionalData);
        }
    }

    @Override
    public final void onStop(String nameType, String id, Option additionalData) {
        for (EventListener listener : (Collection<EventListener>) listeners) {
            listener.onStop(nameType, id, additionalData);
        }
    }
}
