package com.calravik.retail.android.internal.service;

import com.calravik.retail.android.internal.util.Option;

import java.util.List;
import java.util.Set;

/**
 * @exclude
 */
public interface MonitorCallback {
    void onError(Exception error);

    /**
     * Reports the events that were sent and the geofence notifications loaded, with the settings
     * of the sync and the public token the request was sent with.
     */
    void onMonitoringStarted(Set events, List notifications, Option cooldownOverride, Option beacons, Option beaconNotificationVersion, Option beaconUuid, Option notificationSearchDistance, Option suspendInterval, Option storeEvents, Option publicToken);
}
