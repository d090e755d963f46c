package com.calravik.retail.android.internal.service;

import android.app.PendingIntent;

/**
 * @exclude
 */
public interface AlarmRegistry {
    /**
     * rescheduleAt takes the same arguments as scheduleAt for a PendingIntent already in use.
     */
    void scheduleAt(long instant, PendingIntent caller);

    void rescheduleAt(long instant, PendingIntent caller);

    void cancel(PendingIntent callback);
}
