/*
 * Collects a notification's parts in public fields and setters, then turns them into an Android
 * Notification through the platform's Notification.Builder in build(). On API 26 and later, build
 * registers the channel before creating the builder, so a channel exists every time a notification
 * is built. Flags from the template notification are added to the result after building.
 */
package com.calravik.retail.android.internal.core.platform.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

/**
 * @exclude
 * Builds a notification. The fields notification (its flags, defaults and icon), contentIntent,
 * color and visibility are set directly; the texts and the style through the setters.
 */
public final class NotificationBuilder {
    /**
     * Every notification built here uses this one channel id, so registering it on each build
     * leaves a single channel for the SDK.
     */
    static final String CHANNEL = "plot";

    private final Context context;
    /**
     * build reads only this template's icon, defaults and flags; its other fields do not reach the
     * result.
     */
    public final Notification notification = new Notification();
    public PendingIntent contentIntent;
    public int color;
    public int visibility;
    private CharSequence title;
    private CharSequence text;
    private CharSequence ticker;
    private Notification.Style style;

    public NotificationBuilder(Context context) {
        this.context = context;
    }

    public NotificationBuilder setContentTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public NotificationBuilder setContentText(CharSequence text) {
        this.text = text;
        return this;
    }

    public NotificationBuilder setTicker(CharSequence ticker) {
        this.ticker = ticker;
        return this;
    }

    public NotificationBuilder setStyle(Notification.Style style) {
        this.style = style;
        return this;
    }

    public Notification build() {
        Notification.Builder builder;
        // Notification channels exist from API 26 on; older builders take no channel id.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL,
                    context.getApplicationInfo().loadLabel(context.getPackageManager()),
                    NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL);
        } else {
            builder = new Notification.Builder(context);
        }
        builder.setSmallIcon(notification.icon)
                .setContentTitle(title)
                .setContentText(text)
                .setTicker(ticker)
                .setContentIntent(contentIntent)
                .setColor(color)
                .setVisibility(visibility)
                .setDefaults(notification.defaults)
                .setStyle(style);
        Notification built = builder.build();
        // The flags are OR-ed in after builder.build() so that the template's flags are kept
        // alongside those the builder computed; the builder itself is never given them.
        built.flags |= notification.flags;
        return built;
    }
}
