/*
 * Delivers the provider's location Option to a ResultHolder and tries to complete it.
 */
package com.calravik.retail.android.internal.notification;

import com.calravik.retail.android.internal.service.ValueListener;
import com.calravik.retail.android.internal.util.Option;

final class LocationUpdateCallback implements ValueListener {
    final LocationService service;
    final ResultHolder results;

    LocationUpdateCallback(LocationService parent, ResultHolder results) {
        this.service = parent;
        this.results = results;
    }

    @Override
    public final void onValue(Option location) {
        ResultHolder r = results;
        // Sets the field and completes under the holder's lock, as setResults does, so the two
        // arrivals cannot both miss completion.
        synchronized (r.lock) {
            r.location = location;
            r.tryComplete();
        }
    }
}
