/*
 * Bridges a boolean result to a DoneCallback after the no-location sync, ignoring the outcome.
 */
package com.calravik.retail.android.internal.notification;

import com.calravik.retail.android.internal.util.DoneCallback;

final class LocationDoneCallback implements BooleanCallback {
    final LocationService service;
    final DoneCallback callback;

    LocationDoneCallback(LocationService parent, DoneCallback callback) {
        this.service = parent;
        this.callback = callback;
    }

    @Override
    public final void onResult(boolean success) {
        // Runs on success and failure alike, so the request's completion step still happens.
        callback.run();
    }
}
