package com.calravik.retail.android.internal.service;

import com.calravik.retail.android.internal.util.Option;

import java.util.List;
import java.util.Set;

/**
 * @exclude
 */
public interface MonitorCallback {
    void onError(Exception error);

    /**
     * Reports which triggers were notified and the regions now monitored, with optional settings.
     */
    void onMonitoringStarted(Set notifiedTriggers, List regions, Option minimumDistance, Option context, Option regionUpdates, Option regionExits, Option discardInaccurate, Option maxAcceptedAge, Option deviceLocation, Option lastLocation);
}
