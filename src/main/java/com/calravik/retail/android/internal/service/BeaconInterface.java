/*
 * Declares a support check and beacon ranging by uuid with a callback.
 */
package com.calravik.retail.android.internal.service;

/**
 * @exclude
 */
public interface BeaconInterface {
    boolean isSupported();

    void rangeBeacons(String uuid, BeaconCallback callback);
}
