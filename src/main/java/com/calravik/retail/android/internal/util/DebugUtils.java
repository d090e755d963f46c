package com.calravik.retail.android.internal.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

import com.calravik.retail.android.PlotBackgroundService;

/**
 * Helps with enabling/disabling debug options based on app configuration.
 */
public final class DebugUtils {
    /**
     * Is debug enabled?
     * @param context to read the config
     * @return true if debug is enabled, false otherwise
     */
    public static boolean isDebugEnabled(Context context) {
        PackageManager pm = context.getPackageManager();

        boolean baseConfig = false;
        // Any failure, including absent meta-data giving a null bundle, leaves debug off.
        try {
            ServiceInfo info = pm.getServiceInfo(new ComponentName(context, PlotBackgroundService.class), PackageManager.GET_META_DATA);
            String packageName = context.getPackageName();
            baseConfig =  info.metaData.containsKey("debug") && info.metaData.getBoolean("debug") ||
                          packageName.equals("com.calravik.retail.android.testapp");
        }
        catch(Exception ex) {
            /*no op*/
        }

        return baseConfig;
    }
}
