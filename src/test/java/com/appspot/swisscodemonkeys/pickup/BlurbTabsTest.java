/*
 * Tests the tabbed blurb lists of the Love activity. It covers the tabs and first daily page at
 * start, the next page when scrolled to the end, and the empty favorites message. It also covers
 * pull-to-refresh, keeping the list across recreation, and the error row with retry when the
 * server is unreachable. Lists are found by scanning the window's BlurbListWidgets for the event
 * origin they report. Waits poll until a list holds an exact number of blurbs.
 */
package com.appspot.swisscodemonkeys.pickup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.client.Ratings$Blurb;
import com.appspot.swisscodemonkeys.client.Ratings$EventOrigin;
import com.appspot.swisscodemonkeys.love.Love;
import com.appspot.swisscodemonkeys.pickup.widgets.BlurbListWidget;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import testing.TestServers;
import testing.Ui;

@RunWith(RobolectricTestRunner.class)
public class BlurbTabsTest {
    /**
     * Port 1 on the loopback address, where no server listens, so every request fails.
     */
    private static final String NOBODY_LISTENS = "http://127.0.0.1:1";

    private static void setHost(String host) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("host", host).commit();
    }

    private static BlurbListWidget dailyList(Love love) {
        return list(love, Ratings$EventOrigin.DAILY_TOP);
    }

    /**
     * Returns null while no list in the window reports that origin, so callers wait rather than
     * assert.
     */
    private static BlurbListWidget list(Love love, Ratings$EventOrigin origin) {
        for (BlurbListWidget list : Ui.find(love.getWindow().getDecorView(), BlurbListWidget.class)) {
            if (list.getEventOrigin() == origin) {
                return list;
            }
        }
        return null;
    }

    /**
     * Waits for an exact size, so a list still holding another count does not end the wait.
     */
    private static BlurbListWidget loadedDailyList(Love love, int size) {
        Ui.waitFor(() -> dailyList(love) != null && dailyList(love).adapter.blurbList.size() == size);
        return dailyList(love);
    }

    private static String text(BlurbListWidget list, int position) {
        return ((Ratings$Blurb) list.adapter.blurbList.get(position)).text;
    }

    @Test
    public void startShowsTheTabsAndTheDailyBlurbs() {
        Love love = Robolectric.buildActivity(Love.class).setup().get();
        TabLayout tabs = (TabLayout) love.findViewById(R.id.tab_layout);
        assertEquals(5, tabs.getTabCount());
        assertEquals("Daily", tabs.getTabAt(0).getText());
        assertEquals("My feed", tabs.getTabAt(4).getText());

        BlurbListWidget list = loadedDailyList(love, 10);
        assertEquals("You are the quiet part of my loud days.", text(list, 0));

        // Scrolling to the end loads the last page of the day.
        list.setSelection(list.getCount() - 1);
        // The selection moves to the last row and the list is laid out at 480 by 800, reaching its
        // end. The second page adds 2 blurbs, 10 + 2 = 12, and leaves moreAvailable false.
        list.layout(0, 0, 480, 800);
        Ui.waitFor(() -> list.adapter.blurbList.size() == 12);
        assertTrue(!list.adapter.blurbList.moreAvailable);
    }

    @Test
    public void anEmptyFavoritesTabSaysSo() {
        Love love = Robolectric.buildActivity(Love.class).setup().get();
        ((TabLayout) love.findViewById(R.id.tab_layout)).getTabAt(3).select();
        Ui.waitFor(() -> list(love, Ratings$EventOrigin.FAVORITES_FEED) != null
                && list(love, Ratings$EventOrigin.FAVORITES_FEED).getEmptyView().isShown());
        TextView empty = (TextView) list(love, Ratings$EventOrigin.FAVORITES_FEED).getEmptyView();
        assertEquals(love.getString(R.string.no_favorites), empty.getText().toString());
    }

    @Test
    public void pullToRefreshLoadsTheListAgain() throws Exception {
        Love love = Robolectric.buildActivity(Love.class).setup().get();
        BlurbListWidget list = loadedDailyList(love, 10);
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) list.getParent();
        // The refresh listener is a private field of SwipeRefreshLayout; reflection reads it so
        // the test can call onRefresh as a pull gesture would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);

        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        // The list is cleared at once, before the reload, and refreshing must be off once the 10
        // blurbs return.
        assertEquals(0, list.adapter.blurbList.size());
        Ui.waitFor(() -> list.adapter.blurbList.size() == 10);
        assertTrue(!refresh.isRefreshing());
    }

    @Test
    public void theListSurvivesRecreation() {
        ActivityController<Love> controller = Robolectric.buildActivity(Love.class).setup();
        loadedDailyList(controller.get(), 10);

        // With the server out of reach, the recreated list can only come from the saved state.
        setHost(NOBODY_LISTENS);
        // recreate tears down and rebuilds the activity through the same controller, so
        // controller.get() now returns the new instance.
        controller.recreate();
        BlurbListWidget list = loadedDailyList(controller.get(), 10);
        assertEquals("You are the quiet part of my loud days.", text(list, 0));
    }

    @Test
    public void anUnreachableServerShowsTheErrorRowAndRetryLoads() throws Exception {
        setHost(NOBODY_LISTENS);
        Love love = Robolectric.buildActivity(Love.class).setup().get();
        // The error row appears only after the failed load, so the view is looked up again on each
        // poll.
        Ui.waitFor(() -> love.findViewById(R.id.error_text) != null);
        TextView error = (TextView) love.findViewById(R.id.error_text);
        assertEquals(love.getString(R.string.loading_error), error.getText().toString());

        setHost(TestServers.ratings().url());
        ((View) error.getParent()).performClick();
        loadedDailyList(love, 10);
    }
}
