/*
 * Queues one record on StatsTracker's handler thread, marks the queue as needing a store, and
 * schedules the tracker's next tick after storeIntervalSec.
 */
package stats;

import android.os.SystemClock;

import com.zalnonex.stats.proto.StatsRecord;

final class EventAdder implements Runnable {

	final StatsTracker tracker;
	final StatsRecord event;

	EventAdder(StatsTracker statstracker, StatsRecord statsrecord) {
		tracker = statstracker;
		event = statsrecord;
	}

	public final void run() {
		// At 1000 queued records new ones are dropped, but the store flag and timers still update.
		if (tracker.events.size() < 1000)
			tracker.events.add(event);
		tracker.needsStore = true;
		tracker.lastEventTime = SystemClock.elapsedRealtime();
		if (!tracker.events.isEmpty())
			tracker.handler.postDelayed(tracker, tracker.storeIntervalSec * 1000L);
	}
}
