package com.appspot.swisscodemonkeys.search;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Runnable that loads the fallback ad view into a container.
 */
public final class AdLoadRunnable implements Runnable {

  final Activity activity;
  final ViewGroup container;

  /**
   * Holds the activity and container so the ad load can run later, for example as a failure
   * callback.
   */
  public AdLoadRunnable(Activity activity, ViewGroup container) {
    this.activity = activity;
    this.container = container;
  }

  @Override
  public void run() {
    AdHelper.loadAd(activity, container);
  }

}
