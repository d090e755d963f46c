package com.calravik.retail.android.internal.notification;

import android.app.PendingIntent;

import com.calravik.retail.android.Geotrigger;
import com.calravik.retail.android.PlotSdk;
import com.calravik.retail.android.internal.model.ConfigItem;
import com.calravik.retail.android.internal.service.beacon.BeaconRange;

import java.util.List;

/**
 * Events for the matching: start, the results of the filter and geotrigger services, processed
 * locations and clicked notifications.
 */
public interface LocationEventListener {
    void onStart();

    /**
     * Reports the notifications a filter service kept, with all that it was offered.
     */
    void onNotificationsFiltered(List<PlotSdk> kept, List<PlotSdk> offered);

    /**
     * Reports the geotriggers a geotrigger service handled, with all that it was offered.
     */
    void onGeotriggersHandled(List<Geotrigger> handled, List<Geotrigger> offered);

    /**
     * This is called after a location was processed by the system.
     *
     * @param location Location that was processed
     * @param beacons the beacons ranged with the location
     */
    void onLocation(ConfigItem location, List<BeaconRange> beacons);

    void onNotificationClicked(PlotSdk notification, PendingIntent pendingIntent, boolean isLandingPage, boolean isApplink);
}
