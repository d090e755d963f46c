package com.appspot.swisscodemonkeys.pickup.widgets;

import android.view.View;

import cmn.ResultCallback;

/**
 * Hides the progress bar once the picture has loaded or failed to.
 */
final class HideOnResultListener implements ResultCallback {
    final AuthorDetailsView view;
    final View progressBar;

    HideOnResultListener(AuthorDetailsView view, View progressBar) {
        this.view = view;
        this.progressBar = progressBar;
    }

    /**
     * Runs for success and failure alike, so the bar hides whether or not the picture arrived.
     */
    @Override
    public void onResult(Object result) {
        progressBar.setVisibility(View.GONE);
    }
}
