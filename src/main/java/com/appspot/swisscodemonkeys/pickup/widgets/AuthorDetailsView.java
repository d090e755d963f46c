/*
 * Renders a user profile in a layout that switches between a loading area and a content area. The
 * constructors inflate the layout named by getLayoutResource and hide the content. loadProfile
 * shows a spinner and starts a UserProfileTask, while showMessage puts text in place of the
 * spinner. bindProfile fills the nickname, linkified about text, gender and age, picture, score,
 * badge row and follow counts, and sets click handlers. showProfile decides what a click does: a
 * picture dialog, or the about page.
 */
package com.appspot.swisscodemonkeys.pickup.widgets;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.text.util.Linkify;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cmn.DensityUtils;
import cmn.RemoteImageLoader;

import com.appspot.swisscodemonkeys.client.Ratings$UserProfile;
import com.appspot.swisscodemonkeys.client.Ratings$UserProfile$Gender;
import com.appspot.swisscodemonkeys.pickup.AboutAuthorActivity;
import com.appspot.swisscodemonkeys.pickup.ImageLoader;
import com.appspot.swisscodemonkeys.pickup.store.BadgeButton;
import com.appspot.swisscodemonkeys.resources.IdResources;
import com.appspot.swisscodemonkeys.resources.LayoutResources;
import com.appspot.swisscodemonkeys.resources.StringResources;

/**
 * Shows an author's profile.
 */
public class AuthorDetailsView extends RelativeLayout {
  /**
   * showLoading and showMessage each make one of loadingText and loadingProgress visible and hide
   * the other.
   */
  private View loadingView;
  private TextView loadingText;
  private View contentView;
  private View loadingProgress;

  public AuthorDetailsView(Context context) {
    super(context);
    initViews();
  }

  public AuthorDetailsView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initViews();
  }

  /**
   * Joins gender and age with a slash. A 34-year-old male gives the male string followed by "/34",
   * and an age of 72 gives ">= 60". A gender other than male or female adds nothing, and a profile
   * with neither field gives an empty string.
   */
  public static String getGenderAgeText(Context context, Ratings$UserProfile profile) {
    String gender = "";
    if (profile.hasGender()) {
      if (profile.getGender() == Ratings$UserProfile$Gender.MALE) {
        gender = context.getString(StringResources.male);
      } else if (profile.getGender() == Ratings$UserProfile$Gender.FEMALE) {
        gender = context.getString(StringResources.female);
      }
    }
    StringBuilder result = new StringBuilder(gender);
    if (profile.hasAge()) {
      if (result.length() > 0) {
        result.append("/");
      }
      if (profile.age_ >= 60) {
        result.append(">= 60");
      } else {
        result.append(profile.age_);
      }
    }
    return result.toString();
  }

  private void initViews() {
    LayoutInflater inflater = LayoutInflater.from(getContext());
    // This calls the overridable getLayoutResource from the constructor, before a subclass's own
    // constructor has run, so an override must not depend on subclass fields.
    inflater.inflate(getLayoutResource(), this, true);
    loadingView = findViewById(IdResources.loading_item);
    loadingText = (TextView) loadingView.findViewById(IdResources.loadingTextView);
    loadingProgress = loadingView.findViewById(IdResources.loadingProgressBar);
    contentView = findViewById(IdResources.authorMain);
    // Content stays hidden until bindProfile runs. The view is at least 120 dp tall, converted to
    // pixels for the screen density.
    contentView.setVisibility(View.GONE);
    setMinimumHeight(DensityUtils.dpToPx(120));
  }

  protected final void showLoading() {
    loadingView.setVisibility(View.VISIBLE);
    loadingText.setVisibility(View.GONE);
    loadingProgress.setVisibility(View.VISIBLE);
  }

  /**
   * Shows the loading indicator and starts loading the profile of the given
   * user.
   */
  public final void loadProfile(long userId, boolean internal,
      Runnable onFinished) {
    // The spinner is shown before the task starts.
    showLoading();
    new UserProfileTask(this, userId, internal, onFinished).executeTask(new Void[0]);
  }

  /**
   * Uses the picture field as the picture source: with one a picture dialog opens, otherwise the
   * about page.
   */
  protected void showProfile(Ratings$UserProfile profile) {
    if (profile.hasPicture()) {
      showPictureDialog(profile);
    } else {
      openAboutPage(profile);
    }
  }

  protected final void showMessage(String text) {
    loadingView.setVisibility(View.VISIBLE);
    contentView.setVisibility(View.GONE);
    loadingText.setText(text);
    loadingText.setVisibility(View.VISIBLE);
    loadingProgress.setVisibility(View.GONE);
  }

  protected final void hideLoading() {
    loadingView.setVisibility(View.GONE);
  }

  public final void bindProfile(Ratings$UserProfile profile) {
    // Switches from the loading area to the content before filling the fields.
    loadingView.setVisibility(View.GONE);
    contentView.setVisibility(View.VISIBLE);
    ((TextView) findViewById(IdResources.nickname)).setText(profile.name_);
    TextView about = (TextView) findViewById(IdResources.about);
    about.setText(profile.about_);
    // Linkify turns web addresses and similar text in the about text into clickable links.
    Linkify.addLinks(about, Linkify.ALL);
    ((TextView) findViewById(IdResources.gender))
        .setText(getGenderAgeText(getContext(), profile));
    ImageView authorImage = (ImageView) findViewById(IdResources.author_image);
    if (profile.hasPicture()) {
      // Without a picture, the image view keeps whatever the layout or an earlier bind left in it.
      ImageLoader.load(profile.picture_, authorImage, -1);
    }
    ((CommunityScoreView) findViewById(IdResources.community_score)).updateScore(profile
        .level_, true);
    LinearLayout badgeRow = (LinearLayout) findViewById(IdResources.badgerow);

    // Badges are rebuilt on every bind: old buttons are removed, then one 40 dp square BadgeButton
    // is added per badge, with a 5 dp left gap on all but the first. So three badges take 3*40 +
    // 2*5 = 130 dp.
    if (profile.getBadgesCount() > 0) {
      badgeRow.setVisibility(View.VISIBLE);
      badgeRow.removeAllViews();
      int badgeWidth = DensityUtils.dpToPx(40);
      int paddingWidth = DensityUtils.dpToPx(5);
      for (int i = 0; i < profile.getBadgesCount(); i++) {
        BadgeButton view = new BadgeButton(getContext());
        view.setPadding(0, 0, 0, 0);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
            badgeWidth, badgeWidth);
        if (i > 0) {
          params.leftMargin = paddingWidth;
        }
        view.setLayoutParams(params);
        if (i < profile.getBadgesCount()) {
          view.setBadge(profile.getBadges(i));
          view.setOnClickListener(new BadgeClickListener(this, view));
        }
        badgeRow.addView(view);
      }
    } else {
      badgeRow.setClickable(false);
      badgeRow.setVisibility(View.GONE);
    }
    // One listener serves both the picture and the go-to-profile button. findViewById gives null
    // when the inflated layout lacks that button, so it is optional.
    AuthorClickListener clickListener = 
        new AuthorClickListener(this, authorImage, profile);
    authorImage.setOnClickListener(clickListener);
    Button gotoProfile = (Button) findViewById(IdResources.goto_profile);
    if (gotoProfile != null) {
      gotoProfile.setOnClickListener(clickListener);
    }

    CommunityScoreView score = (CommunityScoreView) findViewById(IdResources.community_score);
    if (score != null) {
      score.updateScore(profile.level_, true);
    }
    TextView followText = (TextView) findViewById(IdResources.follow_text);
    if (followText != null) {
      String text = getResources().getText(StringResources.follow_text)
          .toString();
      // The follow text template holds the placeholders {1} and {2} for the following and follower counts.
      text = text.replace("{1}", "" + profile.followingCount_);
      // With 3 following and 10 followers, "{1}" becomes "3" and "{2}" becomes "10".
      text = text.replace("{2}", "" + profile.followerCount_);
      followText.setText(text);
    }
  }

  final void openAboutPage(Ratings$UserProfile profile) {
    AboutAuthorActivity.start(getContext(), profile);
  }

  protected final void showPictureDialog(Ratings$UserProfile profile) {
    // Without a picture there is nothing to show.
    if (!profile.hasPicture()) {
      return;
    }
    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext());
    dialogBuilder.setView(LayoutResources.dialog_profile_picture);
    dialogBuilder.setPositiveButton(android.R.string.ok, new DialogDismissListener(this));
    // show() must come before the findViewById calls, because AlertDialog builds its content view,
    // including the custom layout, only when it is shown.
    AlertDialog dialog = dialogBuilder.setTitle(profile.name_).show();
    ImageView imageView = (ImageView) dialog
        .findViewById(IdResources.imageView);
    View progressBar = dialog.findViewById(IdResources.progressBar);

    // Loads a 512 pixel version of the image.
    String pictureUrl = ImageLoader
        .getUrl(profile.picture_, 512);
    RemoteImageLoader.getInstance().load(imageView,
        pictureUrl, new HideOnResultListener(this, progressBar));
  }

  /**
   * Any layout returned here must contain loading_item with its text and progress views, plus
   * authorMain, since initViews looks these up.
   */
  protected int getLayoutResource() {
    return LayoutResources.author_info;
  }
}
