package com.calravik.retail.android.internal.service;

import com.calravik.retail.android.internal.model.GeoPoint;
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
    void refreshMonitoring(Set geotriggers, Option minimumDistance, Option distanceLimit, Map scheduledTimes, RefreshCallback callback, Option locationAccuracy);

    /**
     * Starts monitoring around a center within a radius; results come through the callback.
     */
    void startMonitoring(Set geotriggers, GeoPoint center, float radius, Option minimumDistance, Option distanceLimit, Option locationAccuracy, Map scheduledTimes, MonitorCallback callback, Option lastKnownLocation, boolean flag);
}
