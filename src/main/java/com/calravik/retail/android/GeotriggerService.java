package com.calravik.retail.android;

import android.app.IntentService;
import android.content.Intent;

import com.calravik.retail.android.internal.util.PlotIntents;

import java.util.ArrayList;
import java.util.List;

/**
 * A host app that declares a subclass of this service handles the matched geotriggers:
 * handleGeotriggers gets them and returns those it handled.
 */
public abstract class GeotriggerService extends IntentService {
    public GeotriggerService() {
        super("GeotriggerService");
    }

    public abstract List<Geotrigger> handleGeotriggers(List<Geotrigger> geotriggers);

    @Override
    protected void onHandleIntent(Intent intent) {
        // The subclass works on a copy, so whatever it does to its list leaves offered as
        // received. A missing extra or a null return throws NullPointerException.
        ArrayList<Geotrigger> offered = intent.getParcelableArrayListExtra("geotriggers");
        ArrayList<Geotrigger> handled = new ArrayList<Geotrigger>(handleGeotriggers(new ArrayList<Geotrigger>(offered)));
        // Both lists go back to the SDK's service, so it can tell the handled geotriggers from the
        // rest of those offered.
        Intent result = new Intent(PlotIntents.qualifyAction(this, "plot.internal.handled_geotriggers"), null,
                this, PlotBackgroundService.class);
        result.putParcelableArrayListExtra("geotriggers", handled);
        result.putParcelableArrayListExtra("offered", offered);
        startService(result);
    }
}
