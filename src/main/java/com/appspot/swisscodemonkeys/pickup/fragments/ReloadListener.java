/*
 * Handles reload broadcasts for the detail fragment. It starts a details load when none are held
 * and none is running, and it resets the comment list when that list's loader reports it needs a
 * reload, a check skipped while there is no view.
 */
package com.appspot.swisscodemonkeys.pickup.fragments;

import com.appspot.swisscodemonkeys.pickup.ReloadReceiver;
import com.appspot.swisscodemonkeys.pickup.widgets.BlurbListWidget;

final class ReloadListener extends ReloadReceiver {
    final BlurbDetailFragment fragment;
    
    ReloadListener(BlurbDetailFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onReload() {
        if (fragment.blurbDetails == null && !fragment.detailsLoading) {
            fragment.loadBlurbDetails();
        }
        
        if (fragment.blurbList != null) {
            BlurbListWidget widget = fragment.blurbList;
            if (widget.adapter.loader.needsReload()) {
                widget.reset();
            }
        }
    }
}
