package com.appspot.swisscodemonkeys.pickup;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import cmn.DensityUtils;
import cmn.RemoteImageLoader;
import cmn.ThemeDialogHelper;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.client.Ratings$Blurb;
import com.appspot.swisscodemonkeys.client.RatingsService;
import com.appspot.swisscodemonkeys.pickup.widgets.BlurbItemHandler;
import com.appspot.swisscodemonkeys.pickup.widgets.BlurbListWidget;
import com.appspot.swisscodemonkeys.pickup.widgets.CommunityScoreView;

import java.util.HashMap;
import java.util.Map;

/**
 * Renders a blurb row. This is not just a row renderer but also an item handler
 * for building special cell layouts for the blurb list's list view.
 */
public final class BlurbRowRenderer implements BlurbItemHandler {
  protected final Context context;
  // By default, cut off rows at 200 characters
  private static volatile int truncateLength = 200;
  // Whether length limiting should even occur. Can be disabled by the user.
  private static volatile boolean limitLength;
  private StyleSpan boldSpan = new StyleSpan(Typeface.BOLD_ITALIC);
  private ForegroundColorSpan smallTextColorSpan;
  /**
   * Used when a blurb carries no text color of its own.
   */
  private Integer textColor;

  public BlurbRowRenderer(Context context) {
    this.context = context;

    int textColor = ThemeDialogHelper.resolveColor(context.getTheme(),
        R.attr.colorText, 0);
    int textColorSmall = ThemeDialogHelper.resolveColor(context.getTheme(),
        R.attr.colorTextSmall, 0);

    this.smallTextColorSpan = new ForegroundColorSpan(textColorSmall);

    this.textColor = textColor;
  }

  public static void loadPreferences(SharedPreferences pref) {
    // A truncate value that is not a number throws NumberFormatException here.
    truncateLength =  Integer.parseInt(pref.getString("truncate", "200"));
    limitLength = pref.getBoolean("limit_length", true);
  }

  public static void loadImage(Ratings$Blurb blurb, final ImageView imageView) {
    if (blurb.hasImageUrl()) {
      imageView.setVisibility(View.VISIBLE);
      String url = blurb.imageUrl.startsWith("http://") || blurb.imageUrl.startsWith("https://") ? blurb.imageUrl
          : RatingsService.getInstance().host + blurb.imageUrl;
      ViewGroup.LayoutParams imageViewParams = imageView.getLayoutParams();
      if (imageViewParams == null) {
        imageViewParams = new LinearLayout.LayoutParams(1, 1);
      }
      // The image is sized from imageWidth and imageHeight in dp only when both are present;
      // otherwise it is 40x40 dp.
      if (blurb.hasImageWidth() && blurb.hasImageHeight()) {
        imageViewParams.width = DensityUtils.dpToPx(blurb.imageWidth);
        imageViewParams.height = DensityUtils.dpToPx(blurb.imageHeight);
      } else {
        imageViewParams.width = DensityUtils.dpToPx(40.0F);
        imageViewParams.height = DensityUtils.dpToPx(40.0F);
      }
      imageView.setLayoutParams(imageViewParams);
      RemoteImageLoader.getInstance().load(imageView, url,
          R.drawable.video_placeholder2, true);
    } else if (blurb.itemType == 2L) {
      imageView.setVisibility(View.VISIBLE);
      int avatarSize = DensityUtils.dpToPx(48.0F);
      ViewGroup.LayoutParams imageViewParams = imageView.getLayoutParams();
      if (imageViewParams == null) {
        imageViewParams = new LinearLayout.LayoutParams(avatarSize, avatarSize);
      }
      imageViewParams.width = avatarSize;
      imageViewParams.height = avatarSize;
      imageView.setLayoutParams(imageViewParams);
      ImageLoader.loadAvatar(blurb.avatarId, imageView, avatarSize);
    } else {
      imageView.setVisibility(View.GONE);
    }
  }

  @Override
  public int getViewType() {
    return R.layout.rating_item_layout;
  }

  @Override
  public void bindView(Ratings$Blurb blurb, View view) {
    // The holder is cached in the view tag so that findViewById runs only once for each recycled
    // row.
    BlurbViewHolder holder = (BlurbViewHolder) view.getTag();
    if (holder == null) {
      holder = new BlurbViewHolder();
      view.setTag(holder);

      holder.titleView = (TextView) view.findViewById(R.id.TextView01);
      holder.scoreView = (TextView) view.findViewById(R.id.comment_score);
      holder.votesView = (TextView) view.findViewById(R.id.TextView02);
      holder.communityScoreView =
          (CommunityScoreView) view.findViewById(R.id.community_score);
      holder.nicknameView = (TextView) view.findViewById(R.id.nickname);
      holder.ratingBar = (RatingBar) view.findViewById(R.id.RatingBar01);
      holder.avatarView = (ImageView) view.findViewById(R.id.ImageView01);
    }

    // A signed score such as "+3" or "-2" is shown only for item type 2 (comments) with
    // non-zero votes, and the value is rounded from the rating.
    if (blurb.itemType == 2L && blurb.votes != 0) {
      int scoreInt = Math.round(blurb.rating);
      String scoreStr = scoreInt >= 0 ? "+" + scoreInt : "" + scoreInt;
      holder.scoreView.setText(scoreStr);
      holder.scoreView.setVisibility(View.VISIBLE);
    } else {
      holder.scoreView.setVisibility(View.GONE);
    }

    TextView titleView = holder.titleView;
    // A blurb may carry its own background and text colors; 0 means a transparent
    // background.
    titleView.setBackgroundColor(blurb.hasBackgroundColor() ? blurb.backgroundColor : 0);
    titleView.setTextColor(blurb.hasTextColor() ? blurb.textColor : textColor);
    boolean shouldShowNew = blurb.itemType == 2L
        && JokesExtensionProvider.getInstance().isEmphasized(blurb);

    int titleStyle = shouldShowNew ?
        Typeface.ITALIC : Typeface.NORMAL;
    titleView.setTypeface(Typeface.create(titleView.getTypeface(), titleStyle));

    final int gravity;
    if (blurb.html) {
      // Hidden blurbs are rendered as HTML with clickable links, and their images go through the
      // shared cache.
      titleView.setText(Html.fromHtml(blurb.text, new CachedImageGetter(), null));
      titleView.setMovementMethod(LinkMovementMethod.getInstance());
      gravity = Gravity.CENTER;
    } else if (isSelectable(blurb)) {
      final String appending = context.getString(R.string.click_for_more);
      // Only reached when isSelectable is true, so the text is longer than truncateLength and
      // substring cannot overflow. For example, a 250-character text becomes its first 200
      // characters, then "...", then the prompt.
      Spannable titleText = new SpannableString(blurb.text.substring(0, truncateLength)
          + "...\n" + appending);
      titleText.setSpan(boldSpan, titleText.length() - appending.length(),
          titleText.length(), 0);
      titleText.setSpan(smallTextColorSpan, titleText.length() - appending.length(),
          titleText.length(), 0);
      titleView.setText(titleText);
      gravity = Gravity.LEFT;
    } else {
      titleView.setText(blurb.text);
      gravity = Gravity.LEFT;
    }
    titleView.setGravity(gravity);

    if (!blurb.html) {
      // Votes and the rating bar are skipped for item type 2 (comments) and for items with no votes
      // and no comments.
      if ((blurb.votes > 0 || blurb.commentCount > 0)
          && blurb.itemType != 2L) {
        holder.votesView.setVisibility(View.VISIBLE);
        holder.ratingBar.setVisibility(View.VISIBLE);
        holder.ratingBar.setRating(blurb.rating);
        String votesStr = (blurb.commentCount == 0)
            ? context.getString(R.string.votes, blurb.votes)
            : context.getString(R.string.votes_comments, blurb.votes, blurb.commentCount);
        holder.votesView.setText(votesStr);
        if (blurb.hasTextColor()) {
          holder.votesView.setTextColor(blurb.textColor);
        }
      } else {
        holder.votesView.setVisibility(View.GONE);
        holder.ratingBar.setVisibility(View.GONE);
      }
      holder.nicknameView.setVisibility(View.VISIBLE);
      CharSequence nickname = BlurbListWidget.formatAuthorAndTime(context, blurb);
      holder.nicknameView.setText(nickname);
      if (blurb.hasTextColor()) {
        holder.nicknameView.setTextColor(blurb.textColor);
      }

      holder.communityScoreView.setVisibility(View.VISIBLE);
      holder.communityScoreView.updateScore(blurb.authorLevel, false);
    } else {
      holder.votesView.setVisibility(View.GONE);
      holder.nicknameView.setVisibility(View.GONE);
      holder.communityScoreView.setVisibility(View.GONE);
      holder.ratingBar.setVisibility(View.GONE);
    }

    // A layout may lack the image view.
    if (holder.avatarView != null) {
      loadImage(blurb, holder.avatarView);
    }
  }

  @Override
  public boolean isSelectable(Ratings$Blurb blurb) {
    // A truncateLength of 0 turns truncation off even when limitLength is true.
    return blurb.itemType != 2L
        && limitLength
        && truncateLength != 0 && blurb.text.length() > truncateLength;
  }

  // We need to cache the images for HTML blurbs locally to avoid them being
  // loaded over and over again. We use a bare-bones HashMap for that purpose
  // using soft references so that images can still be discarded by the system
  // when under memory pressure.
  static Map imageCache = new HashMap();
}
