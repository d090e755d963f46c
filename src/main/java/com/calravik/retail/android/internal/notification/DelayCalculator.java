/*
 * Computes the seconds to wait before the next location request. getDelayFor takes the largest of
 * three waits: a travel-time estimate to the nearest geofence, what remains of a global cooldown
 * after the last match, and the soonest end of the geotriggers' cooldown groups. It then clamps
 * the result to 30 to 600 seconds. Distance, speed and stall state come from the geofence store,
 * the location history and the stall detector, and cooldown times come from the settings and
 * cooldown stores, read against the clock.
 */
package com.calravik.retail.android.internal.notification;

import android.location.Location;

import com.calravik.retail.android.internal.service.ConfigStore;
import com.calravik.retail.android.internal.service.Clock;
import com.calravik.retail.android.internal.service.LocationSource;
import com.calravik.retail.android.internal.service.LocationStore;
import com.calravik.retail.android.internal.service.SettingsWriter;
import com.calravik.retail.android.internal.platform.StallDetector;
import com.calravik.retail.android.internal.model.CooldownGroup;
import com.calravik.retail.android.internal.model.GeotriggerNotification;
import com.calravik.retail.android.internal.util.Option;

import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * The delay calculator will calculate the time to next location update
 * based on system strategy and state.
 */
public final class DelayCalculator implements DistanceSource {
    /**
     * The location history supplies whether the device is stationary, whether there are enough
     * samples and the average speed; the geofence store supplies the nearest geofence.
     */
    private final LocationSource locationHistory;
    private final LocationStore geofenceStore;
    private final StallDetector stallDetector;
    private final ConfigStore settings;
    private final Clock clock;
    private final SettingsWriter cooldownStore;

    /**
     * Bounds in seconds for every delay getDelayFor returns; the minimum is also what
     * getMinimumDelay reports.
     */
    private final int minInterval = 30, maxInterval = 600;
    private final double accuracyThreshold = 2000.0;
    /**
     * Travel time is divided by this, so the request falls at two thirds of the estimated arrival
     * time.
     */
    private final double distanceFactor = 1.5;
    // 50 km/h in metres per second
    private final double speedThreshold = 13.88888888888889;

    /**
     * Initialize the delay calculator
     */
    public DelayCalculator(LocationSource locationHistory,
                           LocationStore geofenceStore,
                           StallDetector stallDetector,
                           ConfigStore settings,
                           SettingsWriter cooldownStore,
                           Clock clock) {
        this.locationHistory = locationHistory;
        this.geofenceStore = geofenceStore;
        this.stallDetector = stallDetector;
        this.settings = settings;
        this.cooldownStore = cooldownStore;
        this.clock = clock;
    }


    /**
     * Returns seconds until the cooldowns of the geotriggers have passed, taking the soonest geotrigger.
     * 0 means there are no geotriggers.
     *
     * @return next event delay
     */
    private double nextEventDelay() {
        Set geofence = geofenceStore.getKeys(true);

        if (geofence.isEmpty()) {
            return 0d;
        }

        // Five years, 157,680,000 seconds, so the first geotrigger's delay always replaces it
        // through the minimum below.
        double soonestDelay = TimeUnit.MILLISECONDS.toSeconds(TimeUnit.DAYS.toMillis(365 * 5));

        Iterator iterator = geofence.iterator();
        while (iterator.hasNext()) {
            GeotriggerNotification geotriggerNotification = (GeotriggerNotification) iterator.next();
            // Starts at 0 and only rises, so a geotrigger with no stored trigger times yields 0
            // and pulls the result to 0.
            double targetDelay = 0;

            for (CooldownGroup cooldownGroup : geotriggerNotification.getCooldownGroups()) {
                Option triggerTime = cooldownStore.getSetting(cooldownGroup.id);

                if (!triggerTime.isEmpty()) {
                    Calendar cal = clock.calendar();
                    // The stored trigger time minus now is negative for a past trigger; adding the
                    // group cooldown gives its expiry, e.g. triggered 100 s ago with a 600 s
                    // cooldown gives 500, and the latest group expiry is kept.
                    double delay = ((Long) triggerTime.get() - cal.getTimeInMillis()) / 1000d;

                    targetDelay = Math.max(targetDelay, delay + cooldownGroup.seconds);
                }
            }

            soonestDelay = Math.min(soonestDelay, targetDelay);
        }

        return soonestDelay;
    }


    @Override
    public final double getMinimumDelay() {
        return minInterval;
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public final double getDelayFor(Option nearest) {
        String toLog = "";

        // Stays at 600 s when nearest is empty, no geofence distance is known, the history is
        // stationary, speed is too high or accuracy is too poor.
        double distanceDelay = maxInterval;

        if (!nearest.isEmpty()) {
            toLog += "Got location; ";
            Location location = (Location) nearest.get();

            Option distanceCandidate = geofenceStore.getForLocation(location);

            if (!distanceCandidate.isEmpty()) {
                toLog += "Got nearest location distance" + " (" + ((Double) distanceCandidate.get()).toString() + "); ";

                if (locationHistory.isStationary()) {
                    toLog += "Stalled!";
                } else if (locationHistory.hasEnoughSamples()) {
                    double defaultSpeed = 0.5;
                    // Speed is floored at 0.5 m/s so the division below never divides by zero; for
                    // 90 m at 0.1 m/s this gives 90 / 0.5 / 1.5 = 120 s.
                    double avgSpeed = Math.max(locationHistory.getAverageSpeed(), defaultSpeed);
                    toLog += "Speed " + avgSpeed + "; ";

                    if (!stallDetector.isStalled()) {
                        // At or above 50 km/h, or with accuracy worse than 2000 m, the estimate is
                        // skipped and 600 s is kept; e.g. 900 m at 2 m/s gives 900 / 2 / 1.5 = 300
                        // s.
                        if ((avgSpeed < speedThreshold) && (location.getAccuracy() <= accuracyThreshold)) {
                            distanceDelay = ((Double) distanceCandidate.get() / avgSpeed) / distanceFactor;
                        }
                    } else {
                        // A stalled detector forces the 30 s minimum, and so do too few samples.
                        distanceDelay = minInterval;
                    }
                } else {
                    toLog += "Not enough locations!";
                    distanceDelay = minInterval;
                }
            }
        }

        double globalSnoozeDelay = 0d;

        // An absent cooldown period reads as 0, which leaves the global snooze at 0.
        int appCooldown = settings.getEffectiveCooldownPeriod().getOrElse(0);

        if (appCooldown > 0) {
            Option lastMatchTime = settings.getLastMatchTimestamp();
            if (!lastMatchTime.isEmpty()) {
                Calendar now = clock.calendar();
                Calendar cooldownEnd = clock.calendar();
                cooldownEnd.setTimeInMillis((Long) lastMatchTime.get());

                // The snooze is computed only when the last match is not in the future: match time
                // plus cooldown minus now, in whole seconds by long division. For example, a 300 s
                // cooldown and a match 120 s ago give 180. An expired cooldown gives a negative
                // value, which the maximum below discards.
                if (!now.before(cooldownEnd)) {
                    cooldownEnd.add(Calendar.SECOND, appCooldown);

                    globalSnoozeDelay = (cooldownEnd.getTimeInMillis() - now.getTimeInMillis()) / 1000;
                }
            }
        }


        // The largest of the three waits wins, and the clamp then keeps the result within 30 to
        // 600 seconds, so a five-year event delay still returns 600.
        double value = Math.max(globalSnoozeDelay, distanceDelay);
        value = Math.max(nextEventDelay(), value);

        value = Math.max(minInterval, value);
        value = Math.min(maxInterval, value);

        return value;
    }
}
