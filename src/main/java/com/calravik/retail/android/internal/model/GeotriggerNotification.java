/*
 * A geofence notification: the centre point added to the fields DwellingNotification shares, with
 * the radius taken from the inherited match range.
 */
package com.calravik.retail.android.internal.model;

import java.util.List;

/**
 * A notification for a geofence: a circle of matchRange meters around the location.
 */
public final class GeotriggerNotification extends DwellingNotification {
    public final GeoPoint location;

    public GeotriggerNotification(String id, GeoPoint location, String message, List<Timespan> timespans, String data,
            int matchRange, boolean triggerOnExit, int dwellingMinutes, List<CooldownGroup> cooldownGroups,
            boolean landingPage, boolean geotrigger, boolean applink, List<String> segmentationIds,
            List<SegmentationProperty> segmentationProperties) {
        super(id, message, timespans, data, matchRange, triggerOnExit, dwellingMinutes, cooldownGroups, landingPage,
                geotrigger, applink, segmentationIds, segmentationProperties);
        this.location = location;
    }

    @Override
    public String toString() {
        // With id "g1", a location of 52.5,13.4 and a range of 100, the label is "geofence g1 at
        // 52.5,13.4 (100 m)"; the point is written by GeoPoint.toString.
        return "geofence " + id + " at " + location + " (" + getMatchRange() + " m)";
    }
}
