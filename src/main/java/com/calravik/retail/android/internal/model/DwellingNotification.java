package com.calravik.retail.android.internal.model;

import java.util.List;

/**
 * What geofence and beacon notifications share: the message and data, when it triggers (on enter,
 * on exit, or after dwelling minutes), how it is handled (landing page, geotrigger, app link or a
 * plain notification), its time spans, cooldown groups and segmentation.
 */
public abstract class DwellingNotification {
    /**
     * Public as well as exposed through getId; both return the same value.
     */
    public final String id;
    private final String message;
    private final List<Timespan> timespans;
    private final String data;
    private final int matchRange;
    private final boolean triggerOnExit;
    private final int dwellingMinutes;
    private final List<CooldownGroup> cooldownGroups;
    private final boolean landingPage;
    private final boolean geotrigger;
    private final boolean applink;
    private final List<String> segmentationIds;
    private final List<SegmentationProperty> segmentationProperties;

    /**
     * Package-private, so only subclasses in this package exist. Lists are kept as passed, so
     * later changes to them by the caller show here.
     */
    DwellingNotification(String id, String message, List<Timespan> timespans, String data, int matchRange,
            boolean triggerOnExit, int dwellingMinutes, List<CooldownGroup> cooldownGroups, boolean landingPage,
            boolean geotrigger, boolean applink, List<String> segmentationIds,
            List<SegmentationProperty> segmentationProperties) {
        this.id = id;
        this.message = message;
        this.timespans = timespans;
        this.data = data;
        this.matchRange = matchRange;
        // When true it decides the transition even if dwelling minutes are set.
        this.triggerOnExit = triggerOnExit;
        this.dwellingMinutes = dwellingMinutes;
        this.cooldownGroups = cooldownGroups;
        this.landingPage = landingPage;
        this.geotrigger = geotrigger;
        this.applink = applink;
        this.segmentationIds = segmentationIds;
        this.segmentationProperties = segmentationProperties;
    }

    /**
     * Getters are final so subclasses cannot change what the matching reads.
     */
    public final String getId() {
        return id;
    }

    public final String getMessage() {
        return message;
    }

    public final List<Timespan> getTimespans() {
        return timespans;
    }

    public final String getData() {
        return data;
    }

    /** The radius in meters. */
    public final int getMatchRange() {
        return matchRange;
    }

    public final boolean isTriggerOnExit() {
        return triggerOnExit;
    }

    /** Minutes inside before it triggers; 0 when it does not wait. */
    public final int getDwellingMinutes() {
        return dwellingMinutes;
    }

    public final List<CooldownGroup> getCooldownGroups() {
        return cooldownGroups;
    }

    /** Whether the data is a landing page URL. */
    public final boolean isLandingPage() {
        return landingPage;
    }

    /** Whether it goes to the host's geotrigger handler instead of showing a notification. */
    public final boolean isGeotrigger() {
        return geotrigger;
    }

    /** Whether the data is an app link. */
    public final boolean isApplink() {
        return applink;
    }

    /**
     * Returns the segmentation ids.
     */
    public final List<String> getActiveIds() {
        return segmentationIds;
    }

    public final List<SegmentationProperty> getSegmentationProperties() {
        return segmentationProperties;
    }
}
