package com.calravik.retail.android.internal.core;

import com.calravik.retail.android.Geotrigger;
import com.calravik.retail.android.PlotSdk;
import com.calravik.retail.android.internal.model.DwellingNotification;
import com.calravik.retail.android.internal.util.ActionResolver;
import com.calravik.retail.android.internal.util.ItemResolver;

/**
 * Turns a matched notification into what the SDK shows (PlotSdk) or hands to the host's geotrigger
 * service (Geotrigger). isValid answers true for a missing item, which its callers treat as the
 * point to stop.
 */
public final class NotificationFactory implements ActionResolver, ItemResolver {
    /**
     * Exit wins over dwelling: triggerOnExit with 5 dwelling minutes gives "exit". 0 minutes
     * without exit gives "enter".
     */
    private static String transition(DwellingNotification notification) {
        if (notification.isTriggerOnExit()) {
            return "exit";
        }
        return notification.getDwellingMinutes() > 0 ? "dwelling" : "enter";
    }

    @Override
    public boolean isValid(PlotSdk action) {
        return action == null;
    }

    @Override
    public PlotSdk resolve(DwellingNotification notification, String matchId, int smallIcon, int accentColor) {
        return new PlotSdk(notification.getId(), matchId, notification.getMessage(), notification.getData(),
                transition(notification), smallIcon, accentColor);
    }

    @Override
    public boolean isValid(Geotrigger item) {
        return item == null;
    }

    /**
     * Same fields as the shown notification, but with no icon or colour.
     */
    @Override
    public Geotrigger resolve(DwellingNotification notification, String matchId) {
        return new Geotrigger(notification.getId(), matchId, notification.getMessage(), notification.getData(),
                transition(notification));
    }
}
