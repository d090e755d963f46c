package com.google.android.gms.analytics;

import android.content.Context;

/**
 * Stand-in for Google Analytics (an outside service): it hands out trackers that log their hits.
 */
public final class b {
    private static b instance;
    public final Dispatch d = new Dispatch();

    private b() {
    }

    public static synchronized b a(Context context) {
        if (instance == null) {
            instance = new b();
        }
        return instance;
    }

    public i a(String trackingId) {
        return new i(trackingId);
    }

    /** Stand-in for when collected hits are sent. */
    public static final class Dispatch {
        private int periodSeconds;

        public Dispatch zzyc() {
            return this;
        }

        public void setLocalDispatchPeriod(int seconds) {
            periodSeconds = seconds;
        }
    }
}
