package stats;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds the recently seen event keys the tracker uses to drop repeated events.
 */
public final class DuplicateCache
{

    public DuplicateCache()
    {
        // Capacity and limit are both 400; the map keeps insertion order, so the eldest entry is
        // the first key ever put.
        cache = new LinkedHashMap(400) {
            // Drops the oldest key once the cache grows past its capacity.
            protected boolean removeEldestEntry(Map.Entry entry) {
                // Checked after each put, so the map never holds more than 400 keys; the 401st
                // put evicts the oldest.
                return size() > maxEntries;
            }
        };
    }

    final int maxEntries = 400;
    final LinkedHashMap cache;
}
