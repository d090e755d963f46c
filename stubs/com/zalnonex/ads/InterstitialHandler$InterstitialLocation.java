package com.zalnonex.ads;

/**
 * Stand-in (an outside ad service): where an interstitial shows, inside the app or on leaving it.
 */
public enum InterstitialHandler$InterstitialLocation {
    IN_APP, EXIT
}
