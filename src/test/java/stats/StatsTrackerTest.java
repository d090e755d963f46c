/*
 * Checks that StatsTracker drops a second identical event, keeps pending events in a file that a
 * new tracker reloads, and sends each such event to the ratings server once.
 */
package stats;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.google.protobuf.ByteString;
import com.zalnonex.stats.proto.StatsProto$StatsType;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Wire;
import testing.TestServers;
import testing.Ui;

@RunWith(RobolectricTestRunner.class)
public class StatsTrackerTest {
    /**
     * Counts the stats records on the ratings server whose field 4 holds exactly these bytes.
     */
    private static int received(byte[] data) throws Exception {
        int count = 0;
        for (Wire record : TestServers.ratings().statsRecords()) {
            if (Arrays.equals(data, record.bytes(4))) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void aRepeatedEventIsDroppedAndStoredEventsSurviveARestart() throws Exception {
        ByteString data = ByteString.copyFromUtf8("poem 42 was read");
        StatsTracker first = new StatsTracker();
        first.logEvent(StatsProto$StatsType.JOKES, data);
        first.logEvent(StatsProto$StatsType.JOKES, data);
        // Two store intervals later the event is in the tracker's file, not yet sent.
        shadowOf(first.handler.getLooper()).idleFor(Duration.ofSeconds(25));
        assertEquals(1, first.events.size());
        assertEquals(0, received(data.toByteArray()));

        // The process ends; a new tracker starts from the file.
        first.handler.getLooper().quit();
        StatsTracker restarted = new StatsTracker();
        shadowOf(restarted.handler.getLooper()).idle();
        assertEquals(1, restarted.events.size());
        // After 130 seconds of looper time, waitFor covers the upload itself, and exactly one
        // record must arrive despite the duplicate and the restart.
        shadowOf(restarted.handler.getLooper()).idleFor(Duration.ofSeconds(130));
        Ui.waitFor(() -> restarted.events.isEmpty());
        assertEquals(1, received(data.toByteArray()));
    }
}
