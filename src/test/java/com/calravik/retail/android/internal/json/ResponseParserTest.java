/*
 * Checks that ResponseParser.parseResponse with configParser turns a sync reply into a
 * Configuration and rejects replies that break its format. Both tests share the GEOFENCE
 * notification: the first embeds it unchanged and reads each field back, the second embeds edited
 * copies so that one bad value makes the whole reply fail with JsonFormatException.
 */
package com.calravik.retail.android.internal.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.calravik.retail.android.internal.model.BeaconNotificationItem;
import com.calravik.retail.android.internal.model.GeotriggerNotification;
import com.calravik.retail.android.internal.model.SegmentationOperator;
import com.calravik.retail.android.internal.model.condition.DetailedCondition;
import com.calravik.retail.android.internal.model.response.Configuration;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResponseParserTest {
    /**
     * Each timespan has only one bound, a start in the first and an end in the second, so the
     * parser must leave the other bound empty; the start uses a +0100 offset and the end uses Z,
     * so both zone forms are read.
     */
    private static final String GEOFENCE = "{\"id\": \"g1\", \"location\": {\"latitude\": 46.95, \"longitude\": 7.44},"
            + " \"message\": \"Hi\", \"data\": \"https://x.example\", \"matchRange\": 150, \"trigger\": \"dwelling\","
            + " \"dwellingMinutes\": 10, \"handlerType\": \"landingPage\","
            + " \"timespans\": [{\"start\": \"2020-01-01T10:00:00+0100\"}, {\"end\": \"2030-06-01T00:00:00Z\"}],"
            + " \"cooldownGroups\": [{\"group\": \"gardens\", \"seconds\": 3600}],"
            + " \"segmentationIds\": [\"cafe\"],"
            + " \"segmentationProperties\": [{\"segmentationId\": \"cafe\", \"occurrences\": 3, \"operator\": \">=\", \"intervalSeconds\": 60}]}";

    @Test
    @SuppressWarnings("unchecked")
    public void aSyncReplyIsReadIntoTheModel() {
        // suspendInterval is an explicit null and the beacon has no minorId, so this reply checks
        // that a null or absent optional value comes back empty rather than failing.
        String reply = "{\"success\": true, \"result\": {\"notifications\": [" + GEOFENCE + "],"
                + " \"cooldownOverride\": 600, \"beaconUuid\": \"f7826da64fa24e988024bc5b71e0893e\","
                + " \"beaconNotificationVersion\": 3, \"notificationSearchDistance\": 5000, \"suspendInterval\": null,"
                + " \"storeEvents\": false, \"beacons\": [{\"id\": \"b1\", \"majorId\": 7, \"message\": \"In\","
                + " \"data\": \"\", \"matchRange\": 5, \"trigger\": \"exit\"}]}}";
        DetailedCondition<Configuration> parsed = ResponseParser.parseResponse(reply, ResponseParser.configParser);
        assertTrue(parsed.enabled);
        Configuration config = parsed.extra.get();

        GeotriggerNotification geofence = config.notifications.get(0);
        assertEquals("g1", geofence.getId());
        assertEquals(46.95, geofence.location.getLatitude(), 0);
        assertEquals(10, geofence.getDwellingMinutes());
        assertTrue(geofence.isLandingPage());
        assertFalse(geofence.isTriggerOnExit());
        // The offset is applied: 10:00 at +01:00 is 09:00 UTC, that is 1577836800000 for midnight
        // plus 9 × 3600000 ms, giving 1577869200000.
        assertEquals(new Date(1577869200000L), geofence.getTimespans().get(0).start.get());
        assertTrue(geofence.getTimespans().get(0).end.isEmpty());
        // 2030-06-01T00:00:00Z is 1893456000 seconds for 2030-01-01 plus the 151 days of January
        // to May times 86400, giving 1906502400 seconds.
        assertEquals(new Date(1906502400000L), geofence.getTimespans().get(1).end.get());
        assertEquals("gardens", geofence.getCooldownGroups().get(0).id);
        assertEquals(3600, geofence.getCooldownGroups().get(0).seconds);
        assertEquals("cafe", geofence.getActiveIds().get(0));
        assertEquals(SegmentationOperator.GE_SEGMENTATION_OPERATOR, geofence.getSegmentationProperties().get(0).operator);

        BeaconNotificationItem beacon = config.beacons.get().iterator().next();
        assertEquals(7, beacon.majorId);
        assertTrue(beacon.minorId.isEmpty());
        assertTrue(beacon.isTriggerOnExit());

        assertEquals(Integer.valueOf(600), config.cooldownOverride.get());
        assertEquals(Long.valueOf(3), config.beaconNotificationVersion.get());
        assertEquals("f7826da64fa24e988024bc5b71e0893e", config.beaconUuid.get());
        assertEquals(Integer.valueOf(5000), config.notificationSearchDistance.get());
        assertTrue(config.suspendInterval.isEmpty());
        assertFalse(config.storeEvents.get());
    }

    @Test
    public void malformedRepliesAreRejected() {
        // Each entry breaks one rule: text that is not JSON, a result without a notifications
        // list, an unknown segmentation operator, a timespan end that is not a date, and beacons
        // given as null, which is refused even though a null suspendInterval is accepted above.
        String[] bad = {
            "not json",
            "{\"success\": true, \"result\": {\"cooldownOverride\": 1}}",
            "{\"success\": true, \"result\": {\"notifications\": [" + GEOFENCE.replace("\">=\"", "\"~\"") + "]}}",
            "{\"success\": true, \"result\": {\"notifications\": [" + GEOFENCE.replace("2030-06-01T00:00:00Z", "June") + "]}}",
            "{\"success\": true, \"result\": {\"notifications\": [], \"beacons\": null}}",
        };
        // Each reply is tried in turn, and fail names the one that got through; any exception
        // other than JsonFormatException ends the test as an error.
        for (String reply : bad) {
            try {
                ResponseParser.parseResponse(reply, ResponseParser.configParser);
                fail("accepted: " + reply);
            } catch (JsonFormatException expected) {
            }
        }
    }
}
