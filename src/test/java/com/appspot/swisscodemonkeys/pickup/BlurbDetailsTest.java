/*
 * Tests the blurb details screen: opening it from a tapped row of the Love feed, retrying after a
 * failed load, and the share and view-time events it reports. Helpers point the host preference at
 * a reachable or unreachable server and fetch a blurb by id from the first love page. Others build
 * the opening intent with the blurb's bytes and a daily-top origin, and wait for the comment list
 * to reach a given size. The last test reads the stats server's records back and decodes the
 * events sent.
 */
package com.appspot.swisscodemonkeys.pickup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import chooser.ShareActivity;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.client.Ratings$Blurb;
import com.appspot.swisscodemonkeys.client.Ratings$BlurbList;
import com.appspot.swisscodemonkeys.client.Ratings$EventOrigin;
import com.appspot.swisscodemonkeys.client.Ratings$JokeEventType;
import com.appspot.swisscodemonkeys.client.RatingsService;
import com.appspot.swisscodemonkeys.love.Love;
import com.appspot.swisscodemonkeys.pickup.widgets.BlurbListWidget;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;

import server.Wire;
import testing.TestServers;
import testing.Ui;

@RunWith(RobolectricTestRunner.class)
public class BlurbDetailsTest {

    /**
     * commit rather than apply, so the new value is stored before the next step runs.
     */
    private static void setHost(String host) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("host", host).commit();
    }

    /**
     * Searches only the first page of the love collection, so an id beyond it fails with
     * AssertionError. It must run while the host is reachable.
     */
    private static Ratings$Blurb blurb(long id) throws Exception {
        Ratings$BlurbList all = (Ratings$BlurbList) RatingsService.getInstance().getJokes(0, null, "love").get();
        for (int i = 0; i < all.getBlurbsCount(); i++) {
            if (all.getBlurb(i).id == id) {
                return all.getBlurb(i);
            }
        }
        throw new AssertionError("no blurb " + id);
    }

    /**
     * The blurb travels as its serialized bytes, and the event context records the daily-top list
     * as the source.
     */
    private static Intent details(Ratings$Blurb blurb) {
        return new Intent(RuntimeEnvironment.getApplication(), BlurbDetailsActivity.class)
                .putExtra("blurb", blurb.toByteArray())
                .putExtra("origin", new EventTracker$EventContext(Ratings$EventOrigin.DAILY_TOP, null, null));
    }

    /**
     * Waits until the first list in the window holds exactly count comments, then looks it up
     * again for the caller.
     */
    private static BlurbListWidget comments(BlurbDetailsActivity activity, int count) {
        Ui.waitFor(() -> {
            java.util.List<BlurbListWidget> lists = Ui.find(activity.getWindow().getDecorView(), BlurbListWidget.class);
            return !lists.isEmpty() && lists.get(0).adapter.blurbList.size() == count;
        });
        return Ui.find(activity.getWindow().getDecorView(), BlurbListWidget.class).get(0);
    }

    @Test
    public void aTappedRowShowsTheBlurbWithItsComments() {
        Love love = Robolectric.buildActivity(Love.class).setup().get();
        Ui.waitFor(() -> !Ui.find(love.getWindow().getDecorView(), BlurbListWidget.class).isEmpty()
                && Ui.find(love.getWindow().getDecorView(), BlurbListWidget.class).get(0).adapter.blurbList.size() > 0);
        BlurbListWidget list = Ui.find(love.getWindow().getDecorView(), BlurbListWidget.class).get(0);
        // Clicking position 0 only records the started intent; the details activity is then built
        // from it by hand.
        list.performItemClick(null, 0, 0);

        Intent opened = shadowOf(love).getNextStartedActivity();
        BlurbDetailsActivity details = Robolectric.buildActivity(BlurbDetailsActivity.class, opened).setup().get();
        BlurbListWidget comments = comments(details, 2);
        assertEquals("You are the quiet part of my loud days.",
                ((TextView) details.findViewById(R.id.blurb_text)).getText().toString());
        assertEquals("This is exactly it.", ((Ratings$Blurb) comments.adapter.blurbList.get(0)).text);
    }

    @Test
    public void aFailedLoadShowsRetryAndRetryLoads() throws Exception {
        // Fetched before the host is broken, since the lookup goes to the server too. Nothing
        // listens on port 1 of the loopback address, so the details load fails.
        Ratings$Blurb blurb = blurb(101);
        setHost("http://127.0.0.1:1");
        BlurbDetailsActivity details = Robolectric.buildActivity(BlurbDetailsActivity.class, details(blurb)).setup().get();
        Ui.waitFor(() -> details.findViewById(R.id.retry_section).getVisibility() == View.VISIBLE);

        setHost(TestServers.ratings().url());
        // With the host restored, retry must load both comments and hide the retry section.
        details.findViewById(R.id.retry_button).performClick();
        comments(details, 2);
        assertEquals(View.GONE, details.findViewById(R.id.retry_section).getVisibility());
    }

    @Test
    public void viewTimeAndSharesReachTheStatsServer() throws Exception {
        ActivityController<BlurbDetailsActivity> controller =
                Robolectric.buildActivity(BlurbDetailsActivity.class, details(blurb(113))).setup();
        BlurbDetailsActivity details = controller.get();
        comments(details, 1);

        // Share: the app's chooser lists the apps that take the text; picking one shares.
        ResolveInfo notes = new ResolveInfo();
        // One registered target for plain-text sends gives the chooser's list exactly one entry,
        // at position 0.
        notes.activityInfo = new ActivityInfo();
        notes.activityInfo.packageName = "org.example.notes";
        notes.activityInfo.name = "org.example.notes.Share";
        shadowOf(details.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SEND).setType("text/plain"), notes);
        RoboMenu menu = new RoboMenu(details);
        // Menu item 2 is the share item. Its click starts a chooser intent that wraps the send
        // intent as EXTRA_INTENT.
        details.onCreatePanelMenu(android.view.Window.FEATURE_OPTIONS_PANEL, menu);
        ((RoboMenuItem) menu.findItem(2)).click();
        Intent chooser = shadowOf(details).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Flour on your nose"));
        // ShareActivity is built from that chooser intent, and picking its first row starts the
        // registered target class.
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, chooser).setup().get();
        ListView targets = (ListView) share.findViewById(R.id.share_list);
        targets.performItemClick(null, 0, 0);
        assertEquals("org.example.notes.Share", shadowOf(share).getNextStartedActivity().getComponent().getClassName());

        // View time: counted while the screen is shown, sent when it goes, also after the user
        // left it once (its state saved) and came back.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // Four seconds of counted time, then a leave with saved state and a return, then the final
        // destroy that ends the view.
        controller.pause().stop().saveInstanceState(new android.os.Bundle()).start().resume();
        controller.pause().stop().destroy();

        Ui.runStatsTrackers(Duration.ofSeconds(130));
        // Polls the stats records until both a SHARE and a VIEW_DURATION event about blurb 113 are
        // there. The IOException is rethrown as AssertionError because the lambda cannot throw
        // checked exceptions. The duration's field 3 holds a double as raw bits, and the 4 seconds
        // idled must give at least 4000.
        Ui.waitFor(() -> {
            try {
                return event(Ratings$JokeEventType.SHARE) != null && event(Ratings$JokeEventType.VIEW_DURATION) != null;
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        });
        // JokeEvent fields: 3 duration (a double), 6 the blurb.
        assertTrue(Double.longBitsToDouble(event(Ratings$JokeEventType.VIEW_DURATION).number(3, 0)) >= 4000);
    }

    /** The last JokeEvent of the type about blurb 113 that the stats server received. */
    private static Wire event(Ratings$JokeEventType type) throws java.io.IOException {
        // Scans every record and keeps the last match. The event is nested as field 4 of each
        // record; field 1 must equal the type's number and field 6 must be 113.
        Wire found = null;
        for (Wire record : TestServers.ratings().statsRecords()) {
            try {
                // Records whose field 4 does not read as a message throw here and are skipped by
                // the catch below.
                Wire event = Wire.read(record.bytes(4));
                if (event.number(1, 0) == type.getNumber() && event.number(6, 0) == 113) {
                    found = event;
                }
            } catch (java.io.IOException notAJokeEvent) {
                // Other records of the stats server.
            }
        }
        return found;
    }
}
