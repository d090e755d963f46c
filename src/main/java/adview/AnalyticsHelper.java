package adview;

import android.os.Handler;
import android.os.HandlerThread;
import android.preference.PreferenceManager;

import cmn.AppContext;

import com.google.android.gms.analytics.EventBuilder;

/**
 * The app's analytics: a tracker made on its own thread once analytics is initialised, with the
 * tracking id from the settings ("ga_tracking_id"), which are read again when they change.
 */
public final class AnalyticsHelper {
    /**
     * Made on the first getInstance() call, with its own thread, and kept for the process.
     */
    private static AnalyticsHelper instance;

    final Handler handler;
    final Runnable configListener = new Runnable() {
        @Override
        public void run() {
            init();
        }
    };
    String trackingId;
    com.google.android.gms.analytics.i tracker;
    boolean referrerTracked;

    private AnalyticsHelper() {
        // The helper's own thread keeps analytics work off the caller's thread. Nothing here ever
        // quits it.
        HandlerThread thread = new HandlerThread("analytics");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    /**
     * synchronized, so two threads cannot make two helpers with two threads.
     */
    public static synchronized AnalyticsHelper getInstance() {
        if (instance == null) {
            instance = new AnalyticsHelper();
        }
        return instance;
    }

    /** Initialises analytics in the background; the install referrer follows 30 s later. */
    public void start() {
        handler.post(new AnalyticsInitializer(this));
    }

    /**
     * Null when the setting is absent. This needs AppContext to be set.
     */
    void init() {
        trackingId = PreferenceManager.getDefaultSharedPreferences(AppContext.get()).getString("ga_tracking_id", null);
    }

    EventBuilder eventBuilder() {
        return new EventBuilder();
    }

    /**
     * Posted to the analytics thread, where tracker is read. An event posted while tracker is null
     * is dropped, not queued.
     */
    void trackEvent(final String category, final String action, final String label, final long value) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (tracker != null) {
                    tracker.a(eventBuilder().a(category).b(action).c(label).a(value).a());
                }
            }
        });
    }
}
