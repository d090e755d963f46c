/*
 * Click on the blurb image in the detail view: opens the blurb's link through BlurbLinkChecker
 * when it has one, and otherwise does nothing.
 */
package com.appspot.swisscodemonkeys.pickup.fragments;

import android.view.View;

import com.appspot.swisscodemonkeys.pickup.BlurbLinkChecker;

final class BlurbImageClickListener implements View.OnClickListener {
    final BlurbDetailFragment fragment;
    
    BlurbImageClickListener(BlurbDetailFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(View v) {
        if (BlurbLinkChecker.hasLink(fragment.blurb)) {
            BlurbLinkChecker.openLink(fragment.getActivity(), fragment.blurb);
        }
    }
}
