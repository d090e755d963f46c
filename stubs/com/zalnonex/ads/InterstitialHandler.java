package com.zalnonex.ads;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the interstitial ads of an ad network (an outside service): ads are prepared but
 * none is ever shown; the callback that follows an ad runs at once.
 */
public final class InterstitialHandler {
    private InterstitialHandler() {
    }

    public static InterstitialAd prepareInterstitial(Activity activity, InterstitialHandler$InterstitialLocation location) {
        return new InterstitialAd(location);
    }

    public static InterstitialAd load(Activity activity, InterstitialHandler$InterstitialLocation location) {
        return prepareInterstitial(activity, location);
    }

    public static InterstitialAd create(Activity activity, InterstitialHandler$InterstitialLocation location) {
        return prepareInterstitial(activity, location);
    }

    /** Shows the ad if there is one, then runs the callback. */
    public static void show(Activity activity, Interstitial interstitial, Runnable callback) {
        showInterstitial(activity, interstitial, interstitial == null ? null : interstitial.location);
        callback.run();
    }

    public static void showOnBackPressed(Activity activity, InterstitialAd interstitial, Runnable callback) {
        show(activity, interstitial, callback);
    }

    /** Whether an ad was shown; there is none to show here, which the log notes. */
    public static boolean showInterstitial(Activity activity, Interstitial interstitial,
            InterstitialHandler$InterstitialLocation location) {
        Log.i("InterstitialHandler", "no interstitial to show " + location);
        return false;
    }
}
