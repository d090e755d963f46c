package com.appspot.swisscodemonkeys.search;

import com.google.android.gms.ads.AdListener;

/**
 * Ad listener that runs a callback when the ad fails to load, so that a
 * different type of ad can be shown instead.
 */
public final class FailureCallbackAdListener extends AdListener {

  final Runnable callback;

  public FailureCallbackAdListener(Runnable callback) {
    this.callback = callback;
  }

  @Override
  public final void onAdFailedToLoad(int errorCode) {
    super.onAdFailedToLoad(errorCode);
    // The callback is optional; with null the failure only goes to the base listener.
    if (callback != null) {
      callback.run();
    }
  }

};
