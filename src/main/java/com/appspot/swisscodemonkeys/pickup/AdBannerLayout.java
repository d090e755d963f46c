/*
 * Wraps a content view in a new RelativeLayout. When ads are enabled, an ad banner is pinned to
 * the bottom and the content fills the space above it; otherwise the content fills the whole
 * parent.
 */
package com.appspot.swisscodemonkeys.pickup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import adview.SCMView;

import com.appspot.swisscodemonkeys.R;

public final class AdBannerLayout {
  public static final int scmAdViewId = R.id.scmAdId;

  public static RelativeLayout wrapWithAdBanner(Context context, View content) {
    SCMView adView;
    RelativeLayout parent = new RelativeLayout(context);
    RelativeLayout.LayoutParams contentLayout;
    if (JokesExtensionProvider.getInstance().adsEnabled()) {
      adView = new SCMView(context);
      RelativeLayout.LayoutParams adViewLayout = new RelativeLayout.LayoutParams(
          ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      adViewLayout.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
      parent.addView(adView, adViewLayout);
      // The banner needs its id before the content's ABOVE rule reads it back through getId;
      // without an id the content could not be anchored above the banner.
      adView.setId(scmAdViewId);

      contentLayout = new RelativeLayout.LayoutParams(
          ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);

      contentLayout.addRule(RelativeLayout.ABOVE, adView.getId());
    } else {
      contentLayout = new RelativeLayout.LayoutParams(
          ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
    }
    parent.addView(content, contentLayout);
    return parent;
  }
}
