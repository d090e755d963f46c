/*
 * Hands each event to the single AnalyticsHelper, which posts it to its analytics thread.
 */
package adview;

/**
 * Sends an analytics event.
 */
public final class Tracker {
    private Tracker() {
    }

    public static void trackEvent(String category, String action, String label, long value) {
        AnalyticsHelper.getInstance().trackEvent(category, action, label, value);
    }
}
