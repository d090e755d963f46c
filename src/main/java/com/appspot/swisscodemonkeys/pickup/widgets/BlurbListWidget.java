/*
 * A list view of jokes built around a BlurbAdapter, which may be wrapped with ads and is always
 * placed inside a MergeAdapter so header views can be prepended. load sets the adapter's source
 * and attaches the merged adapter, and reset clears the adapter and asks it for more.
 * getRawBlurbList and setBlurbs save and restore the items, paging tokens and scroll position as a
 * BlurbList message. Scroll events go through a DualScrollListener, and a login listener is held
 * only while the view is attached.
 */
package com.appspot.swisscodemonkeys.pickup.widgets;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import cmn.BaseListView;
import cmn.InstallInfo;
import cmn.ThreadChecks;

import com.appspot.swisscodemonkeys.client.Ratings$Blurb;
import com.appspot.swisscodemonkeys.client.Ratings$BlurbList;
import com.appspot.swisscodemonkeys.client.Ratings$BlurbList$Builder;
import com.appspot.swisscodemonkeys.client.Ratings$EventOrigin;
import com.appspot.swisscodemonkeys.pickup.BlurbAdapter;
import com.appspot.swisscodemonkeys.pickup.BlurbLoader;
import com.appspot.swisscodemonkeys.pickup.BlurbRowRenderer;
import com.appspot.swisscodemonkeys.pickup.JokesExtensionProvider;
import com.appspot.swisscodemonkeys.resources.AttrResources;
import com.appspot.swisscodemonkeys.resources.IdResources;
import com.appspot.swisscodemonkeys.resources.LayoutResources;
import com.appspot.swisscodemonkeys.resources.StringResources;
import com.zalnonex.login.LoginCompleteListener;
import com.zalnonex.login.LoginService;

import java.text.DateFormat;
import java.util.Date;

/**
 * Shows a ListView of jokes. You can:
 * - clear the list (reset)
 */

public class BlurbListWidget extends BaseListView {
  private static final String TAG = BlurbListWidget.class.getSimpleName();
  /**
   * This is the blurb adapter or its ad-wrapped form, and getBlurbAt compares merged pieces
   * against it.
   */
  ListAdapter listAdapter;
  public scm.adapters.MergeAdapter wrapperAdapter;
  public BlurbAdapter adapter;
  private final DualScrollListener scrollListener = new DualScrollListener();
  private final LoginCompleteListener loginListener = new LoginCallbackListener(this);

  public BlurbListWidget(Context context) {
    // This constructor turns ads off, while the public constructors taking a style or attributes
    // pass true.
    this(context, false);
  }

  public BlurbListWidget(Context context, int defStyle) {
    super(context, null, defStyle);
    setup(context, true);
  }

  public BlurbListWidget(Context context, AttributeSet attrs) {
    super(context, attrs, AttrResources.jokeListStyle);
    setup(context, true);
  }

  /**
   * Creates a BlurbListWidget; useAdSdk decides whether the adapter may be
   * wrapped with appbrain ads.
   */
  private BlurbListWidget(Context context, boolean useAdSdk) {
    super(context, null, AttrResources.jokeListStyle);
    setup(context, useAdSdk);
  }

  /**
   * Returns the blurb at the given list position, or null if that position
   * does not show a visible blurb of this widget's adapter.
   */
  static Ratings$Blurb getBlurbAt(BlurbListWidget widget, int position) {
    // locate gives the merged piece at this position and the position inside that piece. A piece
    // other than listAdapter gives null.
    scm.adapters.AdapterPosition adapterPosition = widget.wrapperAdapter.locate(position);
    if (adapterPosition.adapter != widget.listAdapter) {
      return null;
    }
    Object item = widget.listAdapter.getItem(adapterPosition.position);
    if (item != null) {
      // Items of other types and html blurbs also give null, so callers get only plain blurbs.
      if (!(item instanceof Ratings$Blurb)) {
        return null;
      }
      Ratings$Blurb blurb = (Ratings$Blurb) item;
      if (blurb.html) {
        return null;
      }
      return blurb;
    }
    return null;
  }

  /**
   * Creates a new list widget for displaying jokes, without ads injected
   * into the list.
   */
  public static BlurbListWidget newInstance(Activity activity) {
    return new BlurbListWidget(activity, false);
  }

  /**
   * Describes the given blurb by showing the author and time.
   */
  public static String describeBlurb(Context context, Ratings$Blurb blurb) {
    return formatAuthorAndTime(context, blurb);
  }

  private void setup(Context context, boolean useAdSdk) {
    // super is called directly because the override below would only fill slot 1 instead of
    // installing the dual listener.
    super.setOnScrollListener(scrollListener);

    BlurbRowRenderer renderer = new BlurbRowRenderer(getContext());
    adapter = new BlurbAdapter(context, renderer);
    ListAdapter fullAdapter = adapter;
    // Ads wrap the adapter only when requested, when the extension provider enables them, and when
    // the install timestamp is past a fixed cutoff. The wrapped result becomes listAdapter.
    if (useAdSdk && JokesExtensionProvider.getInstance().adsEnabled()
        && InstallInfo.getInstance().getTimestamp() > 1378995703) {
      fullAdapter = com.appbrain.c.a().a(context,
          fullAdapter, new FreeDownloadViewFactory(this, context), IdResources.ImageView01,
          IdResources.TextView01, IdResources.TextView01);
    }
    listAdapter = fullAdapter;
    setDrawingCacheEnabled(true);
    // The merged adapter starts with only the list adapter, and addHeader later inserts views at
    // index 0.
    wrapperAdapter = new scm.adapters.MergeAdapter();
    wrapperAdapter.addAdapter(listAdapter);
  }

  /**
   * Makes a readable string showing the author and the amount of time that
   * has passed.
   */
  public static String formatAuthorAndTime(Context context, Ratings$Blurb blurb) {
    // With both author and time, this gives the author_info string. Time alone gives the time
    // text, author alone gives the author, and neither gives an empty string. A postTime of 0 or
    // less counts as no time.
    String author = blurb.authorName.trim();
    // The postTime field holds seconds, so 1,700,000,000 becomes 1,700,000,000,000 milliseconds.
    long timeInMillis = blurb.postTime * 1000L;
    String timeText = "";
    if (timeInMillis > 0) {
      timeText = formatElapsedTime(context, timeInMillis);
      if (author.length() > 0) {
        return context.getString(StringResources.author_info, author,
            timeText);
      }
      return timeText;
    }
    if (author.length() > 0) {
      return author;
    }
    return timeText;
  }

  private static String formatElapsedTime(Context context, long timeInMillis) {
    if (timeInMillis == 0L) {
      return "";
    }
    // The seconds elapsed pick the format: seconds ago under 60, minutes under an hour, hours and
    // minutes under a day, days and hours under two days, whole days up to seven days, then a
    // medium date. For example, 5,400 seconds gives 1 hour 30 minutes, and 90,000 gives 1 day 1
    // hour. A post time in the future makes seconds negative and yields the seconds-ago text.
    long seconds = (System.currentTimeMillis() - timeInMillis) / 1000L;
    if (seconds < 60L) {
      return context.getString(StringResources.format_time_seconds_ago);
    }
    if (seconds < 3600L) {
      return context.getString(StringResources.format_time_minutes_ago,
          seconds / 60L);
    }
    if (seconds < 86400L) {
      return context.getString(StringResources.format_time_hours_min_ago,
          seconds / 3600L, seconds % 3600L / 60L);
    }
    if (seconds < 172800L) {
      return context.getString(StringResources.format_time_days_hours_ago,
          seconds / 86400L, seconds % 86400L / 3600L);
    }
    if (seconds >= 604800L) {
      return DateFormat.getDateInstance(DateFormat.MEDIUM).format(new Date(timeInMillis));
    }
    return context.getString(StringResources.format_time_days_ago,
        seconds / 86400L);
  }

  public final void reset() {
    adapter.clear();
    adapter.loadMore();
  }

  public final void addHeader(View view) {
    wrapperAdapter.addView(0, view);
    // The header count stays in step with the views inserted at the top of the merged adapter.
    setHeaderFooterCount(getHeaderFooterCount() + 1);
  }

  public final void load(Ratings$EventOrigin eventOrigin,
      BlurbLoader loader, boolean resetListCompletely) {
    adapter.setSource(eventOrigin, loader);
    setAdapter(wrapperAdapter);
    // The adapter's own scroll listener takes slot 0, beside whatever setOnScrollListener put in
    // slot 1.
    scrollListener.setListener(0, adapter.scrollListener);
    if (resetListCompletely) {
      reset();
    }
  }

  public final void setShowLoading(boolean enabled) {
    adapter.setShowLoading(enabled);
  }

  public final FrameLayout wrapWithEmptyView(View view) {
    FrameLayout wrapper = new FrameLayout(getContext());
    TextView emptyTextView = (TextView) LayoutInflater.from(getContext())
        .inflate(LayoutResources.list_item_empty, wrapper,
        false);
    // The list's empty view is this text, so the list switches between itself and the text as its
    // adapter empties or fills. setEmptyString relies on this empty view being a TextView.
    setEmptyView(emptyTextView);
    wrapper.addView(emptyTextView);
    wrapper.addView(view);
    return wrapper;
  }

  public BlurbAdapter getBlurbAdapter() {
    return adapter;
  }

  public Ratings$EventOrigin getEventOrigin() {
    return adapter.eventOrigin;
  }

  public String getPreviouslyUsedNextToken() {
    return adapter.previouslyUsedNextToken;
  }

  public Ratings$BlurbList getRawBlurbList() {
    // Collects the adapter's loaded items, paging state and current first visible position, in the
    // form setBlurbs reads back.
    Ratings$BlurbList$Builder result = Ratings$BlurbList.newBuilder();
    result.addAllBlurbs(adapter.blurbList.items);
    String token = adapter.blurbList.nextToken;
    if (token != null) {
      result.setNextToken(token);
    }
    result.setMoreAvailable(adapter.blurbList.moreAvailable);
    result.setFirstVisiblePosition(getFirstVisiblePosition());
    if (adapter.previouslyUsedNextToken != null) {
      result.setPreviouslyUsedNextToken(adapter.previouslyUsedNextToken);
    }
    return (Ratings$BlurbList) result.build();
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // The listener is added on attach and removed on detach, so the login service holds it only
    // while the widget is attached.
    LoginService.getInstance().addListener(loginListener);
  }

  @Override
  protected void onDetachedFromWindow() {
    LoginService.getInstance().removeListener(loginListener);
    super.onDetachedFromWindow();
  }

  public void setBlurbs(Ratings$BlurbList blurbList) {
    // Must run on the main thread because it changes the adapter behind a visible list.
    ThreadChecks.checkMainThread();
    scm.adapters.Page page =
        new scm.adapters.Page();
    page.items = blurbList.blurbs;
    page.moreAvailable = blurbList.moreAvailable;
    if (blurbList.hasNextToken()) {
      page.nextToken = blurbList.nextToken;
    }
    // The single restored page replaces all current items. Tokens and position are copied only
    // when the message has them.
    adapter.clear();
    adapter.blurbList.addPage(page);
    adapter.onPageAdded();
    if (blurbList.hasPreviouslyUsedNextToken()) {
      adapter.previouslyUsedNextToken = blurbList.previouslyUsedNextToken;
    }
    if (blurbList.hasFirstVisiblePosition()) {
      setSelection(blurbList.firstVisiblePosition);
    }
  }

  public void setClickListener(BlurbActionListener clickListener) {
    setOnItemClickListener(new BlurbItemClickListener(this, clickListener));
  }

  public void setEmptyString(int emptyStringResId) {
    setEmptyString(getResources().getString(emptyStringResId));
  }

  public void setEmptyString(String emptyString) {
    View emptyView = getEmptyView();
    if (emptyView instanceof TextView) {
      ((TextView) emptyView).setText(emptyString);
    }
  }

  public void setLongClickListener(BlurbActionListener longClickListener) {
    setOnItemLongClickListener(new BlurbItemLongClickListener(this, longClickListener));
  }

  @Override
  public void setOnScrollListener(AbsListView.OnScrollListener listener) {
    // Outside listeners go into slot 1, leaving slot 0 for the adapter's listener set in load.
    scrollListener.setListener(1, listener);
  }
}
