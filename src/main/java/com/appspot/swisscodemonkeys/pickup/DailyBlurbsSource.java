package com.appspot.swisscodemonkeys.pickup;

import cmn.PageSource;

import com.appspot.swisscodemonkeys.pickup.fragments.BlurbListFragment;

final class DailyBlurbsSource implements PageSource {
  final BlurbTabsActivity activity;

  DailyBlurbsSource(BlurbTabsActivity activity) {
    this.activity = activity;
  }

  @Override
  public Object load() {
    // Uses collection -2 for the current activity category, with the first flag true unlike the
    // other tabs.
    return BlurbListFragment.newInstance(
        BlurbLoaders$BlurbLoaderConfig.forCategory(-2, activity.category), true, true);
  }
}
