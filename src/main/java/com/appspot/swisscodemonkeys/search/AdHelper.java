/*
 * Helpers for the search ad area: they turn colours into six-digit hex strings and fill a
 * container with a fallback ad view.
 */
package com.appspot.swisscodemonkeys.search;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import adview.SCMView;

public final class AdHelper {

  public static String toHexColor(int aRgb) {
    // Drops the alpha byte, so 0xFF3366CC gives "3366CC".
    return String.format("%06X", aRgb & 0x00FFFFFF);
  }

  public static void loadAd(Activity activity, ViewGroup container) {
    String adConfig = activity.getString(scm.R.string.search_ad_fallback_config);
    try {
      container.removeAllViews();
      // An empty fallback config string selects the default view; any other value selects the
      // named one.
      View adView = adConfig.isEmpty()
          ? SCMView.create(activity)
          : SCMView.createNamed(activity, adConfig);
      container.addView(adView, new FrameLayout.LayoutParams(
          FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
      container.invalidate();
    } catch (Throwable e) {
      e.printStackTrace();
    }
  }

}
