package com.google.android.gms.ads;

/**
 * Stand-in for an ad listener of Google's ads SDK (an outside service).
 */
public class AdListener {
    public void onAdFailedToLoad(int errorCode) {
    }
}
