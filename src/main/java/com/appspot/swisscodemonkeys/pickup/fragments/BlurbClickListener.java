/*
 * Click handler for the detail fragment's list: a tapped item opens AboutAuthorActivity for that
 * item, started from the fragment's current activity.
 */
package com.appspot.swisscodemonkeys.pickup.fragments;

import com.appspot.swisscodemonkeys.client.Ratings$Blurb;
import com.appspot.swisscodemonkeys.pickup.AboutAuthorActivity;
import com.appspot.swisscodemonkeys.pickup.widgets.BlurbClickHandler;
import com.appspot.swisscodemonkeys.pickup.widgets.BlurbListWidget;

final class BlurbClickListener implements BlurbClickHandler {
    final BlurbDetailFragment fragment;
    
    BlurbClickListener(BlurbDetailFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onBlurbClicked(BlurbListWidget blurbList, Ratings$Blurb item,
            int position) {
        AboutAuthorActivity.start(fragment.getActivity(), item);
    }
}
