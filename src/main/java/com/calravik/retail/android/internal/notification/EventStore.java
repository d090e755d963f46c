package com.calravik.retail.android.internal.notification;

import com.calravik.retail.android.internal.model.ConfigItem;
import com.calravik.retail.android.internal.model.push.PushEvent;

import java.util.ArrayList;

/**
 * Stores push events and locations and syncs them; callbacks receive boolean results.
 */
public interface EventStore {

    void syncIfEventsAreOld(BooleanCallback cb);

    void syncWithoutLocation(BooleanCallback cb);

    /**
     * Returns the current device token.
     *
     * @return Current device token
     */
    String getToken();

    /**
     * Returns whether the event was stored.
     */
    boolean applyQuickSync(PushEvent event);

    /**
     * The callback receives the store result.
     */
    void storeLocation(ConfigItem location, BooleanCallback cb);

    void flush();

    void clear();

    ArrayList getPending();

    ArrayList getFailed();
}
