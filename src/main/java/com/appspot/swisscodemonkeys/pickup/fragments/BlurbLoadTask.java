/*
 * Background task behind BlurbDetailFragment.loadBlurbDetails: it fetches the joke by blurb id
 * from the ratings client. On success it replaces the fragment's blurb and details, shows them,
 * starts or resets the comment list, and tells the callback. On failure it shows the retry section
 * and sets loadFailed.
 */
package com.appspot.swisscodemonkeys.pickup.fragments;

import android.util.Pair;

import cmn.ResponseWrapper;

import com.appspot.swisscodemonkeys.client.Ratings$Blurb;
import com.appspot.swisscodemonkeys.client.Ratings$BlurbDetails;
import com.appspot.swisscodemonkeys.client.ToastingRpcRunner;
import com.appspot.swisscodemonkeys.pickup.AsyncBlurbTask;
import com.appspot.swisscodemonkeys.pickup.BlurbLoaders;
import com.appspot.swisscodemonkeys.pickup.BlurbLoaders$BlurbLoaderConfig;

final class BlurbLoadTask extends AsyncBlurbTask {
    final BlurbDetailFragment fragment;
    
    BlurbLoadTask(BlurbDetailFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final Object runInBackground() {
        return fragment.ratingsClient.getJoke(fragment.blurb.id);
    }
    
    @Override
    public final void onResult(Object response) {
        ResponseWrapper wrapper = (ResponseWrapper) response;
        // Cleared before the activity check, so a result that arrives after detach still lets a
        // later call start a new load.
        fragment.detailsLoading = false;
        if (fragment.getActivity() == null) {
            return;
        }
        
        // A null result is handled below as a failed load.
        Pair<Ratings$Blurb, Ratings$BlurbDetails> result =
                (Pair<Ratings$Blurb, Ratings$BlurbDetails>) ToastingRpcRunner.runWithErrorToast(fragment.getActivity(), wrapper);
        if (result != null) {
            // The server copy replaces the local blurb, so the commentCount checked below is the
            // fresh value.
            fragment.blurb = result.first;
            fragment.blurbDetails = result.second;
            if (fragment.blurbView != null) {
                fragment.blurbView.setBlurbDetails(fragment.blurbDetails);
            }
            
            // Comments are loaded only when commentCount is greater than 0. The first success sets
            // up the loader and later successes reset it.
            if (fragment.blurb.commentCount > 0) {
                if (!fragment.commentsLoaded) {
                    fragment.commentsLoaded = true;
                    BlurbLoaders$BlurbLoaderConfig config = BlurbLoaders$BlurbLoaderConfig.forComments(fragment.blurb.id);
                    fragment.blurbList.load(config.origin, BlurbLoaders.createLoader(config), true);
                } else {
                    fragment.blurbList.reset();
                }
            }
            // Rebuilds the options menu now that details are present.
            fragment.getActivity().supportInvalidateOptionsMenu();
            fragment.loadFailed = false;
            if (fragment.callback != null) {
                BlurbFragmentCallback loadedCallback = fragment.callback;
                Ratings$BlurbDetails loadedDetails = fragment.blurbDetails;
                loadedCallback.onDetailsLoaded();
            }
        } else {
        	if (fragment.blurbView != null) {
        		fragment.blurbView.showRetrySection();
        	}
        	// Stays true until the next successful load; a retry click sends the reload broadcast
        	// that ReloadListener turns into a new load.
        	fragment.loadFailed = true;
        	if (fragment.callback != null) {
        		BlurbFragmentCallback failedCallback = fragment.callback;
        		Ratings$Blurb failedBlurb = fragment.blurb;
        		failedCallback.onDetailsFailed();
        	}
        }
    }
}
