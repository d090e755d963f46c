package com.calravik.retail.android.internal.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.calravik.retail.android.PlotSdk;
import com.calravik.retail.android.internal.core.platform.launch.IntentLauncher;

/**
 * Opens an action's URI, or starts the app's launcher activity when the URI string is empty.
 */
public final class UriOpener {
    public static void openAction(Context context, PlotSdk action) {
        // A null action or null URI string does nothing and logs nothing.
        if (action == null || action.action == null) {
            return;
        }

        try {
            String uriString = action.action;

            if ("".equals(uriString)) {
                String packageName = context.getPackageName();
                // The empty string means "open this app", which uses the package's launch intent.
                context.startActivity(context.getPackageManager().getLaunchIntentForPackage(packageName));
                return;
            }

            Uri uri = Uri.parse(uriString);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // Other strings are parsed and viewed through IntentLauncher with ACTION_VIEW.
            new IntentLauncher(context).launch(intent);
        } catch (Throwable t) {
            // Any failure, including a bad URI or no matching activity, is logged as a warning
            // with the raw string and not rethrown.
            PlotLogger.logWarning(context, "Plot/OpenUriAction", "Error opening URI: " + action.action);
        }
    }
}
