/*
 * Implements AlarmScheduler by creating service PendingIntents from the stored Context and by
 * cancelling the alarms set for such intents.
 */
package com.calravik.retail.android.internal.core.platform;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.calravik.retail.android.internal.service.AlarmScheduler;

/**
 * Uses {@link PendingIntent}s to schedule execution of services.
 */
public final class PendingIntentFactory implements AlarmScheduler {
    private final Context context;

    public PendingIntentFactory(Context context) {
        this.context = context;
    }

    @Override
    public final PendingIntent getPendingIntent(int requestCode, Intent intent, int flags) {
        return PendingIntent.getService(this.context, requestCode, intent, flags);
    }

    @Override
    public final void cancelIntent(PendingIntent pending) {
        // The AlarmManager is looked up on each call, and cancel removes any alarm whose intent
        // matches the given one.
        AlarmManager alarms = (AlarmManager) this.context.getSystemService(Context.ALARM_SERVICE);
        alarms.cancel(pending);
    }
}
