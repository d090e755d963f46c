package com.appspot.swisscodemonkeys.pickup;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewCompat;
import android.support.v7.app.ActionBar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import adview.SCMView;

import cmn.DensityUtils;
import cmn.SCMAppCompatActivity;
import cmn.SCMAsyncTask;

import com.appspot.swisscodemonkeys.R;

/**
 * Base activity of the blurb screens: the preferences cycle (applyPreferences on resume,
 * writePreferences on pause, committed when it returns true), options menu items that run a
 * Runnable, the banner ad, and background work bound to the activity.
 */
public abstract class MenuHelper extends SCMAppCompatActivity {
    /** With useOnResume the preferences are applied on every resume, else only on the first. */
    protected boolean useOnResume;
    private boolean preferencesApplied;
    private boolean destroyed;

    public void applyPreferences(SharedPreferences prefs) {
    }

    /** Returns true when it wrote something that must be committed. */
    public boolean writePreferences(SharedPreferences.Editor editor) {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Without useOnResume the preferences are read once per activity instance, on its first
        // resume.
        if (useOnResume || !preferencesApplied) {
            preferencesApplied = true;
            applyPreferences(PreferenceManager.getDefaultSharedPreferences(this));
        }
    }

    @Override
    protected void onPause() {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
        // Nothing is committed when writePreferences returns false; commit is synchronous, so the
        // values are stored before super.onPause runs.
        if (writePreferences(editor)) {
            editor.commit();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Set before super.onDestroy, so isActive is false for any result that arrives afterwards.
        destroyed = true;
        super.onDestroy();
    }

    /** Whether results may still be shown here: the activity is neither finishing nor destroyed. */
    public boolean isActive() {
        return !isFinishing() && !destroyed;
    }

    public static void addMenuItem(Menu menu, int id, int titleRes, int iconRes, final Runnable action) {
        MenuItem item = menu.add(Menu.NONE, id, Menu.NONE, titleRes);
        item.setIcon(iconRes);
        // In the action bar when there is room, otherwise in the overflow menu.
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                action.run();
                // True marks the click as handled.
                return true;
            }
        });
    }

    public static void addItem(Menu menu, int id, int titleRes, int iconRes, Runnable action) {
        addMenuItem(menu, id, titleRes, iconRes, action);
    }

    /** The items of every screen: the preferences, which open PickupConfig.activityClass. */
    protected void addCommonMenuItems(Menu menu, boolean mainScreen) {
        // The secondary category places it after the screen's own items.
        MenuItem item = menu.add(Menu.NONE, R.id.preferences, Menu.CATEGORY_SECONDARY, R.string.preferences);
        item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                startActivity(new Intent(MenuHelper.this, PickupConfig.getInstance().activityClass));
                return true;
            }
        });
    }

    protected void addMenuItems(Menu menu, boolean mainScreen) {
        addCommonMenuItems(menu, mainScreen);
    }

    /** Shows the banner ad view with the id when ads are enabled, else hides it. */
    protected void setupAdView(int viewId) {
        View adView = findViewById(viewId);
        // Any other view under the id, or no view at all, is left as it is.
        if (adView instanceof SCMView) {
            adView.setVisibility(JokesExtensionProvider.getInstance().adsEnabled() ? View.VISIBLE : View.GONE);
        }
    }

    protected void setupBanner(int viewId) {
        setupAdView(viewId);
    }

    /** The tabs below the action bar take over its shadow, so both read as one bar. */
    protected void matchActionBarElevation(View tabs) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The bar loses its shadow and the tabs get 6dp instead, so only one shadow shows
            // below both.
            actionBar.setElevation(0f);
        }
        ViewCompat.setElevation(tabs, DensityUtils.dpToPx(6.0f));
    }

    /** Runs the work in the background and delivers its result on the main thread. */
    public static void execute(final LogEvent event, Object... args) {
        new SCMAsyncTask() {
            @Override
            protected Object doInBackground(Object[] params) {
                return event.runInBackground();
            }

            @Override
            protected void onPostExecute(Object result) {
                event.onResult(result);
            }
        }.start(args);
    }

    /** Like execute, but the result is dropped when the activity is gone by then. */
    public static void executeInActivity(final SCMAppCompatActivity activity, final LogEvent event, Object... args) {
        new SCMAsyncTask() {
            @Override
            protected Object doInBackground(Object[] params) {
                return event.runInBackground();
            }

            @Override
            protected void onPostExecute(Object result) {
                // Results for other activity types are always delivered, as only a MenuHelper can
                // tell it is gone.
                if (!(activity instanceof MenuHelper) || ((MenuHelper) activity).isActive()) {
                    event.onResult(result);
                }
            }
        }.start(args);
    }
}
