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
    public final String publicToken;
    public final Collection geofenceNotifications;

    /**
     * Stored as given and may be null; callers must check before reading it.
     */
    public final GeoPoint meta;

    public final float radius;
    public final Option regionExit;
    public final Option cooldown;
    public final Map tags;
    public final Option resend;
    public final Collection beaconNotifications;

    /* Supported response keys */
    public static final List KEYS = Collections.unmodifiableList(new ArrayList(6) {{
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
     * The argument order differs from the field order: resend comes before regionExit. Callers
     * passing positional Options must follow this signature.
     */
    public Response(String token,
                    Collection geofenceNotifications, GeoPoint meta, float radius,
                    Option resend,
                    Option regionExit,
                    Option cooldown,
                    Map tags,
                    Collection beaconNotifications) {
        this.publicToken = token;
        this.geofenceNotifications = geofenceNotifications;
        this.meta = meta;
        this.radius = radius;
        this.regionExit = regionExit;
        this.cooldown = cooldown;
        this.tags = tags;
        this.resend = resend;
        this.beaconNotifications = beaconNotifications;
    }
}
