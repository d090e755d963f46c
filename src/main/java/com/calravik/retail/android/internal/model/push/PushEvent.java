/*
 * Immutable push event carrying a public token and four Options for added and deleted geofence and
 * beacon notifications, with equality, hashing and a text form over all five fields. The token is
 * private and is read only by these three methods.
 */
package com.calravik.retail.android.internal.model.push;

import com.calravik.retail.android.internal.util.Option;

/**
 * A push event with its added and deleted notifications.
 */
public final class PushEvent {

    private final String publicToken;
    public final Option geofenceNotifications;
    public final Option beaconNotifications;
    public final Option deletedGeofenceNotifications;
    public final Option deletedBeaconNotifications;

    public PushEvent(String publicToken,
                     Option geofenceNotifications,
                     Option beaconNotifications,
                     Option deletedGeofenceNotifications,
                     Option deletedBeaconNotifications) {
        this.publicToken = publicToken;
        this.geofenceNotifications = geofenceNotifications;
        this.beaconNotifications = beaconNotifications;
        this.deletedGeofenceNotifications = deletedGeofenceNotifications;
        this.deletedBeaconNotifications = deletedBeaconNotifications;
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null) return false;
        if (getClass() != other.getClass()) return false;

        PushEvent that = (PushEvent) other;

        // publicToken has no null branch, unlike the four Options: if this event's token is null,
        // equals throws NullPointerException, while a null token on the other event just compares
        // unequal.
        if (!publicToken.equals(that.publicToken)) return false;

        // Each Option counts as equal when both sides are null, or when equals called on this side
        // holds.
        if (geofenceNotifications != null ? !geofenceNotifications.equals(that.geofenceNotifications) : that.geofenceNotifications != null)
            return false;
        if (beaconNotifications != null ? !beaconNotifications.equals(that.beaconNotifications) : that.beaconNotifications != null)
            return false;
        if (deletedGeofenceNotifications != null ? !deletedGeofenceNotifications.equals(that.deletedGeofenceNotifications) : that.deletedGeofenceNotifications != null)
            return false;
        return deletedBeaconNotifications != null ? deletedBeaconNotifications.equals(that.deletedBeaconNotifications) : that.deletedBeaconNotifications == null;
    }

    @Override
    public final int hashCode() {
        // Objects.hash accepts nulls and covers the same five fields as equals, so equal events
        // hash alike.
        return java.util.Objects.hash(publicToken, geofenceNotifications, beaconNotifications,
                deletedGeofenceNotifications, deletedBeaconNotifications);
    }

    @Override
    public final String toString() {
        // The private token appears in the text, and a null field prints as null through the %s
        // conversion.
        return String.format(
                "PushEvent(publicToken = %s, " +
                        "geofenceNotifications = %s, beaconNotifications = %s, deletedGeofenceNotifications = %s, deletedBeaconNotifications = %s",
                publicToken, geofenceNotifications,
                beaconNotifications, deletedGeofenceNotifications, deletedBeaconNotifications);
    }
}
