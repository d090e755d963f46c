/*
 * A beacon notification: the major id and an optional minor id added to the fields that
 * DwellingNotification shares, plus a readable label.
 */
package com.calravik.retail.android.internal.model;

import com.calravik.retail.android.internal.util.Option;

import java.util.List;

/**
 * A notification for beacons: those with the major id and, when given, the minor id.
 */
public final class BeaconNotificationItem extends DwellingNotification {
    public final int majorId;
    public final Option<Integer> minorId;

    public BeaconNotificationItem(String id, int majorId, Option<Integer> minorId, String message,
            List<Timespan> timespans, String data, int matchRange, boolean triggerOnExit, int dwellingMinutes,
            List<CooldownGroup> cooldownGroups, boolean landingPage, boolean geotrigger, boolean applink,
            List<String> segmentationIds, List<SegmentationProperty> segmentationProperties) {
        super(id, message, timespans, data, matchRange, triggerOnExit, dwellingMinutes, cooldownGroups, landingPage,
                geotrigger, applink, segmentationIds, segmentationProperties);
        this.majorId = majorId;
        this.minorId = minorId;
    }

    @Override
    public String toString() {
        // get() is reached only when the minor id is present: id "n1" with major 5 and no minor
        // gives "beacon n1 major 5", and with minor 7 it gives "beacon n1 major 5 minor 7".
        return "beacon " + id + " major " + majorId + (minorId.isEmpty() ? "" : " minor " + minorId.get());
    }
}
