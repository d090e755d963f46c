/*
 * Retry button handler: asks the feed for the next page again; ignored while a fetch is running.
 */
package com.appspot.swisscodemonkeys.pickup.blurbcards;

import android.view.View;

final class RetryClickListener implements View.OnClickListener {
    final BlurbCardsActivity activity;

    RetryClickListener(BlurbCardsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.feed.loadNext();
    }
}
