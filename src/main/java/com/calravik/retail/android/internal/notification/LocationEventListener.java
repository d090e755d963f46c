package com.calravik.retail.android.internal.notification;

import android.app.PendingIntent;

import com.calravik.retail.android.Geotrigger;
import com.calravik.retail.android.PlotSdk;
import com.calravik.retail.android.internal.model.ConfigItem;
import com.calravik.retail.android.internal.service.beacon.BeaconRange;

import java.util.List;

/**
 * Lifecycle and region events from location processing.
 */
public interface LocationEventListener {
    void onStart();

    /**
     * Reports newly entered regions along with the full current set.
     */
    void onRegionsChanged(List<PlotSdk> entered, List<PlotSdk> currentRegions);

    /**
     * Reports regions exited and regions purged as separate lists.
     */
    void onRegionsRemoved(List<Geotrigger> exited, List<Geotrigger> purged);

    /**
     * This is called after a location was processed by the system.
     *
     * @param location Location that was processed
     * @param missingConnectivity  List passed along with the location
     */
    void onLocation(ConfigItem location, List<BeaconRange> missingConnectivity);

    void onRegister(PlotSdk plot, PendingIntent secret, boolean pushRegistration, boolean permission);
}
