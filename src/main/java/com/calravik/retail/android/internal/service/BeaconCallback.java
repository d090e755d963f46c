/*
 * Declares the receiver of a raw list of beacons.
 */
package com.calravik.retail.android.internal.service;

import java.util.List;

/**
 * @exclude
 */
public interface BeaconCallback {
    void onBeacons(List beacons);
}
