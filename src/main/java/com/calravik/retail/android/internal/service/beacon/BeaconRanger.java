/*
 * Declares starting beacon ranging for a uuid, with results sent to a BeaconsCallback.
 */
package com.calravik.retail.android.internal.service.beacon;

/**
 * @exclude
 */
public interface BeaconRanger {
    void startRanging(String uuid, BeaconsCallback callback);
}
