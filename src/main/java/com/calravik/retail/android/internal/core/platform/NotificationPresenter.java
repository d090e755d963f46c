/*
 * Posts a notification for a PlotSdk message, either built here from the app's label and icon or
 * taken ready-made from the message. Taps are routed through a PendingIntent aimed at
 * PlotBackgroundService, obtained from the AlarmScheduler. That click intent carries the message,
 * its landing-page and applink flags and any original content intent as extras. start clears the
 * app's notifications, and each configure call posts a new one under a random ID.
 */
package com.calravik.retail.android.internal.core.platform;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.calravik.retail.android.PlotBackgroundService;
import com.calravik.retail.android.PlotSdk;
import com.calravik.retail.android.internal.service.AlarmScheduler;
import com.calravik.retail.android.internal.service.Lifecycle;
import com.calravik.retail.android.internal.core.platform.notification.BigTextStyleBuilder;
import com.calravik.retail.android.internal.core.platform.notification.NotificationBuilder;
import com.calravik.retail.android.internal.util.PlotIntents;

import java.util.Random;

/**
 * Displays notifications.
 */
public final class NotificationPresenter implements Lifecycle {
    private final Context context;
    private final NotificationManager notificationManager;
    private final AlarmScheduler scheduler;
    private final Random random = new Random();

    public NotificationPresenter(Context context, NotificationManager notificationManager, AlarmScheduler scheduler) {
        this.context = context;
        this.notificationManager = notificationManager;
        this.scheduler = scheduler;
    }

    @Override public final void start() {
        // Removes every notification this app currently shows, so the presenter starts from an
        // empty tray.
        this.notificationManager.cancelAll();
    }

    @Override
    public final void configure(PlotSdk n, boolean isLandingPage, boolean isApplink) {
        android.app.Notification notif;
        // A fresh notification is built when the message brings none, or for any landing page even
        // if it does; otherwise the supplied notification is reused.
        if (n.notification == null || isLandingPage) {
            PendingIntent newPendingIntent = this.createPendingIntent(n, null, isLandingPage, isApplink);
            int icon;
            // The icon falls back from the message's icon to the app icon to a platform star,
            // taking the first one that is nonzero.
            if (n.icon != 0) {
                icon = n.icon;
            } else {
                ApplicationInfo appInfo = this.context.getApplicationInfo();
                if (appInfo.icon != 0) {
                    icon = appInfo.icon;
                } else {
                    icon = android.R.drawable.star_on;
                }
            }

            int color = n.color;

            CharSequence title = this.context.getApplicationInfo().loadLabel(
                    this.context.getPackageManager()
            );

            // Vibration is added to the defaults only when the VIBRATE permission is granted.
            boolean vibrate = !(this.context.checkCallingOrSelfPermission(Manifest.permission.VIBRATE) != PackageManager.PERMISSION_GRANTED);
            int defaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS | (vibrate ? Notification.DEFAULT_VIBRATE : 0);

            // The message's title becomes the body text, the ticker and the big text, while the
            // app label above is the heading.
            String text = n.title;

            NotificationBuilder builder = new NotificationBuilder(this.context);
            // Auto-cancel dismisses the notification once it is tapped.
            builder.notification.flags |= Notification.FLAG_AUTO_CANCEL;
            builder.contentIntent = newPendingIntent;
            NotificationBuilder titled = builder.setContentTitle(title).setContentText(text);
            titled.notification.defaults = defaults;
            if ((defaults & Notification.DEFAULT_LIGHTS) != 0) {
                titled.notification.flags |= Notification.FLAG_SHOW_LIGHTS;
            }
            titled.notification.icon = icon;
            NotificationBuilder ticked = titled.setTicker(text);
            ticked.color = color;
            ticked.visibility = 1;
            notif = ticked.setStyle(new BigTextStyleBuilder().bigText(text).build()).build();
        } else {
            notif = n.notification;
            PendingIntent oldPendingIntent = notif.contentIntent;
            if (oldPendingIntent != null) {
                // Only a content intent that is present gets replaced, and the original travels
                // inside the new one as its pendingIntent extra.
                notif.contentIntent = this.createPendingIntent(n, oldPendingIntent, false, false);
            }
        }

        // A random ID for each call means a new message does not replace an earlier notification,
        // unless two IDs happen to clash.
        int notifId = this.random.nextInt();
        this.notificationManager.notify(notifId, notif);
    }

    private PendingIntent createPendingIntent(PlotSdk notification, PendingIntent userIntent, boolean isLandingPage, boolean isApplink) {
        String action = PlotIntents.qualifyAction(this.context, "plot.internal.clicked_notification");
        Intent stamped = new Intent(action);
        stamped.setClass(this.context, PlotBackgroundService.class);

        stamped.putExtra("notification", notification);
        stamped.putExtra("landingPage", isLandingPage);
        stamped.putExtra("applink", isApplink);
        if (userIntent != null) {
            stamped.putExtra("pendingIntent", userIntent);
        }

        // Extras do not tell PendingIntents apart, so a random nonnegative request code keeps each
        // click intent separate instead of matching an earlier one.
        int requestCode = this.random.nextInt(Integer.MAX_VALUE);
        int flags = 0;
        // Notifications built here get a one-shot intent, while wrapped user intents are left
        // reusable.
        if (userIntent == null) {
            flags |= PendingIntent.FLAG_ONE_SHOT;
        }

        return this.scheduler.getPendingIntent(requestCode, stamped, flags);
    }
}
