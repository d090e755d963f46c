/*
 * Runs ApiClient.startMonitoring against the local SDK test server and checks what reaches the
 * MonitorCallback. sync builds a client with a fixed device id and sends one event with a position
 * and a token. It then polls until the callback has recorded either an error or a notification
 * list, and the tests read that result and the events the server stored.
 */
package com.calravik.retail.android.internal.service.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calravik.retail.android.internal.dao.system.DeviceClock;
import com.calravik.retail.android.internal.model.Event;
import com.calravik.retail.android.internal.model.GeotriggerNotification;
import com.calravik.retail.android.internal.service.MonitorCallback;
import com.calravik.retail.android.internal.util.NoneOption;
import com.calravik.retail.android.internal.util.Option;
import com.calravik.retail.android.internal.util.SomeOption;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.TestServers;
import testing.Ui;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    /** What a sync hands its callback. */
    static final class Result implements MonitorCallback {
        /**
         * Set by onError; a non-null value is one of the two signals that end the wait in sync.
         */
        Exception error;
        List<GeotriggerNotification> notifications;
        Option<Collection<?>> beacons;

        @Override
        public void onError(Exception e) {
            error = e;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onMonitoringStarted(Set sent, List regions, Option cooldown, Option beacons, Option version,
                Option uuid, Option distance, Option suspend, Option storeEvents, Option token) {
            // Only the region list and the beacons are kept; a non-null regions list is the other
            // signal that ends the wait in sync.
            this.notifications = regions;
            this.beacons = beacons;
        }
    }

    private static Result sync(String token, Event event) throws Exception {
        // The supplier fixes the device id at "device-1", which the first test expects to find on
        // the event the server stored.
        ApiClient client = new ApiClient(new HttpClient("1.0", "LoveTest"), new DeviceClock(), () -> "device-1",
                TestServers.sdk().url());
        Result result = new Result();
        HashMap<String, String> extra = new HashMap<String, String>();
        extra.put("accuracy", "20.0");
        client.startMonitoring(Collections.singleton(event),
                new com.calravik.retail.android.internal.model.GeoPoint(46.9481, 7.4474), 20f,
                NoneOption.<Long>getInstance(), NoneOption.<Long>getInstance(), NoneOption.<Long>getInstance(),
                Collections.<String, Object>emptyMap(), result, new SomeOption<String>(token), false);
        // startMonitoring reports through the callback rather than a return value, so the result
        // is only read once one of the two fields is set.
        Ui.waitFor(() -> result.error != null || result.notifications != null);
        return result;
    }

    @Test
    public void aSyncLoadsTheNotificationsNearTheLocationAndStoresTheEvents() throws Exception {
        Event located = new Event("event-1", "location_acquired", new Date(), new HashMap<String, String>());
        Result result = sync("love-demo-token", located);

        assertEquals(null, result.error);
        assertEquals(3, result.notifications.size());
        assertEquals("rose-garden", result.notifications.get(0).getId());
        assertEquals(1, result.beacons.get().size());
        // The last stored event is the one checked, so events that other tests stored earlier do
        // not affect the result.
        JSONObject stored = TestServers.sdk().events().get(TestServers.sdk().events().size() - 1);
        assertEquals("event-1", stored.getString("localId"));
        assertEquals("location_acquired", stored.getString("eventType"));
        assertEquals("device-1", stored.getString("deviceId"));
    }

    @Test
    public void anErrorReplyReachesTheCallbackAsAnError() throws Exception {
        Event located = new Event("event-2", "location_acquired", new Date(), new HashMap<String, String>());
        // The server does not know this token and replies with an error, which must reach onError
        // as an ApiException carrying the server's message.
        Result result = sync("someone-elses-token", located);

        assertTrue(result.error instanceof ApiException);
        assertTrue(result.error.getMessage().contains("Unknown public token"));
    }
}
