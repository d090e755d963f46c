/*
 * Keeps one alarm that wakes PlotBackgroundService with a watchdog action. The alarm's
 * PendingIntent is built the same way in start and stop, so both refer to one alarm. start
 * registers it only if it is not yet present, and stop cancels it. check reads the service flag
 * and the last location timestamp from ConfigStore. When updates are enabled and the last location
 * is older than the allowed age, check asks the LocationUpdater for a fresh location, interrupting
 * any request in progress.
 */
package com.calravik.retail.android.internal.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.calravik.retail.android.PlotBackgroundService;
import com.calravik.retail.android.internal.service.AlarmRegistry;
import com.calravik.retail.android.internal.service.AlarmScheduler;
import com.calravik.retail.android.internal.service.Clock;
import com.calravik.retail.android.internal.service.ConfigStore;
import com.calravik.retail.android.internal.util.PlotIntents;
import com.calravik.retail.android.internal.util.PlotLogger;
import com.calravik.retail.android.internal.util.Option;
import com.calravik.retail.android.internal.util.DoneCallback;

import java.util.Calendar;

public final class LocationWatchdog implements ErrorReporter {
    private final Clock clock;
    private final ConfigStore configStore;
    private final AlarmScheduler pendingIntents;
    private final AlarmRegistry alarmRegistry;
    private final LocationUpdater listener;
    private final Context context;

    /**
     * maxAge is in seconds because check subtracts it with Calendar.SECOND. It acts as a floor
     * under the configured maximum age.
     */
    private final int maxAge;
    /**
     * This value is handed to AlarmRegistry.rescheduleAt as the delay for the watchdog alarm.
     */
    private final int interval;

    public LocationWatchdog(Clock clock,
                     ConfigStore configStore,
                     AlarmScheduler pendingIntents,
                     AlarmRegistry alarmRegistry,
                     LocationUpdater locationListener,
                     Context context) {
        this.clock = clock;
        this.configStore = configStore;
        this.pendingIntents = pendingIntents;
        this.alarmRegistry = alarmRegistry;
        this.listener = locationListener;
        this.context = context;

        maxAge = 15 * 60; //default to 15 minutes
        interval = 15 * 60;//default to 15 minutes
    }

    private PendingIntent createPendingIntent(boolean no_creation) {
        // FLAG_NO_CREATE returns null when no matching PendingIntent exists, which start uses to
        // check whether the alarm is set.
        int flags = no_creation ? PendingIntent.FLAG_NO_CREATE : PendingIntent.FLAG_UPDATE_CURRENT;
        String action = PlotIntents.qualifyAction(context, "plot.internal.watchdog");
        Intent intent = new Intent(action, null, context, PlotBackgroundService.class);
        return pendingIntents.getPendingIntent(42, intent, flags); //a request code is needed, but is only relevant
                                                                 // if launching a PendingIntent multiple times
                                                                 // with different data.
    }

    @Override
    public final void start() {
        // Schedules only when no alarm exists, so repeated start calls do not reset the timer.
        boolean watchdog_not_scheduled = createPendingIntent(true) == null;
        if (watchdog_not_scheduled) {
            PendingIntent intent = createPendingIntent(false);
            // The non-null FLAG_UPDATE_CURRENT PendingIntent is registered, and the next start
            // will then find it via FLAG_NO_CREATE.
            alarmRegistry.rescheduleAt(interval, intent);
        }
    }

    @Override
    public final void check(DoneCallback request) {
        Option updatesEnabled = configStore.getServiceEnabled();
        // Both an explicit false and an unset flag stop the check here, so nothing runs until the
        // service is known to be enabled.
        if (Boolean.FALSE.equals(updatesEnabled.getOrElse(false))) {
            return;
        }

        Calendar now = clock.calendar();
        long nowTimestamp = now.getTimeInMillis();

        // The cutoff is now minus the larger of 900 seconds and the stored age. With a stored 600
        // the cutoff is 15 minutes back; with 1800 it is 30.
        now.add(Calendar.SECOND, -1 * Math.max(maxAge, configStore.getMaxLocationAge().getOrElse(0)));

        // A missing timestamp defaults to 0, which is always before the cutoff, so a location is
        // requested.
        long lastUpdate = configStore.getLocationTimestamp().getOrElse(0L);
        if (lastUpdate < now.getTimeInMillis()) {
            PlotLogger.logInfo(context, "Plot/BasicWatchdogService",
                    "Watchdog restarted location updates since last update was %d seconds ago.",
                    Math.round((nowTimestamp - lastUpdate) / 1000));
            // The caller's DoneCallback is passed through, and true asks the updater to interrupt
            // any request in progress.
            listener.requestLocation(request, true);
        }
    }

    @Override
    public final void stop() {
        // Using FLAG_UPDATE_CURRENT guarantees a non-null PendingIntent to cancel, even if no
        // alarm was set.
        PendingIntent intent = createPendingIntent(false);
        intent.cancel();
        alarmRegistry.cancel(intent);
    }
}
