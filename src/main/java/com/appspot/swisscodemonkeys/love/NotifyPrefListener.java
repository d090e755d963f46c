/*
 * Change handler for the geofencing checkbox in LovePrefs. It compares the new value with o.c()
 * and calls o.a() or o.b() only when they differ, logging an on or off event in that case. It
 * always returns true, so the checkbox keeps the value the user chose.
 */
package com.appspot.swisscodemonkeys.love;

import android.preference.Preference;

import adview.Tracker;

import com.calravik.retail.android.o;

    final class NotifyPrefListener implements Preference.OnPreferenceChangeListener {

        final LovePrefs prefs;

        NotifyPrefListener(LovePrefs prefs) {
            this.prefs = prefs;
        }

        @Override
        public final boolean onPreferenceChange(Preference pref, Object newValue) {
            final boolean enabled = (Boolean)newValue;
            if (enabled && !o.c()) {
                o.a();
                Tracker.trackEvent("plot", "pref", "on", 1L);
            }
            else if (!enabled && o.c()) {
                o.b();
                Tracker.trackEvent("plot", "pref", "off", 1L);
            }
            return true;
        }

    }
