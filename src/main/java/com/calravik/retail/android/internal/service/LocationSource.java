package com.calravik.retail.android.internal.service;

import android.location.Location;

/**
 * @exclude
 */
public interface LocationSource {
    /**
     * The recent location fixes: whether there are enough of them, whether they show the device
     * standing still and its average speed, plus a hook for incoming fixes.
     */
    boolean hasEnoughSamples();

    boolean isStationary();

    void onLocation(Location location);

    double getAverageSpeed();
}
