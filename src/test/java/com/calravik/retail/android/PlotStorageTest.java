/*
 * Checks what a sync stores and how the SDK's stores behave. It reads the notifications, beacon
 * and settings back from the database and checks the events reported to the test server. It also
 * covers the task queue's order, cooldowns, opened notifications, the cap on location events and a
 * schema upgrade. synced() is the shared starting point for the other tests in this package, and
 * events() lists the ids of queued events of one type.
 */
package com.calravik.retail.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import com.calravik.retail.android.internal.model.BeaconNotificationItem;
import com.calravik.retail.android.internal.model.CooldownGroup;
import com.calravik.retail.android.internal.model.Event;
import com.calravik.retail.android.internal.model.GeotriggerNotification;
import com.calravik.retail.android.internal.model.SegmentationProperty;
import com.calravik.retail.android.internal.notification.TaskQueue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.Sdk;
import testing.TestServers;
import testing.Ui;

@RunWith(RobolectricTestRunner.class)
public class PlotStorageTest {
    /**
     * Start point for synced(); the sync loads the three notifications around it.
     */
    static final double[] NEAR_THE_CAFE = {46.9440, 7.4380};
    /**
     * Inside the rose-garden geofence, so moving here makes that notification match.
     */
    static final double[] ROSE_GARDEN = {46.9516, 7.4619};

    /** The SDK started near the cafe, its first location alarm synced. */
    static Sdk synced() throws Exception {
        return Sdk.startedAt(NEAR_THE_CAFE[0], NEAR_THE_CAFE[1]);
    }

    /**
     * Returns the ids of matching events in the order getEvents gives them.
     */
    static List<String> events(PlotBackgroundService.Parts parts, String type) {
        List<String> ids = new ArrayList<String>();
        for (Object event : parts.events.getEvents()) {
            if (((Event) event).type.equals(type)) {
                ids.add(((Event) event).id);
            }
        }
        return ids;
    }

    @Test
    public void aSyncStoresTheNotificationsBeaconsAndSettingsNearTheDevice() throws Exception {
        Sdk sdk = synced();
        PlotBackgroundService.Parts parts = PlotBackgroundService.parts(sdk.app);

        Set<String> ids = new TreeSet<String>();
        for (Object notification : parts.notifications.getKeys(true)) {
            ids.add(((GeotriggerNotification) notification).getId());
        }
        assertEquals("[cafe-rendezvous, old-bridge, rose-garden]", ids.toString());
        // getForKey returns a holder whose get() expects the key to be present.
        GeotriggerNotification roses = (GeotriggerNotification) parts.notifications.getForKey("rose-garden").get();
        CooldownGroup gardens = (CooldownGroup) roses.getCooldownGroups().get(0);
        // Joins the id and the seconds so one assertion checks both; 86400 seconds is one day.
        assertEquals("gardens 86400", gardens.id + " " + gardens.seconds);
        assertTrue(roses.isLandingPage());
        GeotriggerNotification bridge = (GeotriggerNotification) parts.notifications.getForKey("old-bridge").get();
        assertTrue(bridge.isTriggerOnExit());
        assertEquals(1, bridge.getTimespans().size());
        GeotriggerNotification cafe = (GeotriggerNotification) parts.notifications.getForKey("cafe-rendezvous").get();
        assertEquals(10, cafe.getDwellingMinutes());
        assertEquals(3, ((SegmentationProperty) cafe.getSegmentationProperties().get(0)).occurrences);

        BeaconNotificationItem shop = (BeaconNotificationItem) parts.beacons.getKeys().iterator().next();
        assertEquals("flower-shop 7 2", shop.getId() + " " + shop.majorId + " " + shop.minorId.get());

        assertEquals("f7826da64fa24e988024bc5b71e0893e", parts.settings.getBeaconUuid().get());
        assertEquals(Long.valueOf(3), parts.settings.getBeaconNotificationVersion().get());
        assertEquals(Integer.valueOf(5000), parts.settings.getNotificationsDistanceTrigger().get());

        // The events of the cycle went to the server with the sync and are gone from the queue.
        String device = parts.settings.getDeviceId().get();
        Set<String> sent = new TreeSet<String>();
        for (JSONObject event : TestServers.sdk().events()) {
            if (device.equals(event.getString("deviceId"))) {
                sent.add(event.getString("eventType"));
            }
        }
        assertEquals("[location_acquired, location_services_state, phone_state]", sent.toString());
        assertTrue(parts.events.getEvents().isEmpty());
    }

    @Test
    public void aPhoneStateWithoutAStoredFrameworkVersionIsReportedAgain() throws Exception {
        PlotBackgroundService.Parts parts = PlotBackgroundService.parts(synced().app);
        SQLiteDatabase db = parts.database.getDatabase();
        // Without the stored framework version row, the next phone-state step sees a change and
        // reports again.
        db.delete("settings", "key = ?", new String[] {"PLOT_FRAMEWORK_VERSION"});
        db.close();
        // Runs the phone-state step's completion directly instead of waiting for a cycle.
        parts.phoneState.onDone();
        assertEquals(1, events(parts, "phone_state").size());
    }

    @Test
    public void aTaskQueuedNowRunsNextAndTheQueueIsIdleOnlyOnceAllHaveRun() throws Exception {
        // A fresh Parts over the application gives a queue that no running service touches.
        TaskQueue queue = new PlotBackgroundService.Parts(RuntimeEnvironment.getApplication()).queue;
        // Synchronized, because tasks add to it from the queue's thread while the test reads it.
        List<String> ran = Collections.synchronizedList(new ArrayList<String>());
        CountDownLatch started = new CountDownLatch(1);
        CountDownLatch gate = new CountDownLatch(1);
        // The first task signals that it started, then blocks on the gate, keeping the queue busy
        // while more tasks arrive.
        queue.enqueueNow(() -> {
            started.countDown();
            try {
                // The timeout bounds the wait if the test fails before opening the gate.
                gate.await(15, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            ran.add("first");
        });
        // Waiting here ensures the first task is already running, so the two tasks queued next
        // cannot run before it.
        assertTrue(started.await(15, TimeUnit.SECONDS));
        queue.enqueue(() -> ran.add("later"));
        // enqueueNow puts this task ahead of the earlier enqueue, giving first, now, later.
        queue.enqueueNow(() -> ran.add("now"));
        // The queue is not idle while a task runs or waits.
        assertFalse(queue.isIdle());
        gate.countDown();
        Ui.waitFor(queue::isIdle);
        assertEquals("[first, now, later]", ran.toString());
    }

    @Test
    public void cooldownGroupsAndTheAppCooldownHoldBackANotificationUntilTheirTimePasses() throws Exception {
        Sdk sdk = synced();
        PlotBackgroundService.Parts parts = PlotBackgroundService.parts(sdk.app);
        sdk.at(ROSE_GARDEN[0], ROSE_GARDEN[1]);
        long now = System.currentTimeMillis();

        // One hour ago is inside the 86400-second gardens cooldown, so nothing is shown.
        parts.cooldowns.putLong("gardens", now - 3600 * 1000L);
        sdk.fireAlarm("plot.internal.location_request");
        assertEquals(0, sdk.shown().size());

        // 86401 seconds ago clears the group. The app cooldown of 3600 seconds set next still
        // holds the match back, because the last match was only 600 seconds ago.
        parts.cooldowns.putLong("gardens", now - 86401 * 1000L);
        sdk.command("plot.internal.init_service", new Intent().putExtra("cooldown_period", 3600));
        parts.settings.setLastMatchTimestamp(now - 600 * 1000L);
        sdk.fireAlarm("plot.internal.location_request");
        assertEquals(0, sdk.shown().size());

        // 3601 seconds is just past the app cooldown, so the notification is shown.
        parts.settings.setLastMatchTimestamp(now - 3601 * 1000L);
        sdk.fireAlarm("plot.internal.location_request");
        assertEquals(1, sdk.shown().size());
        // Showing writes the group a stamp no earlier than the test's start.
        assertTrue((Long) parts.cooldowns.getSetting("gardens").get() >= now);
    }

    @Test
    public void anOpenedNotificationIsRememberedAndCountedOnce() throws Exception {
        Sdk sdk = synced();
        PlotBackgroundService.Parts parts = PlotBackgroundService.parts(sdk.app);
        sdk.at(ROSE_GARDEN[0], ROSE_GARDEN[1]);
        sdk.fireAlarm("plot.internal.location_request");
        Notification roses = sdk.shown().get(0);

        roses.contentIntent.send();
        sdk.deliver();
        // The same notification shown and tapped again.
        sdk.app.startService(shadowOf(roses.contentIntent).getSavedIntent());
        sdk.deliver();

        assertEquals(1, events(parts, "notification_viewed").size());
        // The open is remembered with a time before now.
        assertTrue(parts.opened.isBefore("rose-garden", new java.util.Date()));
    }

    @Test
    public void locationEventsAreCappedDroppingTheOldestFirst() throws Exception {
        Sdk sdk = new Sdk();
        PlotBackgroundService.Parts parts = PlotBackgroundService.parts(sdk.app);
        long start = System.currentTimeMillis() - 1000000;
        // 201 events one second apart, oldest first, one more than the cap.
        for (int i = 0; i < 201; i++) {
            parts.events.addEvent("location-" + i, "location_acquired", new java.util.Date(start + i * 1000L));
        }

        List<String> kept = events(parts, "location_acquired");
        // The cap of 200 dropped only the oldest, index 0, and kept the newest, index 200.
        assertEquals(200, kept.size());
        assertTrue(!kept.contains("location-0") && kept.contains("location-200"));
    }

    @Test
    public void aDatabaseOfThePreviousSchemaVersionUpgradesKeepingItsRows() throws Exception {
        Sdk sdk = synced();
        SQLiteDatabase db = PlotBackgroundService.parts(sdk.app).database.getDatabase();
        // Dropping the three segmentation tables and setting version 12 leaves the database shaped
        // like the previous schema.
        db.execSQL("DROP TABLE notification_segmentation_ids");
        db.execSQL("DROP TABLE notification_segmentation_properties");
        db.execSQL("DROP TABLE notification_segmentation_history");
        db.setVersion(12);
        db.close();

        // Opening a new Parts runs the upgrade; the rows and settings from the sync must survive
        // it.
        PlotBackgroundService.Parts reopened = new PlotBackgroundService.Parts(sdk.app);
        assertEquals(3, reopened.notifications.getKeys(true).size());
        assertEquals("love-demo-token", reopened.settings.getPublicKey().get());
        // The segmentation history table is back as well.
        reopened.details.addSegmentationHistory(java.util.Collections.singletonList("cafe"));
    }
}
