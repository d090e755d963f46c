/*
 * Feeds the ranged beacon list into a ResultHolder, which completes once the location has also
 * arrived.
 */
package com.calravik.retail.android.internal.notification;

import com.calravik.retail.android.internal.service.BeaconCallback;

import java.util.List;

final class LocationListAdapter implements BeaconCallback {
    final LocationService service;
    final ResultHolder results;

    LocationListAdapter(LocationService parent, ResultHolder results) {
        this.service = parent;
        this.results = results;
    }

    @Override
    public final void onBeacons(List mWifi) {
        // A delivery after the holder has completed makes tryComplete throw.
        results.setResults(mWifi);
    }
}
