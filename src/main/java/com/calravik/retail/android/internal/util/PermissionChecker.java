package com.calravik.retail.android.internal.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Reports whether fine location access is granted, to the caller or to this process.
 */
public final class PermissionChecker {
    public static boolean hasFineLocationPermission(Context context) {
        int permissionGranted = PackageManager.PERMISSION_GRANTED;
        // Only PERMISSION_GRANTED counts; a denied or unknown result gives false.
        return
                context.checkCallingOrSelfPermission("android.permission.ACCESS_FINE_LOCATION") ==
                        permissionGranted;
    }
}
