/*
 * Runs one ten-second ranging pass and collects what it sees. The constructor creates the result
 * list and a Timer, then schedules a StopRangingTask at 10,000 ms. When the bound manager calls
 * onBeaconServiceConnect, the session installs a notifier that appends one BeaconRange per beacon
 * seen, then starts ranging the region. The stop task later hands the list to the callback and
 * sets beacons to null, which the notifier checks under the session's lock. The three context
 * methods send binding through the owner's application context.
 */
package com.calravik.retail.android.internal.service.beacon;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.altbeacon.beacon.Beacon;
import org.altbeacon.beacon.BeaconConsumer;
import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.RangeNotifier;
import org.altbeacon.beacon.Region;

import com.calravik.retail.android.internal.util.PlotLogger;

final class RangingSession implements BeaconConsumer {
    final AltBeaconRanger owner;
    private final BeaconManager manager;
    private final Region region;
    private final BeaconsCallback callback;
    /**
     * Null once StopRangingTask has reported; package-private so that task can read and clear it.
     */
    List beacons;
    private TimerTask timeoutTask;
    /**
     * Package-private so the stop task can cancel it.
     */
    final Timer timer;

    RangingSession(AltBeaconRanger owner, BeaconManager manager, Region region, BeaconsCallback callback) {
        this.owner = owner;
        List arrayList = new ArrayList();
        beacons = arrayList;
        this.manager = manager;
        this.region = region;
        this.callback = callback;

        // A new Timer, and so a new thread, is created for each session; its task cancels it.
        timer = new Timer();

        timeoutTask = new StopRangingTask(this, owner, manager, callback, region);

        // Ranging ends after ten seconds
        {
            TimerTask timeout = timeoutTask;

            // Runs once; if the service never connects, the task still fires and reports an empty
            // list.
            timer.schedule(timeout, 10000L);
        }
    }

    /** Once bound to the beacon service, ranges in the region and keeps each beacon's major and minor. */
    @Override
    public void onBeaconServiceConnect() {
        manager.setRangeNotifier(new RangeNotifier() {
            @Override
            public void didRangeBeaconsInRegion(Collection<Beacon> found, Region rangedRegion) {
                synchronized (RangingSession.this) {
                    // Results that arrive after the stop task has reported are dropped, not added
                    // to a list already handed out.
                    if (beacons == null) {
                        return;
                    }
                    // Each ranging cycle adds every beacon it sees, so a beacon in range for three
                    // cycles appears three times; nothing removes duplicates.
                    for (Beacon beacon : found) {
                        BeaconRange range = new BeaconRange();
                        // The beacon's second identifier goes to firstValue and its third to
                        // secondValue.
                        range.firstValue = beacon.getId2().toInt();
                        range.secondValue = beacon.getId3().toInt();
                        beacons.add(range);
                    }
                }
            }
        });
        try {
            manager.startRangingBeaconsInRegion(region);
        } catch (RemoteException e) {
            PlotLogger.logWarning(owner.context, "Plot/BeaconInterface", "Cannot range for beacons: " + e);
        }
    }

    @Override
    public Context getApplicationContext() {
        // These three methods all use the owner's context, so the library binds and unbinds
        // against the application context.
        return owner.context.getApplicationContext();
    }

    @Override
    public void unbindService(ServiceConnection connection) {
        owner.context.unbindService(connection);
    }

    @Override
    public boolean bindService(Intent intent, ServiceConnection connection, int flags) {
        return owner.context.bindService(intent, connection, flags);
    }
}
