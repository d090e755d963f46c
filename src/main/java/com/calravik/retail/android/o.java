package com.calravik.retail.android;

import android.content.Context;
import android.os.Bundle;

import com.calravik.retail.android.internal.core.platform.SettingsStore;
import com.calravik.retail.android.internal.notification.BackgroundServiceController;
import com.calravik.retail.android.internal.service.Marker;

/**
 * The SDK's entry for the host app: a(Context) initialises it, a() enables it, b() disables it
 * and c() tells whether it is enabled. The start options are meta-data of PlotBackgroundService in
 * the host's manifest: public_token, enable_on_first_run and cooldown_period.
 */
public final class o {
    /** The SharedPreferences file of the SDK's session state. */
    public static final String PREFERENCES = "com.calravik.retail.android.preferences";

    private static BackgroundServiceController controller;
    private static Context appContext;

    private o() {
    }

    public static synchronized void a(Context context) {
        Context app = context.getApplicationContext();
        // A controller is built only on the first call or for a different application context.
        // Later calls reuse it and only replace its config.
        if (controller == null || app != appContext) {
            appContext = app;
            controller = new BackgroundServiceController(new SettingsStore(app, PREFERENCES), new Marker() {
            }, app);
        }
        InitializationConfig config = new InitializationConfig();
        // Missing keys give a null token, enableOnFirstRun false and a cooldown of 0.
        Bundle metaData = PlotBackgroundService.metaData(app);
        config.publicToken = metaData.getString("public_token");
        config.enableOnFirstRun = metaData.getBoolean("enable_on_first_run", false);
        config.cooldownPeriod = metaData.getInt("cooldown_period", 0);
        controller.setConfig(config);
    }

    /** Enables the SDK; nothing happens before a(Context). */
    public static synchronized void a() {
        if (controller != null) {
            controller.enable();
        }
    }

    /** Disables the SDK; nothing happens before a(Context). */
    public static synchronized void b() {
        if (controller != null) {
            controller.disable();
        }
    }

    /**
     * Returns false before a(Context) has run.
     */
    public static synchronized boolean c() {
        return controller != null && controller.isEnabled();
    }
}
