/*
 * Passes each list from the ranger to the BeaconCallback unchanged, on whatever thread the ranger
 * reports from.
 */
package com.calravik.retail.android.internal.service.beacon;

import com.calravik.retail.android.internal.service.BeaconCallback;

import java.util.List;

/**
 * @exclude
 */
final class RangeCallbackAdapter implements BeaconsCallback {
    final BeaconInterfaceImpl owner;
    final BeaconCallback callback;

    RangeCallbackAdapter(BeaconInterfaceImpl owner, BeaconCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onBeacons(List beacons) {
        callback.onBeacons(beacons);
    }
}
