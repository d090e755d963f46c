/*
 * Turns relative delays in seconds into absolute trigger times for AlarmManager, reading the
 * current time from the injected Clock and asking for alarms that wake the device when they fire.
 */
package com.calravik.retail.android.internal.core.platform;

import android.app.AlarmManager;
import android.app.PendingIntent;

import com.calravik.retail.android.internal.service.AlarmRegistry;
import com.calravik.retail.android.internal.service.Clock;

/**
 * Sets an Android {@link AlarmManager} to schedule a {@link PendingIntent} a given number of
 * seconds in the future.
 */
public final class AlarmSetter implements AlarmRegistry {
    private final AlarmManager alarmManager;
    private final Clock clock;

    public AlarmSetter(AlarmManager alarmManager, Clock clock) {
        this.alarmManager = alarmManager;
        this.clock = clock;
    }

    @Override
    public final void scheduleAt(long delaySeconds, PendingIntent pendingIntent) {
        // Seconds are scaled to milliseconds before adding, so a delay of 30 triggers at now +
        // 30000.
        long now = this.clock.millis();
        this.alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, now + (delaySeconds * 1000), pendingIntent);
    }

    @Override
    public final void cancel(PendingIntent pendingIntent) {
        this.alarmManager.cancel(pendingIntent);
    }

    @Override
    public final void rescheduleAt(long delaySeconds, PendingIntent pendingIntent) {
        long now = this.clock.millis();
        long delay = delaySeconds * 1000;
        // The first trigger and the repeat interval are both one delay, so 60 fires near now +
        // 60000 and then roughly every 60000 ms. Because the repeat is inexact, the system may
        // shift alarms in order to batch them.
        this.alarmManager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, now + delay, delay, pendingIntent);
    }
}
