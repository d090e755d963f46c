/*
 * Starts the target activity on top of the app's launch activity in one TaskStackBuilder, so
 * pressing back from the target leads into the app rather than out of it. When the package has no
 * launch intent, only the target is started. IntentLauncher picks this strategy only on API 16 and
 * newer, matching the TargetApi mark.
 */
package com.calravik.retail.android.internal.core.platform.launch;

import android.annotation.TargetApi;
import android.app.TaskStackBuilder;
import android.content.Intent;
import android.os.Build;

/**
 * Launches given intent, using a {@link TaskStackBuilder} to create a consistent back stack.
 */
final class BackStackLaunchStrategy implements LaunchStrategy {
    final IntentLauncher launcher;

    private BackStackLaunchStrategy(IntentLauncher newActivityLauncher) {
        this.launcher = newActivityLauncher;
    }

    BackStackLaunchStrategy(IntentLauncher newActivityLauncher, byte unused) {
        this(newActivityLauncher);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public final void launch(Intent i) {
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this.launcher.activity);

        Intent launchIntent = this.launcher.getLaunchIntent();
        if (launchIntent != null) {
            stackBuilder.addNextIntent(launchIntent);
        }

        stackBuilder.addNextIntent(i);

        stackBuilder.startActivities();
    }
}
