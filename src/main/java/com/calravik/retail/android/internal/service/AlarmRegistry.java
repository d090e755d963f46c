/*
 * Declares scheduling, rescheduling and cancelling of a PendingIntent, with the first two taking a
 * delay in seconds.
 */
package com.calravik.retail.android.internal.service;

import android.app.PendingIntent;

/**
 * @exclude
 */
public interface AlarmRegistry {
    void scheduleAt(long delaySeconds, PendingIntent pendingIntent);

    void rescheduleAt(long delaySeconds, PendingIntent pendingIntent);

    void cancel(PendingIntent pendingIntent);
}
