/*
 * Applies feed load results to the activity, and does nothing once activity.isActive() is false.
 */
package com.appspot.swisscodemonkeys.pickup.blurbcards;

import android.widget.Toast;

import com.appspot.swisscodemonkeys.resources.StringResources;

import scm.UserReadableException;

final class CardsLoadListener implements BlurbLoadCallback {

    final BlurbCardsActivity activity;

    CardsLoadListener(BlurbCardsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadStarted() {
        // Nothing to do when loading starts.
    }

    @Override
    public final void onLoadError(UserReadableException ex) {
        if (!activity.isActive()) return;

        Toast.makeText(activity, ex.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onLoadSucceeded() {
        if (!activity.isActive()) return;

        // Only an empty front card is filled; a page that only tops up the queue leaves the
        // current cards in place.
        if (activity.cardStack.frontBlurb == null) {
            activity.cardStack.updateCards(activity.swipePager);
        }
    }

    @Override
    public final void onLoadFailed() {
        if (!activity.isActive()) return;

        if (activity.cardStack.frontBlurb == null) {
            // The front becomes the retry or empty placeholder only when no blurb is shown; the
            // error toast appears either way.
            activity.showFrontState();
        }

        Toast.makeText(activity, StringResources.loading_error, Toast.LENGTH_SHORT).show();
    }
}
