/*
 * Preferences screen for the love variant. It loads the settings from the XML resource, then adds
 * a checkbox at runtime to the group keyed pref_settings_category, which the XML therefore has to
 * contain. Changes to the checkbox go through NotifyPrefListener.
 */
package com.appspot.swisscodemonkeys.love;

import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceGroup;

public class LovePrefs extends PreferenceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.love_preferences);

        // Add geofencing preference
        CheckBoxPreference preference = new CheckBoxPreference(this);
        preference.setKey("pref_notify_geofencing");
        preference.setTitle(R.string.pref_notify_geofencing);
        preference.setSummary(R.string.pref_notify_geofencing_summary);
        preference.setDefaultValue(true);
        preference.setOnPreferenceChangeListener(new NotifyPrefListener(this));
    ((PreferenceGroup)findPreference("pref_settings_category")).addPreference(preference);
    }

}
