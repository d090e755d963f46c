/*
 * Checks that one install referrer broadcast produces exactly one market_install hit carrying the
 * campaign, term and row index, even when the tracking job runs twice.
 */
package adview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import cmn.ReferrerReceiver;

import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import testing.Ui;

@RunWith(RobolectricTestRunner.class)
public class ReferrerTrackerTest {
    @Test
    public void theInstallReferrerBecomesOneMarketInstallEvent() {
        Intent installed = new Intent("com.android.vending.INSTALL_REFERRER")
                .putExtra("referrer", "utm_campaign%3Dspring%26utm_term%3Dred%2Broses%26rowindex%3D7");
        new ReferrerReceiver().onReceive(RuntimeEnvironment.getApplication(), installed);

        AnalyticsHelper helper = AnalyticsHelper.getInstance();
        // Reset so the wait below needs the flag to be set anew.
        helper.referrerTracked = false;
        Ui.waitFor(() -> helper.tracker != null);
        // Hits sent before this point are not counted.
        int before = helper.tracker.hits.size();
        // Analytics start-up tracks the referrer 30 s later; a second run sends nothing more.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(31));
        helper.handler.post(new ReferrerTracker(helper));
        // The second run must add no hit.
        helper.handler.post(new ReferrerTracker(helper));
        // Waits until both posted runs have finished and the referrer is marked tracked.
        Ui.waitFor(() -> shadowOf(helper.handler.getLooper()).isIdle() && helper.referrerTracked);

        assertEquals(before + 1, helper.tracker.hits.size());
        Map<String, String> hit = helper.tracker.hits.get(before);
        assertEquals("market_install", hit.get("ec"));
        assertEquals("spring", hit.get("ea"));
        assertEquals("red roses", hit.get("el"));
        assertEquals("7", hit.get("ev"));
    }
}
