package appbrain.internal;

import android.app.Activity;

/**
 * Stand-in for the ad SDK's callback after the exit interstitial (an outside service): the
 * activity finishes.
 */
public final class hu implements Runnable {
    private final Activity activity;

    public hu(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
