package com.calravik.retail.android.internal.service;

import com.calravik.retail.android.internal.model.GeoPoint;
import com.calravik.retail.android.internal.model.Event;
import com.calravik.retail.android.internal.util.Option;

import java.util.Map;
import java.util.Set;

/**
 * @exclude
 */
public interface RegionMonitor {
    /**
     * Sends the events; results come through the callback.
     */
    void refreshMonitoring(Set<Event> events, Option<Long> advertisingId, Option<Long> advertisingOptOut, Map<String, Object> segmentationProperties, RefreshCallback callback, Option<String> publicToken);

    /**
     * Sends the events with the device's location and loads the notifications around it; results
     * come through the callback.
     */
    void startMonitoring(Set<Event> events, GeoPoint location, float accuracy, Option<Long> beaconNotificationVersion, Option<Long> advertisingId, Option<Long> advertisingOptOut, Map<String, Object> segmentationProperties, MonitorCallback callback, Option<String> publicToken, boolean beaconsSupported);
}
