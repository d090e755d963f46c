/*
 * Asks the package manager whether PlotBackgroundService is declared in the app and is enabled
 * right now.
 */
package com.calravik.retail.android.internal.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import com.calravik.retail.android.PlotBackgroundService;

/**
 * Whether the SDK's service can run in this app: it is declared and not disabled.
 */
public final class ServiceState {
    private ServiceState() {
    }

    public static boolean isActive(Context context) {
        ComponentName service = new ComponentName(context, PlotBackgroundService.class);
        PackageManager pm = context.getPackageManager();
        try {
            // MATCH_DISABLED_COMPONENTS finds the service even while it is disabled, so the
            // manifest's enabled flag can be read; without a declaration, NameNotFoundException
            // leads to false.
            boolean declaredEnabled = pm.getServiceInfo(service, PackageManager.MATCH_DISABLED_COMPONENTS).enabled;
            int state = pm.getComponentEnabledSetting(service);
            // An explicit runtime setting wins. The manifest flag decides only in the default
            // state, so a disabled state gives false.
            return state == PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                    || (state == PackageManager.COMPONENT_ENABLED_STATE_DEFAULT && declaredEnabled);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
