/*
 * Checks single notification rules: an exit-triggered geofence, the retry delay and error records
 * after a refused sync, the watchdog's stale-location check, and a host-declared filter service.
 * RosesOnly plays the host's filter. Its handle method reaches onHandleIntent, so the test can
 * pass it the intent the SDK sent to another component.
 */
package com.calravik.retail.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.calravik.retail.android.internal.model.Event;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.Sdk;
import testing.Ui;

@RunWith(RobolectricTestRunner.class)
public class PlotRulesTest {
    /**
     * Inside the exit-triggered bridge geofence, so starting here posts nothing and leaving it
     * does.
     */
    private static final double[] OLD_BRIDGE = {46.9480, 7.4520};

    /** A host's filter that lets through only the notifications about roses. */
    public static final class RosesOnly extends NotificationFilterService {
        @Override
        public List<PlotSdk> filterNotifications(List<PlotSdk> notifications) {
            // Keeps the input order. The title test is case-sensitive, so only titles containing
            // "Roses" pass.
            List<PlotSdk> kept = new ArrayList<PlotSdk>();
            for (PlotSdk notification : notifications) {
                if (notification.title.contains("Roses")) {
                    kept.add(notification);
                }
            }
            return kept;
        }

        /**
         * A package-private bridge to onHandleIntent that lets the test run the filter on a chosen
         * intent.
         */
        void handle(Intent intent) {
            onHandleIntent(intent);
        }
    }

    @Test
    public void anExitGeofenceNotifiesOnlyOnLeaving() throws Exception {
        Sdk sdk = Sdk.startedAt(OLD_BRIDGE[0], OLD_BRIDGE[1]);
        assertEquals(0, sdk.shown().size());

        // Moving near the cafe leaves the bridge geofence, and the next location alarm posts its
        // notification.
        sdk.at(PlotStorageTest.NEAR_THE_CAFE[0], PlotStorageTest.NEAR_THE_CAFE[1]);
        sdk.fireAlarm("plot.internal.location_request");
        assertEquals(1, sdk.shown().size());
        assertEquals("Leaving the old bridge? Write the poem of the view.",
                shadowOf(sdk.shown().get(0)).getContentText().toString());
    }

    @Test
    public void aRefusedSyncDoublesTheRetryDelayAndRecordsTheError() throws Exception {
        // With the debug meta-data, errors also go to the day's log file in the app's own files.
        RuntimeEnvironment.getApplication().getPackageManager().getServiceInfo(new ComponentName(
                RuntimeEnvironment.getApplication(), PlotBackgroundService.class), PackageManager.GET_META_DATA)
                .metaData.putBoolean("debug", true);
        // Uses a fresh, unsynced SDK so the init command below can set a token before the first
        // sync runs.
        Sdk sdk = new Sdk();
        sdk.at(PlotStorageTest.NEAR_THE_CAFE[0], PlotStorageTest.NEAR_THE_CAFE[1]);
        o.a(sdk.app);
        sdk.deliver();
        // A public token the test server does not know makes the sync fail.
        sdk.command("plot.internal.init_service", new Intent().putExtra("public_token", "someone-elses-token"));
        sdk.fireAlarm("plot.internal.location_request");

        PlotBackgroundService.Parts parts = PlotBackgroundService.parts(sdk.app);
        // After one refusal the stored minimum update interval is 1200, the doubled retry delay.
        assertEquals(Integer.valueOf(1200), parts.settings.getNotificationsMinimumUpdateInterval().get());
        assertTrue(parts.notifications.getKeys(true).isEmpty());
        boolean recorded = false;
        for (Object event : parts.events.getEvents()) {
            // Scans every queued event for an error whose message mentions the unknown token; the
            // |= keeps any earlier match.
            recorded |= ((Event) event).type.equals("error")
                    && ((Event) event).extra.get("message").toString().contains("Unknown public token");
        }
        assertTrue(recorded);
        // The log file may appear after the alarm returns, so the test waits until exactly one
        // file with the plot_ prefix exists.
        Ui.waitFor(() -> sdk.app.getFilesDir().list((dir, name) -> name.startsWith("plot_")).length == 1);
        File log = sdk.app.getFilesDir().listFiles((dir, name) -> name.startsWith("plot_"))[0];
        assertTrue(new String(Files.readAllBytes(log.toPath())).contains("ERROR  Failed to send events"));
    }

    @Test
    public void theWatchdogRequestsALocationOnlyWhenTheLastIsStale() throws Exception {
        Sdk sdk = PlotStorageTest.synced();
        PlotBackgroundService.Parts parts = PlotBackgroundService.parts(sdk.app);

        // With a fresh location the watchdog ends without a reply; a command after it ends once it has.
        sdk.service.onStartCommand(shadowOf(sdk.alarm("plot.internal.watchdog")).getSavedIntent(), 0, 100);
        sdk.command("plot.internal.nothing", new Intent());
        assertEquals(0, PlotStorageTest.events(parts, "location_acquired").size());

        // A fix sixteen minutes old counts as stale, so the watchdog requests a location and one
        // location_acquired event is recorded.
        parts.settings.setLocationTimestamp(System.currentTimeMillis() - 16 * 60 * 1000L);
        sdk.fireAlarm("plot.internal.watchdog");
        assertEquals(1, PlotStorageTest.events(parts, "location_acquired").size());
    }

    @Test
    public void aDeclaredFilterServiceDecidesWhichNotificationsAreShown() throws Exception {
        Sdk sdk = new Sdk();
        // Declares the filter in the package manager. The SDK then sends its matches to the filter
        // instead of posting them, as the zero count below shows.
        shadowOf(sdk.app.getPackageManager()).addServiceIfNotPresent(new ComponentName(sdk.app, RosesOnly.class));
        RosesOnly filter = Robolectric.setupService(RosesOnly.class);
        sdk.at(PlotStorageTest.ROSE_GARDEN[0], PlotStorageTest.ROSE_GARDEN[1]);
        o.a(sdk.app);
        sdk.deliver();
        sdk.fireAlarm("plot.internal.location_request");
        assertEquals(0, sdk.shown().size());

        // The first intent the SDK sent to another component goes to the filter. The filter keeps
        // the roses notification, which is then posted.
        filter.handle(sdk.others.get(0));
        sdk.deliver();
        assertEquals(1, sdk.shown().size());
    }
}
