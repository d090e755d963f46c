package stats;

import java.util.LinkedHashMap;
import java.util.Map;

class DuplicateCache$1 extends LinkedHashMap {

	final DuplicateCache owner;
	final int maxEntries;

	DuplicateCache$1(DuplicateCache duplicateCache) {
		// Capacity and limit are both 400; the map keeps insertion order, so the eldest entry is
		// the first key ever put.
		super(400);
		owner = duplicateCache;
		maxEntries = 400;
	}

	// Drops the oldest key once the cache grows past its capacity.
	protected boolean removeEldestEntry(Map.Entry entry) {
		// Checked after each put, so the map never holds more than 400 keys; the 401st put evicts
		// the oldest.
		return size() > maxEntries;
	}
}
