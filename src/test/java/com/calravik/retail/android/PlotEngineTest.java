/*
 * Covers the background engine's cycle and its location rules. Tests start the SDK at fixed
 * coordinates, move the device and fire the location alarm, then count the posted notifications.
 * Other tests count the scheduled alarms, or rewrite the dwelling table to skip the wait. The last
 * one taps a landing-page notification and looks for its events on the test server.
 */
package com.calravik.retail.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import java.util.Date;
import java.util.Set;
import java.util.TreeSet;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testing.Sdk;
import testing.ShadowTaskStackBuilder;
import testing.TestServers;

@RunWith(RobolectricTestRunner.class)
public class PlotEngineTest {
    /**
     * Coordinates of the geofence that notifies only after ten minutes of dwelling.
     */
    private static final double[] CAFE = {46.9470, 7.4440};
    /**
     * Far from every geofence, so a move here makes the SDK load notifications again.
     */
    private static final double[] GENEVA = {46.2044, 6.1432};

    private static int alarms(Sdk sdk) {
        // Counts the alarms currently scheduled on the shadowed AlarmManager.
        return shadowOf((AlarmManager) sdk.app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms().size();
    }

    @Test
    public void enablingStartsTheCycleAndSetsTheAlarmsDisablingStopsItAndClearsTheStores() throws Exception {
        Sdk sdk = PlotStorageTest.synced();
        PlotBackgroundService.Parts parts = PlotBackgroundService.parts(sdk.app);
        assertTrue(o.c());
        // The location request and the watchdog.
        assertEquals(2, alarms(sdk));
        assertEquals(3, parts.notifications.getKeys(true).size());

        o.b();
        sdk.deliver();

        assertFalse(o.c());
        assertEquals(0, alarms(sdk));
        assertEquals(Boolean.FALSE, parts.settings.getServiceEnabled().get());
        assertTrue(parts.notifications.getKeys(true).isEmpty());
        assertTrue(parts.beacons.getKeys().isEmpty());

        o.a();
        sdk.deliver();
        assertEquals(2, alarms(sdk));
    }

    @Test
    public void aLocationNearAGeofenceSyncsAndNotifiesOnceAndNotAgainInsideItsCooldown() throws Exception {
        Sdk sdk = Sdk.startedAt(PlotStorageTest.ROSE_GARDEN[0], PlotStorageTest.ROSE_GARDEN[1]);
        // Starting inside the rose garden already posts its notification.
        assertEquals(1, sdk.shown().size());
        assertEquals("Roses are in bloom at the rose garden.",
                shadowOf(sdk.shown().get(0)).getContentText().toString());

        // Fires again in place, then near the cafe, then back at the garden. None of these posts
        // again, because the garden's cooldown group (86400 seconds) still holds it back.
        sdk.fireAlarm("plot.internal.location_request");
        sdk.at(PlotStorageTest.NEAR_THE_CAFE[0], PlotStorageTest.NEAR_THE_CAFE[1]);
        sdk.fireAlarm("plot.internal.location_request");
        sdk.at(PlotStorageTest.ROSE_GARDEN[0], PlotStorageTest.ROSE_GARDEN[1]);
        sdk.fireAlarm("plot.internal.location_request");
        assertEquals(1, sdk.shown().size());
    }

    @Test
    public void aDwellingGeofenceNotifiesOnlyAfterItsMinutes() throws Exception {
        Sdk sdk = Sdk.startedAt(CAFE[0], CAFE[1]);
        // The first fix inside the cafe geofence only starts dwelling, so nothing is shown.
        sdk.fireAlarm("plot.internal.location_request");
        assertEquals(0, sdk.shown().size());

        // Ten minutes later.
        SQLiteDatabase db = PlotBackgroundService.parts(sdk.app).database.getDatabase();
        // Setting every dwelling row's expiry one second in the past ends the dwell without
        // waiting. The date is written in toGMTString form.
        db.execSQL("UPDATE notification_dwelling SET expires = ?",
                new Object[] {new Date(System.currentTimeMillis() - 1000).toGMTString()});
        db.close();
        sdk.fireAlarm("plot.internal.location_request");
        assertEquals(1, sdk.shown().size());
        assertEquals("A table for two is free at the Rendezvous.",
                shadowOf(sdk.shown().get(0)).getContentText().toString());
    }

    @Test
    @Config(shadows = ShadowTaskStackBuilder.class)
    public void aTappedLandingPageNotificationOpensItsPageAndTheEventsReachTheServer() throws Exception {
        Sdk sdk = Sdk.startedAt(PlotStorageTest.ROSE_GARDEN[0], PlotStorageTest.ROSE_GARDEN[1]);

        // Tapping sends the content intent. The resulting service work starts the landing page
        // with the notification's URL as data.
        sdk.shown().get(0).contentIntent.send();
        sdk.deliver();
        Intent page = shadowOf(sdk.app).getNextStartedActivity();
        assertEquals(LandingPageActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://rosegarden.example/today", page.getDataString());

        // Ten minutes later and far enough away to load again, which sends the events.
        PlotBackgroundService.Parts parts = PlotBackgroundService.parts(sdk.app);
        // Moves the last load back 601 seconds, just past ten minutes (600 s), so the next fix may
        // load again and send queued events.
        parts.settings.setNotificationsTimestamp(System.currentTimeMillis() - 601 * 1000L);
        sdk.at(GENEVA[0], GENEVA[1]);
        sdk.fireAlarm("plot.internal.location_request");
        String device = parts.settings.getDeviceId().get();
        Set<String> sent = new TreeSet<String>();
        // Filters by this device's id, since the test server may hold events from other devices.
        for (JSONObject event : TestServers.sdk().events()) {
            if (device.equals(event.getString("deviceId"))) {
                sent.add(event.getString("eventType"));
            }
        }
        assertTrue(sent.contains("notification_sent") && sent.contains("notification_viewed"));
    }
}
