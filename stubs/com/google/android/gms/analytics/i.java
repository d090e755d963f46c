package com.google.android.gms.analytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for a Google Analytics tracker (an outside service): it keeps the hits it is given,
 * and writes each to the log under the tag "analytics".
 */
public final class i {
    private final String trackingId;
    /** Whether uncaught exceptions are reported too. */
    public boolean a;
    public final List<Map<String, String>> hits = new ArrayList<Map<String, String>>();

    i(String trackingId) {
        this.trackingId = trackingId;
    }

    /** Sends a hit. */
    public synchronized void a(Map<String, String> hit) {
        hits.add(hit);
        Log.i("analytics", trackingId + " " + hit);
    }
}
