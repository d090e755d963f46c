package com.calravik.retail.android.internal.service.beacon;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.altbeacon.beacon.BeaconConsumer;
import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.Region;

/**
 * One ranging pass: collects beacons and, after a fixed timeout, hands them back.
 */
final class RangingSession implements BeaconConsumer {
    final AltBeaconRanger owner;
    private final BeaconManager manager;
    private final Region region;
    private final BeaconsCallback callback;
    List beacons;
    private TimerTask timeoutTask;

    RangingSession(AltBeaconRanger owner, BeaconManager manager, Region region, BeaconsCallback callback) {
        this.owner = owner;
        // Starts with an empty list, so a pass that finds nothing reports an empty list.
        List arrayList = new ArrayList();
        beacons = arrayList;
        this.manager = manager;
        this.region = region;
        this.callback = callback;

        // A new Timer, and so a new thread, is created for each session.
        Timer timer = new Timer();

        timeoutTask = new StopRangingTask(this, owner, manager, callback, region);

        // Ranging ends after ten seconds
        {
            TimerTask timeout = timeoutTask;

            // The timeout is 10000 ms, after which StopRangingTask reports results and unbinds.
            timer.schedule(timeout, 10000L);
        }
    }
}
