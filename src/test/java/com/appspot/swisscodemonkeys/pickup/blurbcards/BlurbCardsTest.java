/*
 * Runs the card-swiping screen for the love category against the test ratings server. Tests wait
 * until a front card shows text, swipe through the activity's own handlers, and check which blurb
 * is on top. They also check that one interstitial is logged after ten swipes. A second test
 * checks that a failed load offers a retry, which succeeds once the host preference points back at
 * the server.
 */
package com.appspot.swisscodemonkeys.pickup.blurbcards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.pickup.BlurbLoaders$BlurbLoaderConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowLog;

import testing.TestServers;
import testing.Ui;

@RunWith(RobolectricTestRunner.class)
public class BlurbCardsTest {
    private static BlurbCardsActivity cards() {
        // The loader config extra makes the activity load category 0 named love.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BlurbCardsActivity.class)
                .putExtra("loader_config", BlurbLoaders$BlurbLoaderConfig.forCategory(0, "love"));
        return Robolectric.buildActivity(BlurbCardsActivity.class, intent).setup().get();
    }

    private static String front(BlurbCardsActivity activity) {
        View front = activity.swipePager.getFrontView();
        // Returns null while there is no front card or no text view, so waitFor can treat "not
        // shown yet" as a false condition.
        TextView text = front == null ? null : (TextView) front.findViewById(R.id.blurb_text);
        return text == null ? null : text.getText().toString();
    }

    @Test
    public void cardsShowTheBlurbsOneAfterTheOtherWithAnInterstitialEveryTen() {
        // Swiping puts the window in touch mode; out of it, a card's list that takes focus selects
        // its first comment and scrolls the blurb's own text out of view.
        ShadowInstrumentation.getInstrumentation().setInTouchMode(true);
        BlurbCardsActivity activity = cards();
        Ui.waitFor(() -> front(activity) != null);
        assertEquals("Flour on your nose, and I forgot what I was going to say.", front(activity));

        // The swipe handlers are called directly instead of simulating a drag gesture.
        activity.onSwipeNext();
        Ui.waitFor(() -> front(activity) != null);
        assertEquals("The lighthouse does not chase ships. It just keeps shining.", front(activity));
        // A user swipes a shown card once swiping is on. A page that lands after the stack ran dry
        // fills the back card only at the next swipe, so the back card is not waited for.
        for (int i = 1; i < 10; i++) {
            Ui.waitFor(() -> front(activity) != null && activity.swipePager.swipingEnabled);
            activity.onSwipePrevious();
        }
        Ui.waitFor(() -> front(activity) != null);
        assertEquals("We argued about the map and found a better road.", front(activity));
        // One log line under the handler's tag means exactly one interstitial in ten swipes.
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialHandler").size());
    }

    @Test
    public void aFailedFeedOffersRetry() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("host", "http://127.0.0.1:1").commit();
        BlurbCardsActivity activity = cards();
        // With the host unreachable the feed fails, and the screen adds a retry button.
        Ui.waitFor(() -> activity.findViewById(R.id.retry_button) != null);

        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("host", serverUrl()).commit();
        // The retry reads the host preference again, which now names the running test server.
        activity.findViewById(R.id.retry_button).performClick();
        Ui.waitFor(() -> front(activity) != null);
        assertNotNull(activity.cardStack.frontBlurb);
    }

    private static String serverUrl() {
        try {
            // The checked IOException is wrapped in AssertionError so callers need no throws
            // clause.
            return TestServers.ratings().url();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
