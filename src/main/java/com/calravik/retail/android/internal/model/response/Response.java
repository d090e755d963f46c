/*
 * Immutable snapshot of a response: device id, events, a GeoPoint location with its accuracy,
 * advertising id and opt-out, segmentation properties, beacon notification version and
 * capabilities. KEYS lists the supported response keys as a shared constant.
 */
package com.calravik.retail.android.internal.model.response;

import com.calravik.retail.android.internal.model.GeoPoint;
import com.calravik.retail.android.internal.util.Option;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A response with its geofence and beacon notifications and settings.
 */
public final class Response {
    public final String deviceId;
    public final Collection events;

    public final GeoPoint location;

    public final float accuracy;
    public final Option advertisingId;
    public final Option advertisingOptOut;
    public final Map segmentationProperties;
    public final Option beaconNotificationVersion;
    public final Collection capabilities;

    /* Supported response keys */
    public static final List KEYS = Collections.unmodifiableList(new ArrayList(6) {{
        // Double-brace initialisation: an anonymous ArrayList subclass adds the ten keys in its
        // instance initializer, and the list is then wrapped unmodifiable, so add or remove on
        // KEYS throws UnsupportedOperationException.
        add("version2response");
        add("regionExit");
        add("cooldownGroups");
        add("cooldownOverride");
        add("landingPage");
        add("resendability");
        add("geotrigger");
        add("suspend");
        add("applink");
        add("segmentationIds");
    }});

    /**
     * The argument order differs from the field order: beaconNotificationVersion comes before
     * advertisingId. Callers passing positional Options must follow this signature.
     */
    public Response(String deviceId,
                    Collection events, GeoPoint location, float accuracy,
                    Option beaconNotificationVersion,
                    Option advertisingId,
                    Option advertisingOptOut,
                    Map segmentationProperties,
                    Collection capabilities) {
        // Arguments are stored as given, with no copies or null checks, so the collections and the
        // map stay shared with the caller and may be null.
        this.deviceId = deviceId;
        this.events = events;
        this.location = location;
        this.accuracy = accuracy;
        this.advertisingId = advertisingId;
        this.advertisingOptOut = advertisingOptOut;
        this.segmentationProperties = segmentationProperties;
        this.beaconNotificationVersion = beaconNotificationVersion;
        this.capabilities = capabilities;
    }
}
