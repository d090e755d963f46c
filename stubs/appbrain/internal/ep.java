package appbrain.internal;

import android.app.Activity;
import android.content.SharedPreferences;

/**
 * Stand-in for the ad SDK's offer shown on leaving the app (an outside service): it never has an
 * offer, so leaving goes on to the exit interstitial.
 */
public final class ep {
    private ep() {
    }

    /** Whether an offer replaces the exit interstitial. */
    public static boolean a(SharedPreferences prefs) {
        return false;
    }

    /** Shows the offer; true keeps the activity open. */
    public static boolean a(Activity activity, SharedPreferences prefs) {
        return false;
    }
}
