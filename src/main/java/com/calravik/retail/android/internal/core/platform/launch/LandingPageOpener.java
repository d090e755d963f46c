/*
 * Opens a landing page URI by building an explicit intent for LandingPageActivity with the URI as
 * its data. It hands that intent to IntentLauncher, so the back stack follows the strategy for the
 * API level.
 */
package com.calravik.retail.android.internal.core.platform.launch;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.calravik.retail.android.LandingPageActivity;
import com.calravik.retail.android.internal.core.platform.LandingPageNavigator;

/**
 * Opens landing pages in a {@link LandingPageActivity}.
 */
public final class LandingPageOpener implements LandingPageNavigator {
    private final IntentLauncher launcher;
    private final Context context;

    public LandingPageOpener(IntentLauncher launcher, Context context) {
        this.launcher = launcher;
        this.context = context;
    }

    @Override
    public final void openLandingPage(Uri uri) {
        Context context = this.context;
        // With a null action, the class argument alone picks the target activity.
        Intent intent = new Intent(null, uri, context, LandingPageActivity.class);
        launcher.launch(intent);
    }
}
