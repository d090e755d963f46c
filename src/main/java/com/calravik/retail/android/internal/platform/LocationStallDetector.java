package com.calravik.retail.android.internal.platform;

import com.calravik.retail.android.internal.service.LocationSource;

/**
 * Location updates have stalled when the history holds enough fixes but they show no movement at
 * all: the provider keeps handing back the same fix, so a fresh one is asked for soon.
 */
public final class LocationStallDetector implements StallDetector {
    private final LocationSource history;

    public LocationStallDetector(LocationSource history) {
        this.history = history;
    }

    @Override
    public boolean isStalled() {
        // Only an exact zero counts, so any movement at all is not a stall. Too few samples never
        // counts as stalled.
        return history.hasEnoughSamples() && history.getAverageSpeed() == 0;
    }
}
