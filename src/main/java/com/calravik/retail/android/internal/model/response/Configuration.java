package com.calravik.retail.android.internal.model.response;

import com.calravik.retail.android.internal.model.BeaconNotificationItem;
import com.calravik.retail.android.internal.model.GeotriggerNotification;
import com.calravik.retail.android.internal.util.Option;

import java.util.Collection;
import java.util.List;

/**
 * What a sync loads: the geofence notifications, the cooldown override in seconds, the beacons
 * (none: they are up to date), the beacon notification version, the beacon UUID, the notification
 * search distance in meters, the suspend interval in seconds and whether events are stored.
 */
public final class Configuration {
    public final List<GeotriggerNotification> notifications;
    /**
     * Empty when the sync gave no override.
     */
    public final Option<Integer> cooldownOverride;
    /**
     * Empty means the beacons are up to date and unlike an empty collection, which holds no
     * beacons at all.
     */
    public final Option<Collection<BeaconNotificationItem>> beacons;
    public final Option<Long> beaconNotificationVersion;
    public final Option<String> beaconUuid;
    /**
     * In meters.
     */
    public final Option<Integer> notificationSearchDistance;
    /**
     * In seconds.
     */
    public final Option<Integer> suspendInterval;
    public final Option<Boolean> storeEvents;

    /**
     * Every Option may be empty; notifications is always a plain list.
     */
    public Configuration(List<GeotriggerNotification> notifications, Option<Integer> cooldownOverride,
            Option<Collection<BeaconNotificationItem>> beacons, Option<Long> beaconNotificationVersion,
            Option<String> beaconUuid, Option<Integer> notificationSearchDistance, Option<Integer> suspendInterval,
            Option<Boolean> storeEvents) {
        this.notifications = notifications;
        this.cooldownOverride = cooldownOverride;
        this.beacons = beacons;
        this.beaconNotificationVersion = beaconNotificationVersion;
        this.beaconUuid = beaconUuid;
        this.notificationSearchDistance = notificationSearchDistance;
        this.suspendInterval = suspendInterval;
        this.storeEvents = storeEvents;
    }
}
