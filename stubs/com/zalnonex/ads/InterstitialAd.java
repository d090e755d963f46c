package com.zalnonex.ads;

/**
 * Stand-in for an interstitial ad (an outside service), under the name the card screen uses.
 */
public class InterstitialAd extends Interstitial {
    InterstitialAd(InterstitialHandler$InterstitialLocation location) {
        super(location);
    }
}
