/*
 * Exercises beacon ranging and push handling, each test starting from a synced SDK near the cafe.
 * inReach binds a Messenger as the beacon library's scanning service and fires the location alarm
 * so the SDK starts ranging. It then hands one beacon to the range notifier the SDK registered.
 * The other tests check that the refreshed messaging token is subscribed to its topic, that a
 * quick-sync push adds and removes stored notifications, and that two parses of the same payload
 * compare equal.
 */
package com.calravik.retail.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Messenger;

import com.calravik.retail.android.internal.json.ResponseParser;
import com.calravik.retail.android.internal.model.GeotriggerNotification;

import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;

import org.altbeacon.beacon.Beacon;
import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.RangeNotifier;
import org.altbeacon.beacon.Region;
import org.altbeacon.beacon.service.BeaconService;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.Sdk;

@RunWith(RobolectricTestRunner.class)
public class PlotBeaconsAndPushTest {
    /** Plays the beacon device: once the SDK ranges, the beacon is in reach. */
    private static void inReach(Sdk sdk, int major, int minor) throws Exception {
        // Major and minor become the beacon's second and third identifiers. Only major 7 with
        // minor 2 matches the shop beacon the sync stored.
        Beacon beacon = new Beacon.Builder().setId1("f7826da6-4fa2-4e98-8024-bc5b71e0893e")
                .setId2(String.valueOf(major)).setId3(String.valueOf(minor)).build();
        // A one-element array, so the lambda can set it. It also ensures the beacon is handed over
        // once, however often the callback runs.
        boolean[] handed = {false};
        // The library's scanning service, bound to the radio, takes the SDK's ranging requests.
        shadowOf(sdk.app).setComponentNameAndServiceForBindService(new ComponentName(sdk.app, BeaconService.class),
                new Messenger(new Handler(Looper.getMainLooper())).getBinder());
        // The binding must be in place before the location alarm fires, because that alarm is what
        // starts ranging.
        sdk.alarm("plot.internal.location_request").send();
        sdk.deliver(() -> {
            RangeNotifier ranging = BeaconManager.getInstanceForApplication(sdk.app).getRangingNotifier();
            // The notifier stays null until the SDK has started ranging. It is then called once
            // with the beacon in a region that has no identifiers.
            if (ranging != null && !handed[0]) {
                handed[0] = true;
                ranging.didRangeBeaconsInRegion(Collections.singleton(beacon), new Region("test", null, null, null));
            }
        });
        // Fails when the SDK never registered a notifier while work was delivered, meaning it
        // never ranged.
        assertTrue(handed[0]);
    }

    @Test
    public void aRangedStandInBeaconPostsItsNotificationAndAnUnknownOneNothing() throws Exception {
        Sdk sdk = PlotStorageTest.synced();
        // Reports Bluetooth LE support on the shadow package manager before any ranging is
        // attempted.
        shadowOf(sdk.app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);

        // Major 9 with minor 1 matches no stored beacon, so nothing is posted.
        inReach(sdk, 9, 1);
        assertEquals(0, sdk.shown().size());

        inReach(sdk, 7, 2);
        assertEquals(1, sdk.shown().size());
        assertEquals("Flowers for your love, inside.", shadowOf(sdk.shown().get(0)).getContentText().toString());
    }

    @Test
    public void theTokenRefresherStoresTheTokenAndSubscribesItsTopic() throws Exception {
        Sdk sdk = PlotStorageTest.synced();
        // The topics preference file maps each token to the set of topics it is subscribed to.
        String token = PlotBackgroundService.parts(sdk.app).settings.getGcmToken().get();
        Set<String> topics = sdk.app.getSharedPreferences("com.google.android.gms.topics", Context.MODE_PRIVATE)
                .getStringSet(token, null);
        assertEquals("[/topics/Love_android]", topics.toString());
    }

    @Test
    public void aQuickSyncPushStoresNewNotificationsAndDropsDeletedOnes() throws Exception {
        Sdk sdk = PlotStorageTest.synced();
        String payload = "{\"publicToken\": \"love-demo-token\", \"geofenceNotifications\": [{\"id\": \"fountain\","
                + " \"location\": {\"latitude\": 46.9445, \"longitude\": 7.4385}, \"message\": \"Make a wish.\","
                + " \"data\": \"\", \"matchRange\": 100, \"trigger\": \"enter\"}],"
                + " \"deletedGeofenceNotifications\": [\"old-bridge\"]}";
        // The payload adds the fountain geofence and deletes old-bridge in a single push.
        sdk.command("plot.internal.quick_sync", new Intent().putExtra("payload", payload));

        PlotBackgroundService.Parts parts = PlotBackgroundService.parts(sdk.app);
        Set<String> ids = new TreeSet<String>();
        for (Object notification : parts.notifications.getKeys(true)) {
            ids.add(((GeotriggerNotification) notification).getId());
        }
        // The three synced ids, minus old-bridge and plus fountain.
        assertEquals("[cafe-rendezvous, fountain, rose-garden]", ids.toString());
        // The fountain is near: the push asked for a location at once, which shows it.
        assertEquals(1, sdk.shown().size());
        assertTrue(parts.notifications.getForKey("old-bridge").isEmpty());
        // The same push of deletions read twice is one event, also in a hashed set.
        String deletions = "{\"publicToken\": \"love-demo-token\", \"deletedGeofenceNotifications\": [\"old-bridge\"]}";
        // A HashSet counts the two parses as one only if the parsed payload's equals and hashCode
        // agree.
        Set<Object> pushes = new java.util.HashSet<Object>();
        pushes.add(ResponseParser.sitePayloadParser.parse(new JSONObject(deletions)));
        pushes.add(ResponseParser.sitePayloadParser.parse(new JSONObject(deletions)));
        assertEquals(1, pushes.size());
    }
}
