/*
 * Declares building a PendingIntent from a channel id, an intent and a variant number, and
 * cancelling one.
 */
package com.calravik.retail.android.internal.service;

import android.app.PendingIntent;
import android.content.Intent;

/**
 * @exclude
 */
public interface AlarmScheduler {
    PendingIntent getPendingIntent(int channelId, Intent intent, int variant);

    void cancelIntent(PendingIntent pendingIntent);
}
