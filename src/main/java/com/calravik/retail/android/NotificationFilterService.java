package com.calravik.retail.android;

import android.app.IntentService;
import android.content.Intent;

import com.calravik.retail.android.internal.util.PlotIntents;

import java.util.ArrayList;
import java.util.List;

/**
 * A host app that declares a subclass of this service decides which of the matched notifications
 * are shown: filterNotifications gets them and returns those to show (it may give one its own
 * Android notification).
 */
public abstract class NotificationFilterService extends IntentService {
    public NotificationFilterService() {
        super("NotificationFilterService");
    }

    public abstract List<PlotSdk> filterNotifications(List<PlotSdk> notifications);

    @Override
    protected void onHandleIntent(Intent intent) {
        // The subclass works on a copy, so what it does to its list leaves offered as received. A
        // missing extra or a null return throws NullPointerException.
        ArrayList<PlotSdk> offered = intent.getParcelableArrayListExtra("notifications");
        ArrayList<PlotSdk> kept = new ArrayList<PlotSdk>(filterNotifications(new ArrayList<PlotSdk>(offered)));
        // Both lists go back to the SDK's service, so it can tell the kept notifications from the
        // dropped ones.
        Intent result = new Intent(PlotIntents.qualifyAction(this, "plot.internal.filtered_notifications"), null,
                this, PlotBackgroundService.class);
        result.putParcelableArrayListExtra("notifications", kept);
        result.putParcelableArrayListExtra("offered", offered);
        startService(result);
    }
}
