/*
 * Declares the receiver of the list of beacons that one ranging pass found.
 */
package com.calravik.retail.android.internal.service.beacon;

import java.util.List;

/**
 * @exclude
 */
public interface BeaconsCallback {
    void onBeacons(List beacons);
}
