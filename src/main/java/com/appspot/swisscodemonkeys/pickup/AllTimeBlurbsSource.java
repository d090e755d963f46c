package com.appspot.swisscodemonkeys.pickup;

import cmn.PageSource;

import com.appspot.swisscodemonkeys.pickup.fragments.BlurbListFragment;

final class AllTimeBlurbsSource implements PageSource {
  final BlurbTabsActivity activity;

  AllTimeBlurbsSource(BlurbTabsActivity activity) {
    this.activity = activity;
  }

  @Override
  public Object load() {
    // Uses collection 0 for the current activity category, with the first flag false.
    return BlurbListFragment.newInstance(
        BlurbLoaders$BlurbLoaderConfig.forCategory(0, activity.category), false, true);
  }
}
