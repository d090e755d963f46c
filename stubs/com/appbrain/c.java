package com.appbrain;

import android.preference.PreferenceManager;

import cmn.AppContext;

/**
 * Stand-in for the remote settings of an ad SDK (an outside service): a setting is the value of
 * its key in the default SharedPreferences, else the caller's default.
 */
public final class c {
    private static final c settings = new c();

    private c() {
    }

    public static c b() {
        return settings;
    }

    public String a(String key, String defaultValue) {
        if (AppContext.get() == null) {
            return defaultValue;
        }
        return PreferenceManager.getDefaultSharedPreferences(AppContext.get()).getString(key, defaultValue);
    }
}
