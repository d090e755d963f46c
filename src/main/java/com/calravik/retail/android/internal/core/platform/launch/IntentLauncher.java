/*
 * Wraps a Context so other classes can start activities, choosing between the back-stack and
 * direct strategies by API level on each call. Both strategies read the Context and the launch
 * intent back from this object.
 */
package com.calravik.retail.android.internal.core.platform.launch;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * Launches {@link Intent}s. Uses strategy classes for API level differences.
 */
public final class IntentLauncher {
    final Context activity;

    public IntentLauncher(Context activity) {
        this.activity = activity;
    }

    public final Intent getLaunchIntent() {
        String packageName = activity.getPackageName();
        // Returns null when the package declares no launcher activity.
        return activity.getPackageManager().getLaunchIntentForPackage(packageName);
    }

    public final void launch(Intent intent) {
        LaunchStrategy launcher;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            launcher = new BackStackLaunchStrategy(this, (byte)0);
        } else {
            launcher = new DirectLaunchStrategy(this, (byte)0);
        }
        launcher.launch(intent);
    }
}
