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
     * Recomputes monitoring for the given geotriggers; results come through the callback.
     */
    void refreshMonitoring(Set<Event> geotriggers, Option<Long> minimumDistance, Option<Long> distanceLimit, Map<String, Object> scheduledTimes, RefreshCallback callback, Option<String> locationAccuracy);

    /**
     * Starts monitoring around a center within a radius; results come through the callback.
     */
    void startMonitoring(Set<Event> geotriggers, GeoPoint center, float radius, Option<Long> minimumDistance, Option<Long> distanceLimit, Option<Long> locationAccuracy, Map<String, Object> scheduledTimes, MonitorCallback callback, Option<String> lastKnownLocation, boolean flag);
}
