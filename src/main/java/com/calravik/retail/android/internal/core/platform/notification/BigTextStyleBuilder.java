package com.calravik.retail.android.internal.core.platform.notification;

import android.app.Notification;

/**
 * @exclude
 * The style of a notification whose whole text shows when it is expanded.
 */
public final class BigTextStyleBuilder {
    private CharSequence text;

    /**
     * Returns this so calls can chain; the last text set wins.
     */
    public BigTextStyleBuilder bigText(CharSequence text) {
        this.text = text;
        return this;
    }

    public Notification.Style build() {
        return new Notification.BigTextStyle().bigText(text);
    }
}
