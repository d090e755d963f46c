/*
 * Handles the joined location and beacon list for one request. A present location is logged, added
 * to the history, recorded as a location_acquired event and stored. An absent one sets the failure
 * status, records the event with an empty location and syncs if events are old. Both paths end by
 * running a LocationCallbackTask.
 */
package com.calravik.retail.android.internal.notification;

import android.location.Location;

import com.calravik.retail.android.internal.model.ConfigItem;
import com.calravik.retail.android.internal.util.DoneCallback;
import com.calravik.retail.android.internal.util.Option;
import com.calravik.retail.android.internal.util.PlotLogger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class LocationResultHandler implements ResultListener {
    final LocationService service;
    final DoneCallback doneCallback;

    LocationResultHandler(LocationService parent, DoneCallback doneCallback) {
        super();
        this.service = parent;
        this.doneCallback = doneCallback;
    }

    @Override
    public final void onResult(Option location, List missingCooldowns) {
        // Built first so both branches share it; it carries the location so that the next delay
        // can be computed from it.
        final LocationCallbackTask onDone = new LocationCallbackTask(this, location);


        if (!location.isEmpty()) {
            Location l = (Location) location.get();
            PlotLogger.logDebug(service.context, "Plot/BasicLocationService", "Got location: %f,%f", l.getLatitude(), l.getLongitude());
            service.locationHistory.onLocation(l);

            Map extras = new HashMap(2);
            extras.put("location", l.getLatitude() + "," + l.getLongitude());
            // Extras are strings: latitude and longitude joined by a comma, and accuracy turned
            // into text by concatenation.
            extras.put("accuracy", l.getAccuracy() + "");

            service.eventQueue.addEventWithExtras(service.label.getLabel(), "location_acquired", service.clock.now(), extras);
            ConfigItem h = new ConfigItem(l.getLatitude(), l.getLongitude(), l.getAccuracy());
            // LocationCompletion notifies the listener with this item and the beacon list before
            // onDone runs.
            service.eventStore.storeLocation(h, new LocationCompletion(service, h, missingCooldowns, onDone));

        } else {
            service.status.status = StatusCodes.LOCATION_UPDATE_FAILED;
            PlotLogger.logDebug(service.context, "Plot/BasicLocationService", "Failed to obtain your current location. To make sure that it is possible to receive a location enable WIFI, enable location services and ensure an internet connection is available.", new Object[0]);

            Map extras = new HashMap(1);
            extras.put("location", "");
            service.eventQueue.addEventWithExtras(service.label.getLabel(), "location_acquired", service.clock.now(), extras);
            service.eventStore.syncIfEventsAreOld(new LocationDoneCallback(service, onDone));
        }
    }
}
