package com.appspot.swisscodemonkeys.pickup.widgets;

import android.app.Activity;

import com.appspot.swisscodemonkeys.client.Ratings$Blurb;
import com.appspot.swisscodemonkeys.pickup.BlurbDetailsActivity;
import com.appspot.swisscodemonkeys.pickup.EventTracker$EventContext;

/**
 * Opens a tapped blurb in the details screen, noting the list it was opened from.
 */
public final class BlurbDetailsOpener implements BlurbActionListener {
    final Activity activity;

    public BlurbDetailsOpener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onBlurbClicked(BlurbListWidget blurbList, Ratings$Blurb blurb, int position) {
        // The event context carries the list's origin, so the details screen knows where the blurb
        // was opened from. Its other two parts are null.
        BlurbDetailsActivity.start(activity, blurb, new EventTracker$EventContext(blurbList.getEventOrigin(), null, null));
    }
}
