package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Google Analytics' event hit builder (an outside service): the hit is a map of the
 * event's category, action, label and value.
 */
public final class EventBuilder {
    private final Map<String, String> hit = new HashMap<String, String>();

    public EventBuilder() {
        hit.put("t", "event");
    }

    public EventBuilder a(String category) {
        hit.put("ec", category);
        return this;
    }

    public EventBuilder b(String action) {
        hit.put("ea", action);
        return this;
    }

    public EventBuilder c(String label) {
        hit.put("el", label);
        return this;
    }

    public EventBuilder a(long value) {
        hit.put("ev", Long.toString(value));
        return this;
    }

    public Map<String, String> a() {
        return new HashMap<String, String>(hit);
    }
}
