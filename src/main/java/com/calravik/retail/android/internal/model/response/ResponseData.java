/*
 * Immutable holder for a device id, its events, the advertising id and opt-out Options, and the
 * segmentation properties.
 */
package com.calravik.retail.android.internal.model.response;

import com.calravik.retail.android.internal.util.Option;

import java.util.Collection;
import java.util.Map;

/**
 * Same device id, advertising and segmentation fields as Response, but with only the events and
 * no geometry.
 */
public final class ResponseData {
    public final String deviceId;
    public final Collection events;
    public final Option advertisingId;
    public final Option advertisingOptOut;
    public final Map segmentationProperties;

    public ResponseData(String deviceId,
                        Collection events,
                        Option advertisingId,
                        Option advertisingOptOut,
                        Map segmentationProperties) {
        // Values are stored as given, with no copies or null checks, so the events collection and
        // the map stay shared with the caller.
        this.deviceId = deviceId;
        this.events = events;
        this.advertisingId = advertisingId;
        this.advertisingOptOut = advertisingOptOut;
        this.segmentationProperties = segmentationProperties;
    }
}
