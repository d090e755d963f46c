package com.calravik.retail.android;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The SDK's background service, which the controller sends its settings and commands to.
 */
public final class PlotBackgroundService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
