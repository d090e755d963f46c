package com.google.android.gms.analytics;

import java.util.Map;
import java.util.TreeMap;

/** Stand-in for a text helper of Google Analytics (an outside service). */
public final class q {
    private q() {
    }

    /** The parameters as text, sorted by name: {name=value, ...}. */
    public static String zzs(Map<String, String> parameters) {
        return new TreeMap<String, String>(parameters).toString();
    }
}
