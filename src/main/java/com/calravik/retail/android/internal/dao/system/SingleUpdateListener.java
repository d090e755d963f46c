/*
 * Obtains one fresh location for a listener within 20 seconds. The constructor schedules a timeout
 * task at the deadline, then subscribes to the network and passive providers, and
 * onLocationChanged checks each fix for age and accuracy. A fix within 100 m is delivered at once;
 * a coarser one becomes the best candidate and is delivered at the deadline by a task that
 * replaces the pending timeout. Whichever path first succeeds in cancelling the current
 * timeoutTask owns the single callback, so the listener is never notified twice.
 */
package com.calravik.retail.android.internal.dao.system;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import com.calravik.retail.android.internal.service.ValueListener;
import com.calravik.retail.android.internal.util.NoneOption;
import com.calravik.retail.android.internal.util.PlotLogger;
import com.calravik.retail.android.internal.util.SomeOption;

import java.util.Calendar;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

final class SingleUpdateListener implements LocationListener {
    final SystemLocationDao outer;
    final ValueListener listener;
    private final LocationManager locationManager;
    private final Date deadline;
    final Timer timer;
    private TimerTask timeoutTask;
    private Location bestLocation;

    public SingleUpdateListener(SystemLocationDao locationDao, LocationManager locationManager, ValueListener listener) {
        this.outer = locationDao;
        this.listener = listener;
        this.locationManager = locationManager;
        Calendar calendar = locationDao.clock.calendar();
        // The deadline is 20 seconds after construction, and every rescheduled task reuses this
        // same Date, so later fixes never extend the wait.
        calendar.add(Calendar.SECOND, 20);
        this.deadline = calendar.getTime();
        this.timer = new Timer();
        // This is the default outcome: if nothing replaces this task before the deadline, the
        // listener receives an empty Option.
        this.timeoutTask = new LocationTask(this, NoneOption.getInstance());
        this.timer.schedule(this.timeoutTask, this.deadline);
        this.bestLocation = null;
        boolean hasProvider = false;

        if(locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            hasProvider = true;
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0L, 0.0F, this);
        }

        if(locationManager.isProviderEnabled(LocationManager.PASSIVE_PROVIDER)) {
            hasProvider = true;
            locationManager.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER, 0L, 0.0F, this);
        }

        if(this.outer.emitTestLocation) {
            Location location = new Location("test");
            location.setAccuracy(200f);
            location.setTime(this.outer.clock.calendar().getTimeInMillis());

            location.setLatitude(52.344032287597656D);
            location.setLongitude(4.916769981384277D);

            onLocationChanged(location);

            hasProvider = true;
        }

        // With no enabled provider the empty result is reported immediately; cancel() returning
        // true confirms that no task has delivered yet.
        if(!hasProvider && this.timeoutTask.cancel()) {
          timer.cancel();
          listener.onValue(NoneOption.getInstance());
        }

    }

    public final void stop() {
        // Unsubscribes this listener from every provider it was registered with.
        this.locationManager.removeUpdates(this);
    }

    // Called by LocationManager.
    public final void onLocationChanged(Location location) {
        try {
            (new Object[1])[0] = location;
            if(location != null) {
                Calendar c = this.outer.clock.calendar();
                // A fix counts as fresh if its timestamp is no more than 15 seconds before now,
                // unless old locations are allowed.
                c.add(Calendar.SECOND, -15);
                if(location.getTime() >= c.getTimeInMillis() || this.outer.allowOldLocations) {
                    if(location.getAccuracy() <= 100f) {
                        // Success case: send the location as soon as it arrives.
                        // It's only OK to send a location if we didn't do any other callback before.
                        if(this.timeoutTask.cancel()) {
                            // The accurate fix is delivered synchronously on this callback thread
                            // through LocationTask.run(), which stops updates again and cancels
                            // the timer.
                            this.bestLocation = location;
                            stop();

                            //invoke the update
                            new LocationTask(this, new SomeOption<>(location)).run();
                        }
                    } else if(this.bestLocation == null || this.bestLocation.getAccuracy() > location.getAccuracy()) {
                        // The location is inaccurate, we should wait to see if a better location comes along.
                        // Only allow one callback per location listener.
                        if(this.timeoutTask.cancel()) {
                            // At the deadline we will accept the best location available at that time.
                            if(this.bestLocation == null || this.bestLocation.getAccuracy() > location.getAccuracy()) {
                                // For example, with a best of 300 m, a new 150 m fix is kept, and
                                // a deadline task carrying it replaces the cancelled one.
                                this.bestLocation = location;
                            }

                            // The replacement task captures the current best fix; a later, better
                            // fix cancels it and schedules another for the same deadline.
                            timeoutTask = new LocationTask(this, new SomeOption<>(this.bestLocation));
                            timer.schedule(this.timeoutTask, this.deadline);
                        }
                    }
                }
            }
        } catch (Exception e) {
            PlotLogger.logWarning(this.outer.context, "Plot/SystemLocationDao", "Unexpected error after location change");
        }
    }

    public final void onStatusChanged(String s, int status, Bundle bundle) {
    }

    public final void onProviderEnabled(String provider) {
    }

    public final void onProviderDisabled(String provider) {
    }
}
