package com.calravik.retail.android.internal.notification;

import com.calravik.retail.android.internal.model.BeaconNotificationItem;
import com.calravik.retail.android.internal.model.DwellingNotification;
import com.calravik.retail.android.internal.util.Option;
import com.calravik.retail.android.internal.util.PlotLogger;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Applies a successful monitoring response on the task queue, then sends the next event batch.
 */
final class LoadNotificationsTask implements Callback {
    final BasicNotificationService owner;
    final List notifications;
    final Option beacons;
    final Option beaconNotifications;
    final Set eventSet;
    final Option expectedState;
    final Option minInterval;
    final Option maxInterval;
    final Option distanceThreshold;
    final Option geotriggerState;
    final Option beaconState;

    LoadNotificationsTask(BasicNotificationService owner, List notifications, Option beacons, Option beaconNotifications, Set eventSet, Option expectedState, Option minInterval, Option maxInterval, Option distanceThreshold, Option geotriggerState, Option beaconState) {
        this.owner = owner;
        this.notifications = notifications;
        this.beacons = beacons;
        this.beaconNotifications = beaconNotifications;
        this.eventSet = eventSet;
        this.expectedState = expectedState;
        this.minInterval = minInterval;
        this.maxInterval = maxInterval;
        this.distanceThreshold = distanceThreshold;
        this.geotriggerState = geotriggerState;
        this.beaconState = beaconState;
    }

    @Override
    public final void run() {
        PlotLogger.logDebug(owner.context, "Plot/BasicNotificationService", "Received %d notifications.", notifications.size());

        if (beacons.isEmpty()) {
            PlotLogger.logDebug(owner.context, "Plot/BasicNotificationService", "No beacons loaded");
        } else if (!beaconNotifications.isEmpty()) {
            PlotLogger.logDebug(owner.context, "Plot/BasicNotificationService", "Received %d beacon notifications.", ((List) beaconNotifications.get()).size());
        } else {
            PlotLogger.logDebug(owner.context, "Plot/BasicNotificationService", "Beacon notifications are up-to-date.");
        }

        // The submitted events are dropped and geofence notifications are cleared even when the
        // state check below fails, so the batch is never resent.
        owner.eventQueue.removeEvents(eventSet);
        owner.notificationStore.clear();

        Option currentState = owner.settings.getMonitoringState();

        // Only apply the response when the state has not changed since the request.
        if (expectedState.equals(currentState)) {
            owner.settings.setMinInterval(minInterval);
            owner.settings.setMaxInterval(maxInterval);
            owner.settings.setBeacons(beacons);
            // With no threshold in the response, 100000 is stored.
            owner.settings.setDistanceThreshold((int) distanceThreshold.getOrElse(100000));
            owner.settings.setGeotriggerState(geotriggerState);
            owner.settings.setBeaconState(beaconState);
            // A success resets the backoff delay that SendErrorTask doubled.
            owner.settings.setDelay(owner.defaultDelay);

            owner.notificationStore.putAll(notifications);
            Iterator iterator = notifications.iterator();

            DwellingNotification notification;
            while(iterator.hasNext()) {
                notification = (DwellingNotification)iterator.next();
                PlotLogger.logDebug(owner.context, "Plot/BasicNotificationService", "Loaded %s", notification);
            }

            // No beacons clears beacon notifications; beacons with no notification list keep the
            // stored ones as up to date.
            if(beacons.isEmpty()) {
                owner.beaconStore.clearAll();
            } else if(!beaconNotifications.isEmpty()) {
                owner.beaconStore.clearAll();
                owner.beaconStore.putAll((List)beaconNotifications.get());
                iterator = ((List)beaconNotifications.get()).iterator();

                while(iterator.hasNext()) {
                    BeaconNotificationItem notificationItem = (BeaconNotificationItem)iterator.next();
                    PlotLogger.logDebug(owner.context, "Plot/BasicNotificationService", "Loaded %s", notificationItem);
                }
            }
        }

        // Always called, even when the response was discarded, so the cycle keeps going.
        BasicNotificationService.sendNextBatch(owner);
    }
}
