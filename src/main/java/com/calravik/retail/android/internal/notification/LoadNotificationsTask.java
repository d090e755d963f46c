/*
 * Applies a monitoring response once it comes off the task queue. It drops the submitted events
 * and clears the geofence notifications. Only when the public token still matches does it store
 * the returned settings, geofence notifications and beacon notifications. It always ends with
 * sendNextBatch, which either sends the remaining pending events or finishes the sync.
 */
package com.calravik.retail.android.internal.notification;

import com.calravik.retail.android.internal.model.BeaconNotificationItem;
import com.calravik.retail.android.internal.model.DwellingNotification;
import com.calravik.retail.android.internal.util.Option;
import com.calravik.retail.android.internal.util.PlotLogger;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

final class LoadNotificationsTask implements Callback {
    final BasicNotificationService owner;
    final List notifications;
    final Option beaconUuid;
    final Option beacons;
    final Set eventSet;
    /**
     * The public key captured with the request, compared with the current one in run.
     */
    final Option publicToken;
    final Option cooldownOverride;
    final Option beaconNotificationVersion;
    final Option notificationSearchDistance;
    final Option suspendInterval;
    final Option storeEvents;

    LoadNotificationsTask(BasicNotificationService owner, List notifications, Option beaconUuid, Option beacons, Set eventSet, Option publicToken, Option cooldownOverride, Option beaconNotificationVersion, Option notificationSearchDistance, Option suspendInterval, Option storeEvents) {
        this.owner = owner;
        this.notifications = notifications;
        this.beaconUuid = beaconUuid;
        this.beacons = beacons;
        this.eventSet = eventSet;
        this.publicToken = publicToken;
        this.cooldownOverride = cooldownOverride;
        this.beaconNotificationVersion = beaconNotificationVersion;
        this.notificationSearchDistance = notificationSearchDistance;
        this.suspendInterval = suspendInterval;
        this.storeEvents = storeEvents;
    }

    @Override
    public final void run() {
        PlotLogger.logDebug(owner.context, "Plot/BasicNotificationService", "Received %d notifications.", notifications.size());

        // These branches only log; the same three cases decide further down what happens to the
        // beacon store.
        if (beaconUuid.isEmpty()) {
            PlotLogger.logDebug(owner.context, "Plot/BasicNotificationService", "No beacons loaded");
        } else if (!beacons.isEmpty()) {
            PlotLogger.logDebug(owner.context, "Plot/BasicNotificationService", "Received %d beacon notifications.", ((List) beacons.get()).size());
        } else {
            PlotLogger.logDebug(owner.context, "Plot/BasicNotificationService", "Beacon notifications are up-to-date.");
        }

        // The submitted events are dropped and geofence notifications are cleared even when the
        // token check below fails, so the batch is never resent.
        owner.eventQueue.removeEvents(eventSet);
        owner.notificationStore.clear();

        Option currentToken = owner.settings.getPublicKey();

        // Only apply the response when the public token has not changed since the request.
        if (publicToken.equals(currentToken)) {
            owner.settings.setCooldownPeriodOverride(cooldownOverride);
            owner.settings.setBeaconNotificationVersion(beaconNotificationVersion);
            owner.settings.setBeaconUuid(beaconUuid);
            // With no search distance in the response, 100000 is stored.
            owner.settings.setNotificationsDistanceTrigger((int) notificationSearchDistance.getOrElse(100000));
            owner.settings.setSuspendInterval(suspendInterval);
            owner.settings.setStoreEvents(storeEvents);
            // Resets the minimum update interval to defaultDelay, undoing any doubling
            // SendErrorTask did after failures.
            owner.settings.setNotificationsMinimumUpdateInterval(owner.defaultDelay);

            // Added after the earlier clear, so the store ends up holding exactly this response's
            // list.
            owner.notificationStore.putAll(notifications);
            Iterator iterator = notifications.iterator();

            DwellingNotification notification;
            while(iterator.hasNext()) {
                notification = (DwellingNotification)iterator.next();
                PlotLogger.logDebug(owner.context, "Plot/BasicNotificationService", "Loaded %s", notification);
            }

            // No beacon UUID clears beacon notifications; a beacon UUID with no notification list
            // keeps the stored ones as up to date.
            if(beaconUuid.isEmpty()) {
                owner.beaconStore.clearAll();
            } else if(!beacons.isEmpty()) {
                // Cleared first so that beacon notifications missing from the response are
                // removed.
                owner.beaconStore.clearAll();
                owner.beaconStore.putAll((List)beacons.get());
                iterator = ((List)beacons.get()).iterator();

                while(iterator.hasNext()) {
                    BeaconNotificationItem notificationItem = (BeaconNotificationItem)iterator.next();
                    PlotLogger.logDebug(owner.context, "Plot/BasicNotificationService", "Loaded %s", notificationItem);
                }
            }
        }

        // Runs on both token branches, so a changed token never stalls batching; when nothing is
        // pending, it ends the sync with a true result.
        BasicNotificationService.sendNextBatch(owner);
    }
}
