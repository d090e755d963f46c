/*
 * Syncs queued events with a remote monitor and loads the notifications it returns, deciding
 * whether to sync from movement, elapsed time and cooldown settings. storeLocation and
 * syncWithoutLocation claim the processing flag and hand the first batch of up to 100 events to
 * the RegionMonitor, passing this object as the callback. The callback methods put task objects on
 * the CallbackRegistry, and those tasks remove the sent events and call sendNextBatch until
 * pendingEvents is empty. The processing flag, pendingEvents and the stored BooleanCallback are
 * shared with those tasks, and resetProcessing must clear the flag before another sync can start.
 * Quick sync pushes, the getters over stored notifications and the reset methods work on the same
 * stores directly.
 */
package com.calravik.retail.android.internal.notification;

import android.content.Context;

import com.calravik.retail.android.internal.model.BeaconNotificationItem;
import com.calravik.retail.android.internal.model.ConfigItem;
import com.calravik.retail.android.internal.model.DwellingNotification;
import com.calravik.retail.android.internal.model.Event;
import com.calravik.retail.android.internal.model.GeoPoint;
import com.calravik.retail.android.internal.model.GeotriggerNotification;
import com.calravik.retail.android.internal.model.push.PushEvent;
import com.calravik.retail.android.internal.service.BeaconInterface;
import com.calravik.retail.android.internal.service.Clock;
import com.calravik.retail.android.internal.service.ConfigStore;
import com.calravik.retail.android.internal.service.Labeled;
import com.calravik.retail.android.internal.service.LocationStore;
import com.calravik.retail.android.internal.service.MonitorCallback;
import com.calravik.retail.android.internal.service.PreferenceStore;
import com.calravik.retail.android.internal.service.RefreshCallback;
import com.calravik.retail.android.internal.util.ActionResolver;
import com.calravik.retail.android.internal.util.GeoUtils;
import com.calravik.retail.android.internal.util.ItemResolver;
import com.calravik.retail.android.internal.util.Option;
import com.calravik.retail.android.internal.util.PlotLogger;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BasicNotificationService implements MonitorCallback, RefreshCallback, EventStore {

    final LocationStore notificationStore;
    final PreferenceStore beaconStore;
    final com.calravik.retail.android.internal.service.EventStore eventQueue;
    final Labeled label;
    final StatusCodes serviceState;
    final Clock clock;
    final ConfigStore settings;
    /**
     * These delays are in seconds, because storeLocation and getMaxEventAge multiply them by 1000
     * to compare them with millisecond timestamps. 600 is the default minimum interval between
     * syncs. 7200 is both the cap for the backoff in SendErrorTask and the floor of the max event
     * age. 300 is the interval used in force-update mode.
     */
    final int defaultDelay;
    final int maxDelay;
    private final int fastDelay;
    private final CallbackRegistry taskQueue;
    private final ActionResolver notificationFactory;
    private final ItemResolver geotriggerFactory;
    final com.calravik.retail.android.internal.service.RegionMonitor eventSender;
    private final BeaconInterface beaconInterface;
    /**
     * Scales the stored distance trigger: with a trigger of 1000, a move of more than 750 counts
     * as significant.
     */
    private final float movementFactor;
    /**
     * The most events sent in one request; it is also the initial capacity of each batch set.
     */
    private final int batchSize;
    final Context context;

    /**
     * startProcessing sets this and resetProcessing clears it, either from the tasks or when the
     * batches run out; storeLocation also reads it without the lock so it can return early.
     */
    private volatile boolean processing = false;
    private final Object lock = new Object();
    /**
     * Result callback of the sync in progress; sendNextBatch, SendErrorTask or SendFailedTask
     * invokes it to end that sync.
     */
    BooleanCallback callback;
    /**
     * Events of the current sync not yet sent; each batch is removed from this set as it goes out.
     */
    Set pendingEvents;

    public BasicNotificationService(
        CallbackRegistry taskQueue,
        LocationStore notificationStore,
        PreferenceStore beaconStore,
        BeaconInterface beaconInterface,
        ActionResolver notificationFactory,
        ItemResolver geotriggerFactory,
        com.calravik.retail.android.internal.service.EventStore eventQueue,
        Labeled label,
        com.calravik.retail.android.internal.service.RegionMonitor eventSender,
        StatusCodes serviceState,
        Clock clock,
        ConfigStore settings,
        Context context)
    {
        // notificationFactory, geotriggerFactory and serviceState are not checked here, so null for
        // them only fails later when used.
        if(taskQueue == null
            || notificationStore == null
            || beaconStore == null
            || beaconInterface == null
            || eventQueue == null
            || label == null
            || eventSender == null
            || clock == null
            || settings == null
            || context == null)
        {
            throw new IllegalArgumentException();
        }

        this.taskQueue = taskQueue;
        this.notificationStore = notificationStore;
        this.beaconStore = beaconStore;
        this.eventQueue = eventQueue;
        this.label = label;
        this.notificationFactory = notificationFactory;
        this.geotriggerFactory = geotriggerFactory;
        this.eventSender = eventSender;
        this.settings = settings;
        this.beaconInterface = beaconInterface;
        this.serviceState = serviceState;
        this.clock = clock;
        defaultDelay = 600;
        maxDelay = 7200;
        fastDelay = 300;
        movementFactor = 0.75f;
        batchSize = 100;
        this.context = context;
    }

    /**
     * Moves events out of pendingEvents until the batch holds batchSize minus i of them, where i
     * is the number of slots already taken, so takeEvents(30) takes at most 70. It returns an
     * empty set when pendingEvents is empty.
     */
    private Set takeEvents(int i) {
        Set events = new HashSet(batchSize);
        Iterator iterator = pendingEvents.iterator();

        while(i < batchSize && iterator.hasNext()) {
            events.add(iterator.next());
            iterator.remove();
            i++;
        }

        return events;
    }

    // Sends the next batch of pending events, or ends processing when no events are left.
    static void sendNextBatch(BasicNotificationService service) {
        // Follow-up batches always go through refreshMonitoring, and the settings are read again
        // for each batch.
        if (!service.pendingEvents.isEmpty()) {
            Set nextEvents = service.takeEvents(0);

            if (!nextEvents.isEmpty()) {
                Option publicKey = service.settings.getPublicKey();
                Option advertiserId = service.settings.getAdvertiserId();
                Option advertiserOptOut = service.settings.getAdvertiserOptOut();
                Map properties = service.settings.getAll();
                service.eventSender.refreshMonitoring(nextEvents, advertiserId, advertiserOptOut, properties, service, publicKey);
            }
            return;
        }

        // Reached only when every event has been taken; the flag is released before the callback,
        // so a sync started from inside the callback does not throw.
        service.resetProcessing();
        service.callback.onResult(true);
    }

    /**
     * Keeps the events and callback for the follow-up tasks, then builds the first batch. Example
     * with 250 events, 30 of them notification_sent: the loop takes those 30, takeEvents(30) adds
     * 70 others, and the remaining 150 go out later in batches of 100 and 50. With more than 100
     * sent notifications, the loop stops at 100 and takeEvents is not called.
     */
    private void processEvents(Set events, GeoPoint location, Float accuracy, Option beaconNotificationVersion, BooleanCallback callback) {
        pendingEvents = events;
        this.callback = callback;
        Set notificationEvents = new HashSet(batchSize);
        Iterator iterator = pendingEvents.iterator();
        int i;

        // Sent notifications go first; only those count towards the batch here.
        for(i = 0; i < batchSize && iterator.hasNext(); ) {
            Event event = (Event)iterator.next();
            if("notification_sent".equals(event.type)) {
                notificationEvents.add(event);
                iterator.remove();
                ++i;
            }
        }

        if(i < batchSize) {
            notificationEvents.addAll(takeEvents(i));
        }

        Option publicKey = settings.getPublicKey();
        Option advertiserId = settings.getAdvertiserId();
        Option advertiserOptOut = settings.getAdvertiserOptOut();
        Map properties = settings.getAll();

        // A null location (from syncWithoutLocation) only refreshes monitoring, without a location.
        if (location == null) {
            eventSender.refreshMonitoring(notificationEvents, advertiserId, advertiserOptOut, properties, this, publicKey);
        } else {
            eventSender.startMonitoring(
                    notificationEvents,
                    location,
                    accuracy,
                    beaconNotificationVersion,
                    advertiserId,
                    advertiserOptOut,
                    properties,
                    this,
                    publicKey,
                    beaconInterface.isSupported());
        }
    }

    /**
     * Resolves only the entries flagged isGeotrigger and skips the rest; getFailed uses it.
     */
    private void addNotifications(Set notifications, ArrayList targetList) {
        for(Iterator iterator = notifications.iterator(); iterator.hasNext(); ) {
            DwellingNotification notification = (DwellingNotification)iterator.next();
            if(notification.isGeotrigger()) {
                targetList.add(geotriggerFactory.resolve(notification, null));
            }
        }
    }

    /**
     * The opposite filter to addNotifications: it resolves only non-geotrigger entries, with the
     * given icon and colour; getPending uses it.
     */
    private void addCountedNotifications(Set notifications, ArrayList targetList, int smallIcon, int accentColor) {
        for(Iterator iterator = notifications.iterator(); iterator.hasNext(); ) {
            DwellingNotification notification = (DwellingNotification)iterator.next();
            if(!notification.isGeotrigger()) {
                targetList.add(notificationFactory.resolve(notification, null, smallIcon, accentColor));
            }
        }
    }

    /**
     * Claims the flag under the lock. It returns false when the caller now owns processing and
     * true when a sync was already running, and callers throw in the true case.
     */
    private boolean startProcessing() {
        synchronized(lock) {
            if(processing) {
                return true;
            } else {
                processing = true;
                return false;
            }
        }
    }

    /**
     * The max event age in seconds is the larger of maxDelay and the suspend interval, which is 0
     * when unset: a suspend interval of 10800 gives 10800, and none gives 7200.
     */
    private int getMaxEventAge() {
        int setting = settings.getSuspendInterval().getOrElse(0);
        return Math.max(maxDelay, setting);
    }

    @Override
    public final ArrayList getPending() {
        // Stored geofence notifications (getKeys(true)) and beacon notifications are merged into
        // one list; a missing icon or colour setting falls back to 0.
        Set notifications = notificationStore.getKeys(true);
        int smallIcon = settings.getSmallIcon().getOrElse(0);
        int accentColor = settings.getAccentColor().getOrElse(0);
        ArrayList returnedNotifications = new ArrayList(notifications.size());
        addCountedNotifications(notifications, returnedNotifications, smallIcon, accentColor);
        Set beaconNotifications = beaconStore.getKeys();
        addCountedNotifications(beaconNotifications, returnedNotifications, smallIcon, accentColor);

        return returnedNotifications;
    }

    @Override
    public final void storeLocation(ConfigItem config, BooleanCallback callback) {
        // When a sync is already in progress, the call ends without invoking the callback.
        if(processing) {
            return;
        }

        long now = clock.calendar().getTimeInMillis();
        long lastSyncTime = settings.getNotificationsTimestamp().getOrElse(0L);
        Option syncLocation = settings.getNotificationsLocation();
        int distanceThreshold = (int) settings.getNotificationsDistanceTrigger().getOrElse(0);
        Option cooldownPeriod = settings.getEffectiveCooldownPeriod();
        boolean fastMode = (boolean) settings.getNotificationsForceUpdate().getOrElse(false);
        // Force-update mode uses fastDelay. Otherwise the stored minimum interval applies, which
        // SendErrorTask doubles and LoadNotificationsTask resets, and it falls back to
        // defaultDelay when unset.
        int delay = fastMode ? fastDelay : settings.getNotificationsMinimumUpdateInterval().getOrElse(defaultDelay);
        // With no stored sync location, every call is significant. With one, the move must exceed
        // distanceThreshold * movementFactor, so an unset threshold of 0 makes any positive
        // distance significant.
        boolean significant = syncLocation.isEmpty();

        if(!syncLocation.isEmpty()) {
            double distance = GeoUtils.distanceMeters((GeoPoint)syncLocation.get(), config);
            if(distance > distanceThreshold * movementFactor) {
                significant = true;
            }
        }

        // Timestamps are in milliseconds and thresholds in seconds: with a delay of 600, a sync
        // less than 600000 ms after the last one is below the delay. Math.abs treats a clock that
        // was set back the same as elapsed time.
        boolean belowDelay = Math.abs(now - lastSyncTime) < (long) delay * 1000L;
        // True when the last sync is more than getMaxEventAge() seconds old, which overrides every
        // skip reason below; a timestamp that was never set reads as 0 and makes this true.
        boolean needReset = Math.abs(now - lastSyncTime) > (long) getMaxEventAge() * 1000L;
        boolean inCooldown = !cooldownPeriod.isEmpty() && WatchdogHelper.isCooldownRunning(settings, clock,
                (int) cooldownPeriod.get());
        boolean suspended = Math.abs(now - lastSyncTime) < (int) settings.getSuspendInterval().getOrElse(0) * 1000L;

        if(significant) {
            PlotLogger.logDebug(context, "Plot/BasicNotificationService", "Device has moved significantly.");
        }

        // Events older than the max event age always force a sync; otherwise a sync within the
        // suspend interval or the delay, an insignificant move outside fast mode, or a running app
        // cooldown skips it.
        if (!needReset && (suspended || (!significant && !fastMode) || belowDelay || suspended || inCooldown) ) {
            // Skipping still reports success to the caller.
            callback.onResult(true);
        } else {
            Option beaconNotificationVersion = settings.getBeaconNotificationVersion();
            // The timestamp and location are saved before the events are sent, so a failed request
            // still counts as the last sync for the next delay check.
            settings.setNotificationsTimestamp(clock.calendar().getTimeInMillis());
            settings.setNotificationsLocation(config);
            // Force update applies to one sync only.
            if (fastMode) {
                settings.setNotificationsForceUpdate(false);
            }
            Float accuracy = config.getAccuracy();
            Set events = eventQueue.getEvents();
            // The flag is claimed only after the skip checks, so skipped calls never hold it; if
            // another sync started in the meantime, this throws.
            if (startProcessing()) {
                throw new RuntimeException("Already processing events");
            }

            processEvents(events, config, accuracy, beaconNotificationVersion, callback);
        }
    }

    @Override
    public final void syncIfEventsAreOld(BooleanCallback callback) {
        // Compares each event date with now minus the max event age, and the first older event
        // triggers a sync without location. Example: with a max age of 7200, an event from three
        // hours ago forces a sync, while events all under two hours old, or no events at all, give
        // false.
        Set events = eventQueue.getEvents();
        int maxEventAge = getMaxEventAge();
        Calendar maxEventAgeDate = clock.calendar();
        maxEventAgeDate.add(Calendar.SECOND, -1 * maxEventAge);
        boolean hasOldEvents = false;
        Iterator iterator = events.iterator();

        while(iterator.hasNext()) {
            Event event = (Event)iterator.next();
            Date date = event.date;
            Calendar eventDate = Calendar.getInstance();
            eventDate.setTime(date);
            if(eventDate.before(maxEventAgeDate)) {
                hasOldEvents = true;
                break;
            }
        }

        if(hasOldEvents) {
            syncWithoutLocation(callback);
        } else {
            callback.onResult(false);
        }
    }

    @Override
    public final void onError(Exception e) {
        PlotLogger.logWarning(context, "Plot/BasicNotificationService", "Failed to send events and load notifications");
        // Recovery runs later in SendErrorTask from the task queue, which clears processing, backs
        // off and fails the sync callback.
        taskQueue.enqueue(new SendErrorTask(this, e));
    }

    @Override
    public final void onRefreshed(Set events) {
        // SaveEventsTask drops the acknowledged events and sends the next batch.
        taskQueue.enqueue(new SaveEventsTask(this, events));
    }

    @Override
    public final void onMonitoringStarted(
            Set events,
            List notifications,
            Option cooldownOverride,
            Option beacons,
            Option beaconNotificationVersion,
            Option beaconUuid,
            Option notificationSearchDistance,
            Option suspendInterval,
            Option storeEvents,
            Option publicToken)
    {
        // LoadNotificationsTask applies the returned settings and notifications, then continues
        // with the next batch.
        taskQueue.enqueue(new LoadNotificationsTask(
            this,
            notifications,
            beaconUuid,
            beacons,
            events,
            publicToken,
            cooldownOverride,
            beaconNotificationVersion,
            notificationSearchDistance,
            suspendInterval,
            storeEvents));
    }

    @Override
    public final boolean applyQuickSync(PushEvent pushEvent) {
        // Applies pushed additions and deletions straight to the stores without touching the
        // processing flag; it returns true only when a relevant addition was stored.
        Option geofenceNotifications = pushEvent.geofenceNotifications;
        Option beaconNotifications = pushEvent.beaconNotifications;
        Option deletedGeofenceNotifications = pushEvent.deletedGeofenceNotifications;
        Option deletedBeaconNotifications = pushEvent.deletedBeaconNotifications;
        boolean geofenceNotificationsUpdated = false;
        boolean beaconNotificationsUpdated = false;

        if(!geofenceNotifications.isEmpty()) {
            PlotLogger.logDebug(context, "Plot/BasicNotificationService", "Received %d notifications through Quick Sync.", ((List)geofenceNotifications.get()).size());
        }

        if(!beaconNotifications.isEmpty()) {
            PlotLogger.logDebug(context, "Plot/BasicNotificationService", "Received %d beacon notifications through Quick Sync.", ((List)beaconNotifications.get()).size());
        }

        // Additions need a stored sync location; without one, only deletions are applied.
        Option currentLocation = settings.getNotificationsLocation();
        if(!currentLocation.isEmpty()) {
            if(!geofenceNotifications.isEmpty()) {
                List tempGeotriggers = new ArrayList();

                for (Object o: ((List)geofenceNotifications.get())) {
                    GeotriggerNotification notification = (GeotriggerNotification) o;
                    double distance = GeoUtils.distanceMeters(notification.location, (com.calravik.retail.android.internal.model.GeoPoint) currentLocation.get());

                    // Geofence notifications farther than 100000 by GeoUtils.distanceMeters are
                    // dropped. One closer than 10000 plus its match range also marks the result as
                    // updated: one at 12000 with a match range of 5000 counts, while one at 20000
                    // is stored but does not count.
                    if (distance <= (double) 100000f) {
                        tempGeotriggers.add(notification);
                        PlotLogger.logDebug(context, "Plot/BasicNotificationService", "Loaded %s", notification);

                        if (distance < (double) (10000 + notification.getMatchRange())) {
                            geofenceNotificationsUpdated = true;
                        }
                    }
                }

                notificationStore.putAll(tempGeotriggers);
            }

            if(!beaconNotifications.isEmpty()) {
                Iterator iterator = ((List)beaconNotifications.get()).iterator();
                while(iterator.hasNext()) {
                    BeaconNotificationItem notificationItem = (BeaconNotificationItem)iterator.next();
                    PlotLogger.logDebug(context, "Plot/BasicNotificationService", "Loaded %s", notificationItem);
                }
                // Beacon notifications are stored without a distance check and always count as an
                // update when present.
                beaconStore.putAll((List)beaconNotifications.get());
                beaconNotificationsUpdated = true;
            }
        }

        // The log call sits in the loop update, so it runs after each removal with the key just
        // removed.
        if(!deletedGeofenceNotifications.isEmpty()) {
            String notificationkey;
            for(Iterator iterator = ((List)deletedGeofenceNotifications.get()).iterator(); iterator.hasNext(); PlotLogger.logDebug(context, "Plot/BasicNotificationService", "Removed notification %s", notificationkey)) {
                notificationkey = (String)iterator.next();
                notificationStore.remove(notificationkey);
            }
        }

        if(!deletedBeaconNotifications.isEmpty()) {
            String beaconkey;
            for(Iterator iterator = ((List)deletedBeaconNotifications.get()).iterator(); iterator.hasNext(); PlotLogger.logDebug(context, "Plot/BasicNotificationService", "Removed beacon notification %s", beaconkey)) {
                beaconkey = (String)iterator.next();
                beaconStore.remove(beaconkey);
            }
        }

        if(geofenceNotificationsUpdated || beaconNotificationsUpdated) {
            return true;
        }

        return false;
    }

    @Override
    public final ArrayList getFailed() {
        // Uses the same key sets as getPending, but resolves only the geotrigger entries.
        Set notifications = notificationStore.getKeys(true);
        ArrayList returnedNotifications = new ArrayList(notifications.size());
        addNotifications(notifications, returnedNotifications);
        Set pushNotifications = beaconStore.getKeys();
        addNotifications(pushNotifications, returnedNotifications);
        return returnedNotifications;
    }

    @Override
    public final void syncWithoutLocation(BooleanCallback callback) {
        Set events = eventQueue.getEvents();
        // Unlike storeLocation, this skips the movement, delay and cooldown checks and does not
        // update the sync timestamp or location; it throws when a sync is already running.
        if (startProcessing()) {
            throw new RuntimeException("Already processing events");
        }
        processEvents(events, null, null, null, callback);
    }

    @Override
    public final void onRefreshError(Exception e) {
        // SendFailedTask releases processing and still reports success.
        taskQueue.enqueue(new SendFailedTask(this, e));
    }

    @Override
    public final String getToken() {
        // Returns the status string, which SendErrorTask sets to DATA_UPDATE_FAILED after a failed
        // sync.
        return serviceState.status;
    }

    /**
     * Called by the tasks, and by sendNextBatch at the end of a sync; it takes the same lock as
     * startProcessing.
     */
    final void resetProcessing() {
        synchronized(lock) {
            processing = false;
        }
    }

    @Override
    public final void flush() {
        // Drops the stored notifications but, unlike clear, keeps events and settings.
        notificationStore.clear();
        beaconStore.clearAll();
    }

    @Override
    public final void clear() {
        // After this, storeLocation and SendErrorTask fall back to defaultDelay for the minimum
        // update interval.
        notificationStore.commit();
        beaconStore.commit();
        eventQueue.clear();
        settings.reset();
        settings.clearNotificationsMinimumUpdateInterval();
        settings.clearLocationTimestamp();
        settings.clearLastMatchTimestamp();
        settings.clearBeaconNotificationVersion();
    }
}
