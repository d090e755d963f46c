package testing;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.preference.PreferenceManager;

import com.calravik.retail.android.PlotBackgroundService;
import com.calravik.retail.android.o;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/**
 * Runs the location SDK's service as the system would: the intents the app starts for it are
 * delivered to it one by one, each waited for until the service stops itself for it.
 */
public final class Sdk {
    public final Application app = RuntimeEnvironment.getApplication();
    public final PlotBackgroundService service;
    /** The intents started for other services, such as the host's filter and geotrigger services. */
    public final List<Intent> others = new ArrayList<Intent>();
    /**
     * The last start id handed to the service; ids count up from 1, one per delivered intent.
     */
    private int started;

    /** Points the SDK at the server stand-in, grants it the location permission and starts its service. */
    public Sdk() throws Exception {
        // commit() writes before it returns, so the URL is stored before the service is set up
        // below.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("plot_base_url", TestServers.sdk().url()).commit();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        service = Robolectric.setupService(PlotBackgroundService.class);
    }

    /** The app starts the SDK (enabled on the first run) with the device at a place; its first location alarm fires. */
    public static Sdk startedAt(double latitude, double longitude) throws Exception {
        Sdk sdk = new Sdk();
        // The fix is placed before anything runs, so the first location request can find it.
        sdk.at(latitude, longitude);
        o.a(sdk.app);
        // Start intents go first; alarm() throws an AssertionError when no alarm for the action is
        // scheduled.
        sdk.deliver();
        sdk.fireAlarm("plot.internal.location_request");
        return sdk;
    }

    /** Delivers every intent started for the SDK's service so far, and those they start in turn. */
    public void deliver() {
        deliver(() -> { });
    }

    /** Delivers the intents as deliver() does, running meanwhile while it waits on the service. */
    public void deliver(Runnable meanwhile) {
        Intent intent;
        // Each call takes one intent off the queue; intents started while one is handled join the
        // queue and are taken too.
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            if (!PlotBackgroundService.class.getName().equals(intent.getComponent().getClassName())) {
                others.add(intent);
                continue;
            }
            // The wait ends only on stopSelf with this very id; a service that never stops itself
            // for it times out after 15 s.
            final int id = ++started;
            service.onStartCommand(intent, 0, id);
            Ui.waitFor(() -> {
                meanwhile.run();
                return shadowOf(service).getStopSelfId() == id;
            });
        }
    }

    /** Sends the service the command with the given action, as the SDK's own parts do. */
    public void command(String action, Intent extras) {
        // E.g. package p and action "x" give action "p.x"; setClass makes the intent explicit, so
        // deliver() hands it to the service.
        Intent intent = new Intent(extras).setAction(app.getPackageName() + "." + action)
                .setClass(app, PlotBackgroundService.class);
        app.startService(intent);
        deliver();
    }

    /** Puts the device at a place, with a fresh fix 10 m accurate. */
    public void at(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(10);
        location.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    /** What the scheduled alarm for the action starts. */
    public PendingIntent alarm(String action) {
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            // Matched by suffix, so callers need not give the package prefix; the first matching
            // alarm wins.
            if (shadowOf(alarm.operation).getSavedIntent().getAction().endsWith(action)) {
                return alarm.operation;
            }
        }
        throw new AssertionError("no alarm for " + action);
    }

    /** Fires the scheduled alarm for the action (the SDK's alarms start its service), and delivers it. */
    public void fireAlarm(String action) throws Exception {
        alarm(action).send();
        deliver();
    }

    /** The notifications posted so far. */
    public List<Notification> shown() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
    }
}
