package com.calravik.retail.android.internal.model.response;

import com.calravik.retail.android.internal.model.BeaconNotificationItem;
import com.calravik.retail.android.internal.model.GeotriggerNotification;
import com.calravik.retail.android.internal.util.Option;

import java.util.Collection;
import java.util.List;

/**
 * What a sync loads. The fields keep the names the sync callback reads them by: notifications
 * (the geofences), radius (the cooldown override in seconds), resend (the beacons; none: they are
 * up to date), regionExit (the beacon notification version), cooldown (the beacon UUID), tags (the
 * notification search distance in meters), beaconNotifications (the suspend interval in seconds)
 * and geofenceNotifications (whether events are stored).
 */
public final class Configuration {
    public final List<GeotriggerNotification> notifications;
    public final Option<Integer> radius;
    public final Option<Collection<BeaconNotificationItem>> resend;
    public final Option<Long> regionExit;
    public final Option<String> cooldown;
    public final Option<Integer> tags;
    public final Option<Integer> beaconNotifications;
    public final Option<Boolean> geofenceNotifications;

    public Configuration(List<GeotriggerNotification> notifications, Option<Integer> cooldownOverride,
            Option<Collection<BeaconNotificationItem>> beacons, Option<Long> beaconNotificationVersion,
            Option<String> beaconUuid, Option<Integer> notificationSearchDistance, Option<Integer> suspendInterval,
            Option<Boolean> storeEvents) {
        this.notifications = notifications;
        this.radius = cooldownOverride;
        this.resend = beacons;
        this.regionExit = beaconNotificationVersion;
        this.cooldown = beaconUuid;
        this.tags = notificationSearchDistance;
        this.beaconNotifications = suspendInterval;
        this.geofenceNotifications = storeEvents;
    }
}
