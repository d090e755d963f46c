/*
 * Drives periodic location requests. requestLocation registers with the location provider and,
 * when a beacon UUID is set, also ranges beacons, joining both answers in a ResultHolder whose
 * LocationResultHandler stores the result. A ScheduledTask on the task queue then calls
 * scheduleNext with the delay from the DistanceSource. scheduleNext sets one alarm that starts the
 * background service with the location request action, and clears the in-progress flag. The
 * package-private fields are read by those helper classes.
 */
package com.calravik.retail.android.internal.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.calravik.retail.android.PlotBackgroundService;
import com.calravik.retail.android.internal.service.AlarmRegistry;
import com.calravik.retail.android.internal.service.AlarmScheduler;
import com.calravik.retail.android.internal.service.BeaconInterface;
import com.calravik.retail.android.internal.service.Clock;
import com.calravik.retail.android.internal.service.ConfigStore;
import com.calravik.retail.android.internal.service.Labeled;
import com.calravik.retail.android.internal.service.Listenable;
import com.calravik.retail.android.internal.service.LocationSource;
import com.calravik.retail.android.internal.util.DoneCallback;
import com.calravik.retail.android.internal.util.Option;
import com.calravik.retail.android.internal.util.PlotIntents;
import com.calravik.retail.android.internal.util.PlotLogger;

import java.util.Collections;

public final class LocationService implements LocationUpdater {
    private final Listenable locationProvider;
    private final BeaconInterface beaconInterface;
    private final AlarmScheduler pendingIntents;
    private final AlarmRegistry alarmScheduler;
    final LocationSource locationHistory;
    final LocationEventListener locationListener;
    final Context context;
    final EventStore eventStore;
    final Labeled label;
    final Clock clock;
    final ConfigStore settings;
    final DistanceSource delayCalculator;
    final com.calravik.retail.android.internal.service.EventStore eventQueue;
    final CallbackRegistry taskQueue;
    final StatusCodes status;

    /**
     * Set when a request starts and cleared only by scheduleNext, so a request stays in progress
     * until its follow-up alarm is set.
     */
    private boolean requested = false;


    public LocationService(
            Listenable locationProvider,
            BeaconInterface beaconInterface,
            com.calravik.retail.android.internal.service.EventStore eventQueue,
            Labeled label,
            Clock clock,
            AlarmRegistry alarmScheduler,
            AlarmScheduler pendingIntents,
            LocationSource locationHistory,
            ConfigStore settings,
            DistanceSource delayCalculator,
            EventStore eventStore,
            LocationEventListener locationListener,
            CallbackRegistry taskQueue,
            StatusCodes status,
            Context context) {
        this.locationProvider = locationProvider;
        this.beaconInterface = beaconInterface;
        this.eventQueue = eventQueue;
        this.label = label;
        this.clock = clock;
        this.alarmScheduler = alarmScheduler;
        this.pendingIntents = pendingIntents;
        this.locationHistory = locationHistory;
        this.settings = settings;
        this.delayCalculator = delayCalculator;
        this.eventStore = eventStore;
        this.locationListener = locationListener;
        this.taskQueue = taskQueue;
        this.status = status;
        this.context = context;
    }

    @Override
    public final void update() {
        // Schedules the next request after the DistanceSource's minimum delay instead of a
        // computed one.
        scheduleNext(delayCalculator.getMinimumDelay());
    }


    final void scheduleNext(double firstFixDelay) {
        // Rounded to whole seconds, e.g. 120.6 becomes 121; the log line and scheduleAt both use
        // this value.
        long nextTime = Math.round(firstFixDelay);

        PlotLogger.logDebug(context, "Plot/BasicLocationService", "Next location will be requested in %d seconds.", nextTime);

        String requestAction = PlotIntents.qualifyAction(context, "plot.internal.location_request");
        Intent intent = new Intent(requestAction, null, context, PlotBackgroundService.class);

        // The same action, target and request code 0 are used on every call, with
        // FLAG_UPDATE_CURRENT, so each call yields an equivalent PendingIntent and cancel
        // addresses the alarm set before.
        PendingIntent pending = pendingIntents.getPendingIntent(0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        alarmScheduler.cancel(pending);
        alarmScheduler.scheduleAt(nextTime, pending);

        // Clearing the flag lets the next requestLocation start a fresh request without
        // interruptCurrent.
        requested = false;
    }


    /*
     * A request in progress is not repeated unless interruptCurrent is set.
     */
    @Override
    public final void requestLocation(DoneCallback onCompleted, boolean interruptCurrent) {
        // If a request is in progress and interruptCurrent is false, the call does nothing and
        // onCompleted is not run for it.
        if (!requested || interruptCurrent) {
            requested = true;
            // One holder per request; it calls the handler only after both the location and the
            // beacon list have been set.
            ResultHolder results = new ResultHolder(new LocationResultHandler(this, onCompleted));

            // Request location from locationProvider and callback to LocationUpdate.
            locationProvider.addListener(new LocationUpdateCallback(this, results));

            // Range beacons when a beacon UUID is set, otherwise complete with no beacons.
            Option beaconUuid = settings.getBeaconUuid();

            if (beaconUuid.isEmpty()) {
                // With no beacon UUID, beacons count as received and empty, so completion waits on
                // the location alone.
                results.setResults(Collections.emptyList());
            } else {
                // Beacon results arrive through LocationListAdapter into the same holder as the
                // location.
                beaconInterface.rangeBeacons((String) beaconUuid.get(), new LocationListAdapter(this, results));
            }
        }
    }

}
