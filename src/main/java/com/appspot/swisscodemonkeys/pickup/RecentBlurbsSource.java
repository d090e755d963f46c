package com.appspot.swisscodemonkeys.pickup;

import cmn.PageSource;

import com.appspot.swisscodemonkeys.pickup.fragments.BlurbListFragment;

final class RecentBlurbsSource implements PageSource {
  final BlurbTabsActivity activity;

  RecentBlurbsSource(BlurbTabsActivity activity) {
    this.activity = activity;
  }

  @Override
  public Object load() {
    // Uses collection -3 for the current activity category, with the first flag false.
    return BlurbListFragment.newInstance(
        BlurbLoaders$BlurbLoaderConfig.forCategory(-3, activity.category), false, true);
  }
}
