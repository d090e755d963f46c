/*
 * Retry button for a failed detail load: sends a local reload broadcast, which the resumed detail
 * fragment's ReloadListener turns into a new details load.
 */
package com.appspot.swisscodemonkeys.pickup.fragments;

import android.view.View;

import com.appspot.swisscodemonkeys.pickup.LocalBroadcasts;

final class RetryClickListener implements View.OnClickListener {
    final BlurbDetailFragment fragment;
    
    RetryClickListener(BlurbDetailFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(View v) {
        LocalBroadcasts.sendReloadBroadcast(fragment.getActivity());
    }
}
