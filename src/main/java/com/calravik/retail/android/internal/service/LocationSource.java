package com.calravik.retail.android.internal.service;

import android.location.Location;

/**
 * @exclude
 */
public interface LocationSource {
    /**
     * Location provider state and accuracy, plus a hook for incoming fixes.
     */
    boolean isEnabled();

    boolean hasFix();

    void onLocation(Location location);

    double getAccuracy();
}
