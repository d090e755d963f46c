package com.calravik.retail.android.internal.model;

/**
 * A group of notifications of which only one is shown within the given seconds.
 */
public final class CooldownGroup {
    /**
     * Notifications listing the same id share one cooldown.
     */
    public final String id;
    public final int seconds;

    public CooldownGroup(String id, int seconds) {
        this.id = id;
        this.seconds = seconds;
    }
}
