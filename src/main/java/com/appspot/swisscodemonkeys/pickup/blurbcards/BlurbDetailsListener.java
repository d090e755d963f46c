/*
 * Receives the outcome of a front blurb's detail fragment and turns swiping back on through the
 * CardStack's listener: a loaded result calls enableSwiping and a failure calls
 * enableSwipingAfterDrag. Nothing happens when no listener is attached.
 */
package com.appspot.swisscodemonkeys.pickup.blurbcards;

import com.appspot.swisscodemonkeys.client.Ratings$Blurb;
import com.appspot.swisscodemonkeys.pickup.fragments.BlurbFragmentCallback;

final class BlurbDetailsListener implements BlurbFragmentCallback {
    final CardStack cardStack;
    final Ratings$Blurb blurb;

    BlurbDetailsListener(CardStack cardStack, Ratings$Blurb blurb) {
        this.cardStack = cardStack;
        this.blurb = blurb;
    }

    @Override
    public final void onDetailsLoaded() {
        if (cardStack.listener != null) {
            cardStack.listener.enableSwiping();
        }
    }

    @Override
    public final void onDetailsFailed() {
        if (cardStack.listener != null) {
            cardStack.listener.enableSwipingAfterDrag();
        }
    }
}
