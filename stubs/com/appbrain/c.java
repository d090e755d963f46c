package com.appbrain;

import android.content.Context;
import android.preference.PreferenceManager;
import android.widget.ListAdapter;

import cmn.AppContext;

/**
 * Stand-in for an ad SDK (an outside service). Its remote settings: a setting is the value of
 * its key in the default SharedPreferences, else the caller's default. Its list ads: there are
 * none, so a list keeps its own adapter.
 */
public final class c {
    private static final c settings = new c();

    private c() {
    }

    public static c b() {
        return settings;
    }

    public static c a() {
        return settings;
    }

    /** The list's adapter with ad rows mixed in; with no ads, the adapter itself. */
    public ListAdapter a(Context context, ListAdapter adapter, Object adViewFactory, int imageId, int titleId,
            int textId) {
        return adapter;
    }

    public String a(String key, String defaultValue) {
        if (AppContext.get() == null) {
            return defaultValue;
        }
        return PreferenceManager.getDefaultSharedPreferences(AppContext.get()).getString(key, defaultValue);
    }
}
