package com.appspot.swisscodemonkeys.pickup;

import cmn.Factory;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.pickup.fragments.BlurbListFragment;

/**
 * Builds the feed list fragment on demand, with the "no feed" text as its empty message.
 */
final class JokesFeedLoader implements Factory {
    final BlurbTabsActivity activity;
    final BlurbLoaders$BlurbLoaderConfig config;

    JokesFeedLoader(BlurbTabsActivity activity, BlurbLoaders$BlurbLoaderConfig config) {
        this.activity = activity;
        this.config = config;
    }

    @Override
    public final Object create() {
        // Each call builds a new fragment, with the empty text read from the resources at that
        // moment.
        BlurbListFragment result = BlurbListFragment.newInstance(config, false, false);
        result.setEmptyString(activity.getResources().getString(R.string.no_feed));
        return result;
    }
}
