/*
 * Holds a row's child views, stored as the row's tag by BlurbRowRenderer.bindView, so recycled
 * rows skip the lookups.
 */
package com.appspot.swisscodemonkeys.pickup;

import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.appspot.swisscodemonkeys.pickup.widgets.CommunityScoreView;

final class BlurbViewHolder {
  TextView titleView;
  TextView scoreView;
  TextView votesView;
  CommunityScoreView communityScoreView;
  TextView nicknameView;
  RatingBar ratingBar;
  ImageView avatarView;
}
