/*
 * Ends a RangingSession when its timer fires, running on that timer's thread. It cancels the
 * timer, detaches the range notifier and passes the collected beacons to the callback as a
 * read-only list. It then marks the session finished by nulling its list, stops ranging the region
 * and unbinds the session. Any exception along the way is caught and logged as a warning.
 */
package com.calravik.retail.android.internal.service.beacon;

import android.content.Context;

import java.util.Collections;
import java.util.List;
import java.util.TimerTask;

import com.calravik.retail.android.internal.util.PlotLogger;

import org.altbeacon.beacon.BeaconConsumer;
import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.RangeNotifier;
import org.altbeacon.beacon.Region;

/**
 * @exclude
 */
final class StopRangingTask extends TimerTask {
    final RangingSession session;
    final AltBeaconRanger owner;
    final BeaconManager manager;
    final BeaconsCallback callback;
    final Region region;

    StopRangingTask(RangingSession session, AltBeaconRanger owner, BeaconManager manager, BeaconsCallback callback, Region region) {
        this.session = session;
        this.owner = owner;
        this.manager = manager;
        this.callback = callback;
        this.region = region;
    }

    @Override
    public final void run() {
        // Ends the session's timer thread once this task is done.
        session.timer.cancel();
        {
            try {
                {
                    BeaconManager manager = this.manager;

                    {
                        RangeNotifier rangeNotifier = null;
                        // Detaching the notifier first leaves the manager nothing to deliver new
                        // results to while the list is reported.
                        manager.setRangeNotifier(rangeNotifier);

                        BeaconManager beaconManager = manager;

                        RangingSession session = this.session;

                        // Report the beacons collected so far, then stop ranging
                        List beacons = session.beacons;
                        // A read-only view over the session's own list, not a copy; nulling
                        // session.beacons afterwards does not affect it.
                        List immutableList = Collections.unmodifiableList(beacons);
                        // Called on the timer thread; if an earlier step throws, the catch below
                        // logs it and this call does not happen.
                        callback.onBeacons(immutableList);

                        // Makes a notifier call still in flight drop its results.
                        session.beacons = null;

                        // A failure here or in unbind comes after the callback, so the caller has
                        // its result either way.
                        beaconManager.stopRangingBeaconsInRegion(region);

                        BeaconConsumer consumer = session;
                        beaconManager.unbind(consumer);
                    }
                }
            } catch (Exception e) {
                Context context = owner.context;
                {
                    String tag = "Plot/BeaconInterface";
                    {
                        String message = "Failed to stop ranging";

                        {
                            PlotLogger.logWarning(context, tag, message);
                        }
                    }
                }
            }
        }
    }
}
