/*
 * Decides whether beacon ranging can run and holds the ranger that all callers share.
 * isBeaconSupported needs API level 18 or later, a loadable AltBeacon Beacon class and the
 * Bluetooth LE system feature; if any one is missing it returns false. For example, on API 17 it
 * returns false without probing the class or querying the package manager.
 */
package com.calravik.retail.android.internal.service.beacon;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * @exclude
 */
public final class BeaconSupport {
    /**
     * Set by BeaconInterfaceImpl on the first ranging request and null until then.
     */
    static BeaconRanger rangerInstance;

    public static boolean isBeaconSupported(Context context) {
        boolean supported = false;
        {
            {
                int i = Build.VERSION.SDK_INT;
                int version18 = 18;
                if (i >= version18) {
                    try {
                        String classBeacon = "org.altbeacon.beacon.Beacon";
                        // Loading the class is the whole test; the Class object is discarded.
                        Class.forName(classBeacon);
                        {
                            supported = true;
                        }
                    } catch (ClassNotFoundException e) {
                        // The beacon library is not on the classpath
                    }
                }
            }
        }

        if (supported) {
            // Queried only after the version and class tests pass.
            PackageManager packageManager = context.getPackageManager();
            String leFeature = "android.hardware.bluetooth_le";
            boolean hasBluetoothLe = packageManager.hasSystemFeature(leFeature);
            if (!hasBluetoothLe) {
                supported = false;
            }
        }

        return supported;
    }
}
