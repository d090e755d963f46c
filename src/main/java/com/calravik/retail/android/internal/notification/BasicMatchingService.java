/*
 * Decides, on each location update, which stored geofence and beacon notifications and geotriggers
 * match, and then shows them, hands them to an app-registered filter or geotrigger service, or
 * holds them back for cooldowns. onLocation drives the path: it tests geofences by distance and
 * beacons by major and minor id, and sorts matches into immediate, exit and dwell sets. It then
 * adds exit matches from collectMatches and expired dwells from resolveMatchedIds, drops items
 * still waiting to be left, and passes the rest to sendMatches. Items given to a registered
 * service come back through onNotificationsFiltered or onGeotriggersHandled. Shared state lives in
 * the injected stores: entered, dwelling and leave ids, per-group cooldown times, and the last
 * match time that drives the app-level cooldown.
 */
package com.calravik.retail.android.internal.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.calravik.retail.android.Geotrigger;
import com.calravik.retail.android.GeotriggerService;
import com.calravik.retail.android.NotificationFilterService;
import com.calravik.retail.android.PlotSdk;
import com.calravik.retail.android.internal.model.BeaconNotificationItem;
import com.calravik.retail.android.internal.model.ConfigItem;
import com.calravik.retail.android.internal.model.CooldownGroup;
import com.calravik.retail.android.internal.model.DwellingNotification;
import com.calravik.retail.android.internal.model.GeotriggerNotification;
import com.calravik.retail.android.internal.service.AppInfo;
import com.calravik.retail.android.internal.service.Clock;
import com.calravik.retail.android.internal.service.ConfigStore;
import com.calravik.retail.android.internal.service.DateStore;
import com.calravik.retail.android.internal.service.EventStore;
import com.calravik.retail.android.internal.service.Labeled;
import com.calravik.retail.android.internal.service.Lifecycle;
import com.calravik.retail.android.internal.service.LocalDatabase;
import com.calravik.retail.android.internal.service.LocationStore;
import com.calravik.retail.android.internal.service.PreferenceStore;
import com.calravik.retail.android.internal.service.SettingsWriter;
import com.calravik.retail.android.internal.service.beacon.BeaconRange;
import com.calravik.retail.android.internal.core.platform.LandingPageNavigator;
import com.calravik.retail.android.internal.dao.system.AppLinkHandler;
import com.calravik.retail.android.internal.util.ActionResolver;
import com.calravik.retail.android.internal.util.GeoUtils;
import com.calravik.retail.android.internal.util.ItemResolver;
import com.calravik.retail.android.internal.util.Option;
import com.calravik.retail.android.internal.util.PlotIntents;
import com.calravik.retail.android.internal.util.PlotLogger;
import com.calravik.retail.android.internal.util.UriOpener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

/**
 * Handles determining which notifications to fire, and actually firing them.
 */
public final class BasicMatchingService implements LocationEventListener {

    private static final String TAG = "Plot/BasicMatchingService";

    /**
     * Opens the notification action as an app link when a clicked notification is flagged as one.
     */
    private final AppLinkHandler urlOpener;
    /**
     * Opens the landing page URI when a clicked notification is flagged as a landing page.
     */
    private final LandingPageNavigator uriOpener;
    /**
     * Started in onStart and configured with each notification that is shown directly.
     */
    private final Lifecycle notificationPresenter;

    /**
     * Turns a matched item into a PlotSdk notification and judges returned notifications with
     * isValid; geotriggerFilter does the same for geotriggers.
     */
    private final ActionResolver notificationFilter;
    private final ItemResolver geotriggerFilter;

    /**
     * Supplies labels used both as the send id passed to the resolvers and as the id of every
     * queued event.
     */
    private final Labeled idGenerator;
    private final DateStore viewedStore;
    private final LocationStore notificationStore;
    private final PreferenceStore beaconStore;
    /**
     * Holds entered, dwelling and has-to-leave ids plus segmentation history; showNotification and
     * handleGeotrigger have a parameter of the same name, hence this.activeIds there.
     */
    private final LocalDatabase activeIds;
    /**
     * Maps each cooldown group id to the millisecond time it last fired, read back by
     * isInCooldown.
     */
    private final SettingsWriter cooldownStore;

    private final Clock clock;
    /**
     * Provides icon, accent colour and the app cooldown period, and stores the last match time.
     */
    private final ConfigStore appSettings;
    private final EventStore eventQueue;
    private final AppInfo appInfo;

    private final Context context;

    /**
     * Accuracy threshold for isWithinRange, set to 200 in the constructor, in the same units as
     * the location accuracy.
     */
    private final float maxAccuracy;

    public BasicMatchingService(
        Labeled idGenerator,
        LocationStore notificationStore,
        PreferenceStore beaconStore,
        LocalDatabase activeIds,
        DateStore viewedStore,
        LandingPageNavigator uriOpener,
        AppLinkHandler urlOpener,
        Lifecycle notificationPresenter,
        Clock clock,
        ConfigStore appSettings,
        EventStore eventQueue,
        AppInfo appInfo,
        SettingsWriter cooldownStore,
        ActionResolver notificationFilter,
        ItemResolver geotriggerFilter,
        Context context
    ) {
        this.notificationStore = notificationStore;
        this.beaconStore = beaconStore;
        this.activeIds = activeIds;
        this.viewedStore = viewedStore;
        this.uriOpener = uriOpener;
        this.urlOpener = urlOpener;
        this.eventQueue = eventQueue;
        this.idGenerator = idGenerator;
        this.clock = clock;
        this.context = context;
        this.notificationPresenter = notificationPresenter;
        this.appSettings = appSettings;
        this.appInfo = appInfo;
        this.cooldownStore = cooldownStore;
        this.notificationFilter = notificationFilter;
        this.geotriggerFilter = geotriggerFilter;
        this.maxAccuracy = 200f;
    }

    /**
     * For all cached ids, check if they can be fired. Will only do anything if a cached match is not present on the basis
     * of the current location.
     *
     * @param locationCache the cached location notifications
     * @param beaconCache the cached beacon notifications
     * @param immediate currently matching notifications that require dwelling
     * @param location the current location
     * @return the list of notifications to handle
     */
    private List<DwellingNotification> collectMatches(Set<GeotriggerNotification> locationCache,
                                                      Set<BeaconNotificationItem> beaconCache,
                                                      Set<DwellingNotification> immediate,
                                                      ConfigItem location) {
        // Starts from every id entered earlier; ids still matched this round are removed below, so
        // only ids that may have been left remain.
        Set<String> pendingIds = new HashSet<String>(activeIds.getEnteredIds());
        Set<String> shownIds = new HashSet<String>();

        // immediate holds the exit-triggered items in range this round (onLocation passes its
        // dwellers set), so they stay entered and cannot fire an exit.
        for (DwellingNotification dr : immediate) {
            pendingIds.remove(dr.getId());
            shownIds.add(dr.getId());
        }

        List<DwellingNotification> unmatched = new ArrayList<DwellingNotification>();

        // Example: entered id A is an exit-triggered geofence with match range 50 and accuracy 20,
        // so the exit radius is 70; at a distance of 80 it is out of range and fires as an exit
        // match, while at 60 it stays entered.
        for (String id : pendingIds) {
            for (GeotriggerNotification lr : locationCache) {
                if (lr.getId().equals(id) && lr.isTriggerOnExit()) {
                    if (!isWithinRange(lr, location, true)) {
                        unmatched.add(lr);
                    } else {
                        shownIds.add(id);
                    }
                }
            }
            // Beacons get no distance test: an entered exit-triggered beacon not in immediate was
            // not matched in this scan, so it fires as left.
            for (BeaconNotificationItem br : beaconCache) {
                if (br.getId().equals(id) && br.isTriggerOnExit()) {
                    unmatched.add(br);
                }
            }
        }

        // Replaces the stored entered ids with only those still inside, so an id that just fired
        // on exit, or that matches no exit-triggered item, is dropped and cannot fire its exit
        // again until it is back in immediate.
        activeIds.setEnteredIds(shownIds);

        return unmatched;
    }

    /**
     * Add the notifications with dwell delay to the database.
     *
     * @param delayedMatches the delayed notifications to be fired
     * @return the mapped notifications
     */
    private Set<DwellingNotification> resolveMatchedIds(Set<DwellingNotification> delayedMatches) {
        // Stores this round's dwell matches, then reads back the ids the store reports as expired.
        activeIds.setDwelling(delayedMatches);

        Set<String> ids = activeIds.getExpiredDwellingIds();
        Set<DwellingNotification> mapped = new HashSet<DwellingNotification>();
        // Maps each expired id back to its item in delayedMatches; an expired id with no item in
        // this round's set is ignored, and the break keeps only the first item with that id.
        for (String id : ids) {
            for (DwellingNotification dwellingItem : delayedMatches) {
                if (dwellingItem.getId().equals(id)) {
                    mapped.add(dwellingItem);
                    break;
                }
            }
        }
        return mapped;
    }

    /**
     * Send all the notifications in the list, if they aren't in cooldown, or app cooldown.
     *
     * @param appCooldown the app level cooldown
     * @param filteredMatches the matches, notifications before geotriggers
     */
    private void sendMatches(int appCooldown, List<DwellingNotification> filteredMatches) {
        // Each Option is non-empty only when the app registered that service class; matching items
        // then go to the service instead of being shown here.
        Option<Class<? extends NotificationFilterService>> filterServiceOption = appInfo.findRegisteredClass(NotificationFilterService.class);
        Option<Class<? extends GeotriggerService>> geotriggerServiceOption =  appInfo.findRegisteredClass(GeotriggerService.class);

        ArrayList<PlotSdk> notificationsToBeFiltered = new ArrayList<PlotSdk>();
        ArrayList<Geotrigger> geotriggersToBeFiltered = new ArrayList<Geotrigger>();

        // A missing icon or accent colour falls back to 0.
        int smallIcon = appSettings.getSmallIcon().getOrElse(0);
        int accentColor = appSettings.getAccentColor().getOrElse(0);
        // Set once an item is shown or handled directly; items queued for a service do not set it.
        // Example: app cooldown 300, list [N1, N2, G1], no services registered: N1 is shown and
        // the loop ends at N2.
        boolean shown = false;
        for (DwellingNotification notificationItem : filteredMatches) {
            if (appCooldown > 0 && shown) {
                PlotLogger.logDebug(context, TAG, "Not sending other notifications or geotriggers, because of app level cooldown.");
                break;
            } else if (!isInCooldown(notificationItem)) {

                // sendId goes to the resolver, while the event below takes a separate label.
                String sendId = idGenerator.getLabel();
                if (notificationItem.isGeotrigger()) {
                    Geotrigger geotrigger = geotriggerFilter.resolve(notificationItem,sendId);
                    PlotLogger.logDebug(context, TAG, "Geotrigger sent %s: %s - %s",
                                        geotrigger.id,
                                        geotrigger.title,
                                        geotrigger.action);
                    HashMap<String, String> extras = new HashMap<String, String>(2);
                    extras.put("geotrigger_id", geotrigger.id);
                    extras.put("match_id", geotrigger.matchId);

                    // The sent event is queued even when the geotrigger is then passed to a
                    // service instead of being handled here.
                    eventQueue.addEventWithExtras(
                        idGenerator.getLabel(),
                        "geotrigger_sent",
                        clock.now(),
                        extras
                    );

                    // With a geotrigger service registered, handling and cooldown bookkeeping wait
                    // until onGeotriggersHandled.
                    if (!geotriggerServiceOption.isEmpty()) {
                        geotriggersToBeFiltered.add(geotrigger);
                    } else {
                        handleGeotrigger(geotrigger, notificationItem.getCooldownGroups(), notificationItem.getActiveIds());
                        shown = true;
                    }
                } else {
                    PlotSdk plotSdk = notificationFilter.resolve(notificationItem, sendId, smallIcon, accentColor);

                    if (!filterServiceOption.isEmpty() && !notificationItem.isGeotrigger()) {
                        notificationsToBeFiltered.add(plotSdk);
                    } else {
                        showNotification(plotSdk,
                                         notificationItem.getCooldownGroups(),
                                         notificationItem.getActiveIds(),
                                         notificationItem.isLandingPage(),
                                         notificationItem.isApplink());
                        shown = true;
                    }
                }
            } else {
                String type = notificationItem.isGeotrigger() ? "geotrigger" : "notification";
                PlotLogger.logDebug(context, TAG, "Not sending %s %s, because of cooldown period.", type, notificationItem.getId());
            }
        }

        // Services start only when there is no app cooldown or nothing was shown directly this
        // round, so one direct show under an app cooldown holds back the whole queued batch.
        if (!notificationsToBeFiltered.isEmpty() && (appCooldown <= 0 || !shown)) {
            startFilterService(notificationsToBeFiltered, filterServiceOption.get());
        }

        if (!geotriggersToBeFiltered.isEmpty() && (appCooldown <= 0 || !shown)) {
            startGeotriggerService(geotriggersToBeFiltered, geotriggerServiceOption.get());
        }
    }

    @Override
    public final void onNotificationsFiltered(List<PlotSdk> kept, List<PlotSdk> offered) {
        // A missing cooldown period counts as 0.
        int appCooldown = appSettings.getEffectiveCooldownPeriod().getOrElse(0);

        // Kept notifications are looked up again, geofence store first and beacon store second, to
        // recover their cooldown groups and active ids. The loop ends at the first notification
        // isValid accepts, or once the app cooldown is running; a notification found in neither
        // store is skipped.
        for (PlotSdk notification : kept) {
            if (notificationFilter.isValid(notification)) {
                break;
            } else if (WatchdogHelper.isCooldownRunning(appSettings, clock, appCooldown)) {
                PlotLogger.logDebug(context, TAG, "Not showing other kept, because of app level cooldown.");
                break;
            }

            Option<? extends DwellingNotification> storeOption = notificationStore.getForKey(notification.id);

            if (storeOption.isEmpty()) {
                storeOption = beaconStore.getSetting(notification.id);
            }

            if (!storeOption.isEmpty()) {
                DwellingNotification notificationItem = storeOption.get();

                if (isInCooldown(notificationItem)) {
                    PlotLogger.logDebug(context, TAG, "Not showing notification %s, because of cooldown period.", notification.id);
                    continue;
                }
                // Both the landing page and app link flags are passed as false here.
                showNotification(notification, notificationItem.getCooldownGroups(), notificationItem.getActiveIds(), false, false);
            }
        }

        // With no kept notifications and a nonzero app cooldown, the offered flags stay as
        // startFilterService set them.
        if (kept.isEmpty() && appCooldown != 0) {
            return;
        }

        // Because && binds tighter than ||, an offered item is skipped when isValid accepts it, or
        // when there is no app cooldown and it was not kept; otherwise its flag set in
        // startFilterService is reset to false in both stores.
        for (PlotSdk notification : offered) {
            if (appCooldown <= 0
                && !kept.contains(notification)
                || notificationFilter.isValid(notification)) {
                continue;
            }

            notificationStore.putFlag(notification.id, false);
            beaconStore.putFlag(notification.id, false);
        }
    }

    @Override
    public final void onGeotriggersHandled(List<Geotrigger> handled, List<Geotrigger> offered) {
        int appCooldown = appSettings.getEffectiveCooldownPeriod().getOrElse(0);

        // Same lookup as for kept notifications, but without a group or app cooldown check; the
        // loop ends at the first geotrigger isValid accepts.
        for (Geotrigger geotrigger : handled) {
            if (geotriggerFilter.isValid(geotrigger)) {
                break;
            }

            Option<? extends DwellingNotification> storeOption = notificationStore.getForKey(geotrigger.id);

            if (storeOption.isEmpty()) {
                storeOption = beaconStore.getSetting(geotrigger.id);
            }

            if (!storeOption.isEmpty()) {
                DwellingNotification notificationItem = storeOption.get();
                handleGeotrigger(geotrigger, notificationItem.getCooldownGroups(), notificationItem.getActiveIds());
            }
        }

        // With nothing handled and a nonzero app cooldown, the flags set in startGeotriggerService
        // are left as they are.
        if (handled.isEmpty() && appCooldown != 0) {
            return;
        }

        // Same skip rule as for offered notifications: skipped when isValid accepts it, or when
        // there is no app cooldown and it was not handled.
        for (Geotrigger geotrigger : offered) {
            if (appCooldown <= 0
                && !handled.contains(geotrigger)
                || geotriggerFilter.isValid(geotrigger)) {
                continue;
            }

            notificationStore.putFlag(geotrigger.id, false);
            beaconStore.putFlag(geotrigger.id, false);
        }
    }

    @Override
    public final void onStart() {
        // Clears viewed dates and starts the presenter, then clears the group cooldown times and
        // resets app settings.
        viewedStore.clear();

        notificationPresenter.start();

        cooldownStore.clear();
        appSettings.reset();
    }

    /**
     * Queues the sent event, marks a non-exit notification as has-to-leave so onLocation's
     * filterHasToLeave can hold it back, configures the presenter, then stamps one time as both
     * the last match time and each cooldown group's start.
     */
    private void showNotification(PlotSdk notification, List<CooldownGroup> cooldownGroups, List<String> activeIds, boolean isLandingPage, boolean isApplink) {
        HashMap<String, String> extras = new HashMap<String, String>(2);
        extras.put("notification_id", notification.id);
        extras.put("match_id", notification.matchId);

        eventQueue.addEventWithExtras(
            idGenerator.getLabel(),
            "notification_sent",
            clock.now(),
            extras
        );

        // A null transition also counts as non-exit, since equals is called on the constant.
        if (!"exit".equals(notification.transition)) {
            this.activeIds.markHasToLeave(notification.id);
        }
        PlotLogger.logDebug(context,
                            TAG,
                            "Showing notification %s: %s with action %s",
                            notification.id,
                            notification.title,
                            notification.action);

        notificationPresenter.configure(notification, isLandingPage, isApplink);

        // The parameter activeIds shadows the field: this.activeIds is the store, and the
        // parameter list is added to its segmentation history.
        this.activeIds.addSegmentationHistory(activeIds);

        // One now value feeds both the app-level cooldown and every group cooldown, so they start
        // at the same instant.
        long now = clock.now().getTime();
        appSettings.setLastMatchTimestamp(now);

        for (CooldownGroup group : cooldownGroups) {
            cooldownStore.putLong(group.id, now);
        }
    }

    /**
     * Same bookkeeping as showNotification, but nothing is presented: the geotrigger is only
     * logged, recorded as handled and entered into its cooldowns.
     */
    private void handleGeotrigger(Geotrigger geotrigger, List<CooldownGroup> cooldownGroups, List<String> activeIds) {
        PlotLogger.logDebug(context,
                            TAG,
                            "Geotrigger handled %s: %s - %s",
                            geotrigger.id,
                            geotrigger.title,
                            geotrigger.action);
        HashMap<String, String> extras = new HashMap<String, String>(2);
        extras.put("geotrigger_id", geotrigger.id);
        extras.put("match_id", geotrigger.matchId);

        eventQueue.addEventWithExtras(
            idGenerator.getLabel(),
            "geotrigger_handled",
            clock.now(),
            extras
        );

        if (!"exit".equals(geotrigger.transition)) {
            this.activeIds.markHasToLeave(geotrigger.id);
        }

        this.activeIds.addSegmentationHistory(activeIds);

        long now = clock.now().getTime();
        appSettings.setLastMatchTimestamp(now);

        for (CooldownGroup group : cooldownGroups) {
            cooldownStore.putLong(group.id, now);
        }
    }

    @Override
    public final void onNotificationClicked(PlotSdk notification, PendingIntent pendingIntent, boolean isLandingPage, boolean isApplink) {
        // A null notification does nothing, not even action dispatch.
        if (notification == null) {
            return;
        }

        // The viewed event is queued only when the store does not report the id as before now; the
        // date is then stored for later clicks to be checked against.
        boolean isBefore = viewedStore.isBefore(notification.id, clock.now());
        if (!isBefore) {
            viewedStore.putDate(notification.id, clock.now());

            HashMap<String, String> extras = new HashMap<String, String>(2);
            extras.put("notification_id", notification.id);
            extras.put("match_id", notification.matchId);

            eventQueue.addEventWithExtras(
                idGenerator.getLabel(),
                "notification_viewed",
                clock.now(),
                extras
            );
        }

        // Dispatch order: landing page first, then app link, then a broadcast or direct open when
        // there is no PendingIntent, and otherwise the PendingIntent.
        if (isLandingPage) {
            uriOpener.openLandingPage(Uri.parse(notification.action));
        } else if (isApplink) {
            urlOpener.open(notification.action);
        } else if (pendingIntent == null) {

            // Broadcast the notification when receivers are registered, otherwise open its action directly.
            int receiverCount = PlotIntents.countNotificationReceivers(context);
            if (receiverCount > 0) {
                String action = PlotIntents.qualifyAction(context, "plot.OpenNotification");
                Intent intent = new Intent(action);
                // setPackage limits the broadcast to this app's package.
                intent.setPackage(context.getPackageName());
                intent.putExtra("notification", notification);
                context.sendBroadcast(intent);
            } else {
                UriOpener.openAction(context, notification);
            }
        } else {
            // A failed send is only logged; the viewed bookkeeping above has already happened.
            try {
                pendingIntent.send();
            } catch (Exception e) {
                PlotLogger.logWarning(context, TAG, "Failed to send PendingIntent.");
            }
        }
    }

    @Override
    public final void onLocation(ConfigItem location, List<BeaconRange> scanResults) {
        // A missing cooldown period counts as 0.
        int appCooldown = appSettings.getEffectiveCooldownPeriod().getOrElse(0);

        PlotLogger.logDebug(context, TAG, "Found " + scanResults.size() + " beacons");
        PlotLogger.logDebug(context, TAG, "Checking for matches.");

        Set<GeotriggerNotification> geofences = notificationStore.getKeys(true);
        Set<BeaconNotificationItem> beaconItems = beaconStore.getKeys();

        // Ids still dwelling or marked to leave are tested with the exit radius (match range plus
        // accuracy), so an item already entered keeps a wider margin before it counts as out of
        // range.
        Set<String> pendingIds = new HashSet<String>();
        pendingIds.addAll(activeIds.getDwellingIds());
        pendingIds.addAll(activeIds.getLeaveIds());

        Set<DwellingNotification> matches = new HashSet<DwellingNotification>();
        Set<DwellingNotification> dwellers = new HashSet<DwellingNotification>();
        Set<DwellingNotification> dwelling = new HashSet<DwellingNotification>();
        for (GeotriggerNotification geofence : geofences) {
            boolean inRange = isWithinRange(geofence, location, pendingIds.contains(geofence.getId()));
            if (inRange) {
                categorizeMatch(geofence, matches, dwellers, dwelling);
            }
        }

        // Beacon rules match on any scan result; dwell and exit handling follow the same
        // categories as geofences.
        for (BeaconNotificationItem beaconItem : beaconItems) {
            if (matchesBeacon(beaconItem, scanResults)) {
                categorizeMatch(beaconItem, matches, dwellers, dwelling);
            }
        }

        // Adds exit matches for items left since the last round; this call also rewrites the
        // stored entered ids.
        Set<DwellingNotification> cacheMatches = new HashSet<DwellingNotification>(
            collectMatches(geofences, beaconItems, dwellers, location));
        matches.addAll(cacheMatches);
        // Adds dwell matches whose dwell time has expired.
        Set<DwellingNotification> delayed = resolveMatchedIds(dwelling);
        matches.addAll(delayed);

        // Drops matches that were shown or handled before and are still marked as needing to be
        // left.
        Set<DwellingNotification> pendingNotifications = activeIds.filterHasToLeave(matches);
        matches.removeAll(pendingNotifications);

        // now pass them all on.
        boolean appCooldownIsRunning = WatchdogHelper.isCooldownRunning(appSettings, clock, appCooldown);

        // Nothing is sent while the app cooldown runs, but the dwell and entered-id updates above
        // have already taken effect.
        if (!matches.isEmpty() && appCooldownIsRunning) {
            PlotLogger.logDebug(context, TAG, "Not showing notifications, because of app level cooldown.");
            return;
        }

        if (matches.isEmpty()) {
            return;
        }

        // Notifications are listed before geotriggers so that, under an app cooldown, a
        // notification takes the single slot in sendMatches; within each kind the order follows
        // HashSet iteration and is not fixed.
        List<DwellingNotification> filteredMatches = new ArrayList<DwellingNotification>();
        for (DwellingNotification match : matches) {
            if (!match.isGeotrigger()) {
                filteredMatches.add(match);
            }
        }
        for (DwellingNotification match : matches) {
            if (match.isGeotrigger()) {
                filteredMatches.add(match);
            }
        }

        sendMatches(appCooldown, filteredMatches);
    }

    /**
     * Exit-triggered items go to dwellers even when they also have dwell minutes; other items with
     * dwell minutes above 0 go to delayed, and the rest go to immediate.
     */
    private static void categorizeMatch(DwellingNotification item,
                                                 Set<DwellingNotification> immediate,
                                                 Set<DwellingNotification> dwellers,
                                                 Set<DwellingNotification> delayed) {
        if (item.isTriggerOnExit()) {
            dwellers.add(item);
        } else if (item.getDwellingMinutes() > 0) {
            delayed.add(item);
        } else {
            immediate.add(item);
        }
    }

    /**
     * Flags each notification in both stores before starting the service, and
     * onNotificationsFiltered can reset the flag; the list travels as the parcelable extra
     * notifications.
     */
    private void startFilterService(ArrayList<PlotSdk> notifications, Class<? extends NotificationFilterService> clazz) {
        Intent filterIntent = new Intent(context, clazz);
        filterIntent.setAction("com.calravik.retail.android.plot.FilterNotifications");
        for (PlotSdk notification: notifications) {
            notificationStore.putFlag(notification.id, true);
            beaconStore.putFlag(notification.id, true);

        }
        filterIntent.putParcelableArrayListExtra("notifications", notifications);
        context.startService(filterIntent);
    }

    /**
     * Flags each geotrigger in both stores before starting the service, and onGeotriggersHandled
     * can reset the flag; the list travels as the parcelable extra geotriggers.
     */
    private void startGeotriggerService(ArrayList<Geotrigger> geotriggers, Class<? extends GeotriggerService> clazz) {
        Intent geotriggerIntent = new Intent(context, clazz);
        geotriggerIntent.setAction("com.calravik.retail.android.plot.HandleGeotriggers");
        for (Geotrigger geotrigger : geotriggers) {
           notificationStore.putFlag(geotrigger.id, true);
           beaconStore.putFlag(geotrigger.id, true);
        }
        geotriggerIntent.putParcelableArrayListExtra("geotriggers", geotriggers);
        context.startService(geotriggerIntent);
    }

    /**
     * A rule with no minor matches any beacon with its major: rule major 10 without a minor
     * matches a scan of 10/3, while with minor 4 it needs 10/4. The method returns on the first
     * hit and returns false for an empty scan list.
     */
    private static boolean matchesBeacon(BeaconNotificationItem rule, List<BeaconRange> scanResults) {
        for (BeaconRange scan : scanResults) {
            int major = scan.firstValue;
            int minor = scan.secondValue;

            if (rule.majorId == major) {
                if (rule.minorId.isEmpty() || rule.minorId.get() == minor) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean isWithinRange(GeotriggerNotification item, ConfigItem location, boolean useExitRadius) {
        // A fix coarser than both maxAccuracy and twice the match range returns useExitRadius
        // without a distance test, so an entered item is kept and a new one is not matched.
        // Example: range 50 and accuracy 250 exceed both 200 and 100.
        if ((location.getAccuracy() > maxAccuracy)
            && (location.getAccuracy() > item.getMatchRange() * 2)) {
            PlotLogger.logDebug(context,
                                TAG,
                                "Not calculating distance to %s since location is not " +
                                "accurate enough compared to the match range: %f " +
                                "(match range: %d)",
                                item.getId(),
                                location.getAccuracy(),
                                item.getMatchRange());
            return useExitRadius;
        }

        double distance = GeoUtils.distanceMeters(item.location.getLatitude(),
                                         item.location.getLongitude(),
                                         location.getLatitude(),
                                         location.getLongitude());

        // Example: range 100 and accuracy 30 give a radius of 130 for exit checks and 100
        // otherwise.
        int exitRadius = item.getMatchRange();
        if (useExitRadius) {
            // The cast drops the fractional part of the accuracy, so 30.9 adds 30.
            exitRadius += (int) location.getAccuracy();
            PlotLogger.logDebug(context,
                                TAG,
                                "Distance to %s: %d (exit match range: %d)",
                                item.getId(),
                                (int) distance,
                                exitRadius);
        } else {
            PlotLogger.logDebug(context,
                                TAG,
                                "Distance to %s: %d (match range: %d)",
                                item.getId(),
                                (int) distance,
                                exitRadius);
        }
        // A distance equal to the radius counts as inside.
        return distance <= exitRadius;
    }

    /**
     * An item is in cooldown if any of its groups fired less than that group's seconds ago; groups
     * with no stored time are skipped, and an item with no groups is never in cooldown.
     */
    private boolean isInCooldown(DwellingNotification item) {
        for (CooldownGroup group : item.getCooldownGroups()) {

            Option<Long> lastSentTimeOpt = cooldownStore.getSetting(group.id);

            if (lastSentTimeOpt.isEmpty()) {
                continue;
            }

            // Example: a stored time T with 600 seconds gives an end of T plus 10 minutes; at
            // exactly that instant after() is false, so the cooldown has ended.
            final Calendar maxCal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            maxCal.setTimeInMillis(lastSentTimeOpt.get());
            maxCal.add(Calendar.SECOND, group.seconds);

            final Calendar now = clock.calendar();

            if (maxCal.after(now)) {
                return true;
            }
        }
        return false;
    }
}
