/*
 * Starts the intent directly from the launcher's Context on API levels below Jelly Bean.
 */
package com.calravik.retail.android.internal.core.platform.launch;

import android.content.Intent;

final class DirectLaunchStrategy implements LaunchStrategy {
    final IntentLauncher launcher;

    private DirectLaunchStrategy(IntentLauncher launcher) {
        this.launcher = launcher;
    }

    DirectLaunchStrategy(IntentLauncher launcher, byte unused) {
        this(launcher);
    }

    @Override
    public final void launch(Intent intent) {
        // setFlags replaces any flags already on the intent, and NEW_TASK is required when the
        // Context is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.launcher.activity.startActivity(intent);
    }
}
