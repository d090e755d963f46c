/*
 * Shows a badge's image in a borderless image button. The empty-badge drawable appears first, and
 * setBadge starts a remote load from the ratings service's badge path plus the badge name, but
 * only when the badge really changes.
 */
package com.appspot.swisscodemonkeys.pickup.store;

import android.content.Context;
import android.widget.ImageButton;
import android.widget.ImageView;

import cmn.RemoteImageLoader;

import com.appspot.swisscodemonkeys.client.RatingsService;
import com.appspot.swisscodemonkeys.client.Ratings$StoreItem;
import com.appspot.swisscodemonkeys.resources.Drawables;

/**
 * Image button that shows the image of a badge.
 */
public final class BadgeButton extends ImageButton {
  public BadgeButton(Context context) {
    super(context);
    setBackgroundDrawable(null);
    setImageResource(Drawables.empty_badge);
    setScaleType(ImageView.ScaleType.CENTER_INSIDE);
    setAdjustViewBounds(true);
  }

  private Ratings$StoreItem badge;

  /** Returns the currently selected Badge. */
  public final Ratings$StoreItem getBadge() {
    return badge;
  }

  /** Sets the currently selected badge. */
  public final void setBadge(Ratings$StoreItem badge) {
    // A change counts only when the reference differs and, with both non-null, the names differ.
    // So a new object named "gold" replacing another "gold" skips the reload, while a switch to or
    // from null resets the image.
    boolean needsUpdate = this.badge != badge
        && (this.badge == null || badge == null || !this.badge.name_
            .equals(badge.name_));
    if (needsUpdate) {
      setImageResource(Drawables.empty_badge);
      if (badge != null) {
        RatingsService ratingsService = RatingsService.getInstance();
        String badgeUrl = ratingsService.badgePath + badge.name_ + ".png";
        RemoteImageLoader.getInstance()
            .load(this, badgeUrl, Drawables.empty_badge);
      }
    }
    // The field is replaced even when nothing reloads, so getBadge returns the latest object
    // passed in.
    this.badge = badge;
  }
}
