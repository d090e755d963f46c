package com.appspot.swisscodemonkeys.pickup;

/**
 * Leaves the details screen once the interstitial shown on back is done.
 */
final class DetailsBackCallback implements Runnable {
    final BlurbDetailsActivity activity;

    DetailsBackCallback(BlurbDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Called once the interstitial is done, so the screen closes behind it.
        activity.finish();
    }
}
