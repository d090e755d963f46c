/*
 * Queue task that finishes a location request: it records the request time, schedules the next
 * request from the location-based delay, then runs the caller's callback.
 */
package com.calravik.retail.android.internal.notification;

import java.util.Calendar;

import com.calravik.retail.android.internal.util.Option;

final class ScheduledTask implements Callback {
    final LocationCallbackTask task;

    ScheduledTask(LocationCallbackTask callback) {
        this.task = callback;
    }

    @Override
    public final void run() {
        LocationService svc = task.parent.service;
        Option location = task.location;

        Calendar cal = svc.clock.calendar();

        // The timestamp comes from the clock when the task runs, not when the location arrived.
        svc.settings.setLocationTimestamp(cal.getTimeInMillis());
        svc.scheduleNext(svc.delayCalculator.getDelayFor(location));

        task.parent.doneCallback.run();
    }
}
