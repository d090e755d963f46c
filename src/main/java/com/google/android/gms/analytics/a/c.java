/*
 * Keeps string variables and returns a fresh map whose keys each carry a caller-given prefix; the
 * stored map itself is never changed, and toString renders it through q.zzs.
 */
package com.google.android.gms.analytics.a;

import com.google.android.gms.analytics.q;

import java.util.HashMap;
import java.util.Map;

public final class c {
    private Map<String, String> a = new HashMap<String, String>();

    public final Map<String, String> a(String prefix) {
        HashMap<String, String> hvars = new HashMap<String, String>();
        for (Map.Entry<String, String> entry : this.a.entrySet()) {
            // Capacity equals both lengths, so the append does not grow the buffer.
            StringBuilder builder = new StringBuilder(
                    String.valueOf(prefix).length()
                            + String.valueOf(entry.getKey()).length())
                    .append(prefix);
            // For example, prefix "cd" and key "3" give "cd3"; values are copied unchanged.
            hvars.put(builder.append(entry.getKey()).toString(), entry.getValue());
        }

        return hvars;
    }

    @Override
    public final String toString() {
        return q.zzs(this.a);
    }
}
