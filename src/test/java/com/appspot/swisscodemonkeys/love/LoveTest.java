/*
 * Starts the Love activity under Robolectric and checks three behaviours. First, the welcome
 * dialog on first start and the launcher shortcut broadcast its positive button sends. Second, the
 * preference screen reached from the options menu and the service start and stop intents its
 * checkbox causes. Third, back navigation across the view pager's tabs.
 */
package com.appspot.swisscodemonkeys.love;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.support.v4.view.ViewPager;

import com.appspot.swisscodemonkeys.R;
import com.calravik.retail.android.o;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LoveTest {

    @Test
    public void welcomeDialogShowsOnFirstStartOnlyAndAddsAShortcut() {
        ActivityController<Love> first = Robolectric.buildActivity(Love.class).setup();
        Dialog welcome = ShadowDialog.getLatestDialog();
        assertTrue(welcome.isShowing());
        ((AlertDialog) welcome).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The click's work is posted to the main looper; idling runs it before the broadcast list
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent shortcut = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals("com.android.launcher.action.INSTALL_SHORTCUT", shortcut.getAction());
        assertEquals("Love", shortcut.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));

        // The first activity is destroyed and a second one started. The dialog count for the whole
        // test stays 1, so the second start shows no dialog.
        first.pause().stop().destroy();
        Robolectric.buildActivity(Love.class).setup();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void preferencesTurnTheLocationSdkOnAndOff() {
        Love love = Robolectric.buildActivity(Love.class).setup().get();
        RoboMenu menu = new RoboMenu(love);
        // The menu is built by hand with RoboMenu. Clicking the preferences item only records the
        // started intent, which is then used to build the LovePrefs activity.
        love.onCreateOptionsMenu(menu);
        ((RoboMenuItem) menu.findItem(R.id.preferences)).click();
        Intent open = shadowOf(love).getNextStartedActivity();
        LovePrefs prefs = Robolectric.buildActivity(LovePrefs.class, open).setup().get();

        CheckBoxPreference notify = (CheckBoxPreference) prefs.findPreference("pref_notify_geofencing");
        // The SDK is enabled on the first run, as the preference's default says.
        assertTrue(o.c());
        // The change listener is called directly with the new value, without toggling the checkbox
        // itself. Each call must be followed by the matching stop or start service intent.
        notify.getOnPreferenceChangeListener().onPreferenceChange(notify, false);
        assertFalse(o.c());
        assertEquals(love.getPackageName() + ".plot.internal.stop_service",
                lastStartedService().getAction());
        notify.getOnPreferenceChangeListener().onPreferenceChange(notify, true);
        assertTrue(o.c());
        assertEquals(love.getPackageName() + ".plot.internal.start_service",
                lastStartedService().getAction());
    }

    /**
     * Drains the queue of started services and returns the newest, or null if none was started.
     * Without draining, older intents would come out first.
     */
    private static Intent lastStartedService() {
        Intent last = null;
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            last = next;
        }
        return last;
    }

    @Test
    public void backGoesToTheFirstTabThenLeaves() {
        Love love = Robolectric.buildActivity(Love.class).setup().get();
        ViewPager pager = (ViewPager) love.findViewById(R.id.view_pager);
        // From the third tab, the first back press returns to tab 0 and keeps the activity; only a
        // back press on tab 0 finishes it.
        pager.setCurrentItem(2);
        love.onBackPressed();
        assertEquals(0, pager.getCurrentItem());
        assertFalse(love.isFinishing());
        love.onBackPressed();
        assertTrue(love.isFinishing());
    }
}
