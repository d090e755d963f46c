/*
 * Holds string parameters and returns a copy of them with every key prefixed; toString renders the
 * unprefixed map through q.zzs.
 */
package com.google.android.gms.analytics.a;

import com.google.android.gms.analytics.q;

import java.util.HashMap;
import java.util.Map;

public final class a {
    private Map<String, String> a = new HashMap<String, String>();

    public final Map<String, String> a(String prefix) {
        HashMap<String, String> exclusiveMap = new HashMap<String, String>();
        for (Map.Entry<String, String> entry : this.a.entrySet()) {
            // The builder is presized to both lengths. For example, prefix "pr1" and key "nm" give
            // "pr1nm"; a null prefix is appended as the text "null".
            exclusiveMap.put(new StringBuilder(String.valueOf(prefix).length() + String.valueOf(entry.getKey()).length()).append(prefix).append(entry.getKey()).toString(), entry.getValue());
        }
        return exclusiveMap;
    }

    @Override
    public final String toString() {
        return q.zzs(this.a);
    }
}
