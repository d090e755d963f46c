/*
 * Hosts five swipeable tabs: daily, all-time, recent, favorites and a jokes feed, each built
 * lazily by a page source when the pager first needs it. onCreate settles the category, first from
 * the config and then from the intent extras, before the sources are added; the first three
 * sources read that category when they load. Back navigation can return to the first tab, and
 * otherwise leads through an exit interstitial created once in onCreate. Preference changes are
 * also passed on to the row renderer's static truncation settings.
 */
package com.appspot.swisscodemonkeys.pickup;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.Menu;

import appbrain.internal.ep;
import appbrain.internal.hu;

import cmn.Checks;
import cmn.LazyPagerAdapter;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.client.Ratings$EventOrigin;
import com.zalnonex.ads.Interstitial;
import com.zalnonex.ads.InterstitialHandler;
import com.zalnonex.ads.InterstitialHandler$InterstitialLocation;

/**
 * The activity holding the blurb tabs (Daily, Recent, ...).
 */
public class BlurbTabsActivity
    extends MenuHelper implements PreferenceListener {

  private static final String TAG = BlurbTabsActivity.class.getSimpleName();
  private LazyPagerAdapter pagerAdapter;
  private String title;
  private ViewPager viewPager;
  /**
   * Default category, replaced by the configured name when one is set and by the intent's
   * "category" extra when present.
   */
  String category = "pickup";
  private Interstitial exitInterstitial;

  @Override
  public void applyPreferences(SharedPreferences prefs) {
    super.applyPreferences(prefs);
    // Reloads the static truncation settings shared by every BlurbRowRenderer, so a change reaches
    // all lists.
    BlurbRowRenderer.loadPreferences(prefs);
  }

  @Override
  public final String getCategory() {
    return category;
  }

  @Override
  public final String getCategoryTitle() {
    return title;
  }

  @Override
  public void onBackPressed() {
    // The "backexp" preference defaults to "1", so by default back first jumps to the first tab,
    // and a second back from there leaves.
    boolean jump_first = "1".equals(
        PreferenceManager.getDefaultSharedPreferences(this).getString("backexp", "1"));

    if (jump_first && viewPager.getCurrentItem() != 0) {
      viewPager.setCurrentItem(0);
    } else {
      Interstitial interstitial = exitInterstitial;
      SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
      // When this preference check holds, the interstitial is skipped: the activity stays open if
      // the second check returns true, and finishes otherwise.
      if (ep.a(prefs)) {
        if (ep.a(this, prefs)) {
          return;
        }
        finish();
        return;
      }
      // These checks reject a non-exit or reloading interstitial on the way out; a null
      // interstitial is passed to show without them.
      if (interstitial != null) {
        Checks.checkState(interstitial.location == InterstitialHandler$InterstitialLocation.EXIT,
            "Always use an EXIT interstitial when leaving the app");
        Checks.checkState(!interstitial.reloading,
            "Don't use a reloading interstitial when leaving the app");
      }
      InterstitialHandler.show(this, interstitial,
          new hu(this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    useOnResume = true;

    if (PickupConfig.getInstance().name != null) {
      category = PickupConfig.getInstance().name;
    }
    // The title is taken only together with a "category" extra; without one, title stays null and
    // getCategoryTitle returns null.
    if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("category")) {
      title = getIntent().getExtras().getString("title");
      setTitle(title);
      category = getIntent().getExtras().getString("category");
    }

    setContentView(R.layout.tabs_layout);

    pagerAdapter = new LazyPagerAdapter(getSupportFragmentManager());
    pagerAdapter.addPage(new DailyBlurbsSource(this), getString(R.string.category_daily));
    pagerAdapter.addPage(new AllTimeBlurbsSource(this), getString(R.string.category_all_time));
    pagerAdapter.addPage(new RecentBlurbsSource(this), getString(R.string.category_recent));

    BlurbLoaders$BlurbLoaderConfig favoritesConfig = new BlurbLoaders$BlurbLoaderConfig(
        BlurbLoaders$BlurbLoaderType.FAVORITES, Ratings$EventOrigin.FAVORITES_FEED);
    pagerAdapter.addPage(new PickupActivityLoader(this, favoritesConfig),
        getString(R.string.my_favorites));

    BlurbLoaders$BlurbLoaderConfig jokesFeedConfig = new BlurbLoaders$BlurbLoaderConfig(
        BlurbLoaders$BlurbLoaderType.JOKES_FEED, Ratings$EventOrigin.JOKES_FEED);
    pagerAdapter.addPage(new JokesFeedLoader(this, jokesFeedConfig),
        getString(R.string.category_my_jokes_feed));

    viewPager = (ViewPager) findViewById(R.id.view_pager);
    TabLayout tabLayout = (TabLayout) findViewById(R.id.tab_layout);

    matchActionBarElevation(tabLayout);

    tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    viewPager.setAdapter(pagerAdapter);
    tabLayout.setupWithViewPager(viewPager);

    // Created once here so it is ready before back is pressed; onBackPressed reads it from this
    // field.
    exitInterstitial = InterstitialHandler.create(this, InterstitialHandler$InterstitialLocation.EXIT);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    super.onCreateOptionsMenu(menu);
    addMenuItem(menu, 1, R.string.my_profile, R.drawable.ic_userprofile,
        new ProfileMenuAction(this));
    addCommonMenuItems(menu, true);
    return true;
  }

  @Override
  public void onResume() {
    super.onResume();
    setupAdView(R.id.SCMView);
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putBoolean("showToast", false);
  }
}
