/*
 * Runs after the obtained location is stored: success sets the shared status to OK, then the
 * listener receives the location and list, then the completion callback runs.
 */
package com.calravik.retail.android.internal.notification;

import com.calravik.retail.android.internal.model.ConfigItem;
import com.calravik.retail.android.internal.util.DoneCallback;

import java.util.List;

final class LocationCompletion implements BooleanCallback {
    final LocationService service;
    final DoneCallback callback;
    final ConfigItem location;
    final List list;

    LocationCompletion(LocationService parent, ConfigItem location, List list, DoneCallback callback) {
        this.service = parent;
        this.location = location;
        this.list = list;
        this.callback = callback;
    }

    @Override
    public final void onResult(boolean success) {
        if (success) {
            service.status.status = StatusCodes.OK;
        }

        // The listener and the callback also run on failure; a failed store only leaves the status
        // unchanged.
        service.locationListener.onLocation(location, list);
        callback.run();
    }
}
