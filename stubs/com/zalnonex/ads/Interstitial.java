package com.zalnonex.ads;

/**
 * Stand-in for an interstitial ad of an ad network (an outside service).
 */
public class Interstitial {
    public final InterstitialHandler$InterstitialLocation location;
    /** Whether the ad loads a new one after it was shown. */
    public boolean reloading;

    Interstitial(InterstitialHandler$InterstitialLocation location) {
        this.location = location;
    }
}
