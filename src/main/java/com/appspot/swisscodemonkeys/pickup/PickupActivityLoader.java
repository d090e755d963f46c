/*
 * Factory for the favorites list fragment of BlurbTabsActivity: each create() call builds a new
 * BlurbListFragment from the stored loader config and sets its empty-list text from the activity's
 * no_favorites string.
 */
package com.appspot.swisscodemonkeys.pickup;

import cmn.Factory;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.pickup.fragments.BlurbListFragment;

final class PickupActivityLoader implements Factory {
    final BlurbTabsActivity activity;
    final BlurbLoaders$BlurbLoaderConfig config;
    
    PickupActivityLoader(BlurbTabsActivity activity, BlurbLoaders$BlurbLoaderConfig config) {
        this.activity = activity;
        this.config = config;
    }
    
    @Override
	public final Object create() {
    	BlurbListFragment result = BlurbListFragment.newInstance(config, false, false);
    	result.setEmptyString(activity.getResources().getString(R.string.no_favorites));
    	return result;
    }
}
