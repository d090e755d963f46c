package com.calravik.retail.android.internal.util;

import android.content.Context;
import android.content.Intent;

import java.util.List;

/**
 * Builds package-scoped intent action names and counts this app's receivers for the
 * notification-open action.
 */
public final class PlotIntents {
    public static int countNotificationReceivers(Context context) {
        String action = qualifyAction(context, "plot.OpenNotification");
        Intent intent = new Intent(action);
        // Restricting to the app's own package means receivers in other apps are not counted.
        intent.setPackage(context.getPackageName());

        List queryBroadcastReceivers = context.getPackageManager().queryBroadcastReceivers(intent, 32);

        return queryBroadcastReceivers.size();
    }

    public static String qualifyAction(Context context, String action) {
        // For example, package com.example and action "plot.OpenNotification" give
        // "com.example.plot.OpenNotification".
        return context.getPackageName() + "." + action;
    }

}
