package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

/**
 * Stand-in for a Google Analytics tracker (an outside service): each hit is written to the log
 * under the tag "analytics".
 */
public final class i {
    private final String trackingId;
    /** Whether uncaught exceptions are reported too. */
    public boolean a;

    i(String trackingId) {
        this.trackingId = trackingId;
    }

    /** Sends a hit. */
    public void a(Map<String, String> hit) {
        Log.i("analytics", trackingId + " " + hit);
    }
}
