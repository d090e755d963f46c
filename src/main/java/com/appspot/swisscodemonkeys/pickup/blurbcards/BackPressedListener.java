package com.appspot.swisscodemonkeys.pickup.blurbcards;

/**
 * Leaves the card screen once the interstitial shown on back is done.
 */
final class BackPressedListener implements Runnable {
    final BlurbCardsActivity activity;

    BackPressedListener(BlurbCardsActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs only after the interstitial is done, so the screen closes after the ad.
     */
    @Override
    public void run() {
        activity.finish();
    }
}
