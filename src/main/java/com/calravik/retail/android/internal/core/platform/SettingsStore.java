/*
 * Persists the service-enabled flag and the time location services were requested in a named
 * SharedPreferences file. Both values come back as Option, so a key that was never written reads
 * as none. The active state is not stored here but taken from ServiceState. Each access reopens
 * the preferences by name rather than caching them.
 */
package com.calravik.retail.android.internal.core.platform;

import android.content.Context;
import android.content.SharedPreferences;

import com.calravik.retail.android.internal.service.SessionState;
import com.calravik.retail.android.internal.util.NoneOption;
import com.calravik.retail.android.internal.util.Option;
import com.calravik.retail.android.internal.util.ServiceState;
import com.calravik.retail.android.internal.util.SomeOption;

/**
 * Saves settings in the system's SharedPreferences.
 */
public final class SettingsStore implements SessionState {
    private final Context context;
    private final String preferencesName;

    public SettingsStore(Context context, String preferencesName) {
        this.context = context;
        this.preferencesName = preferencesName;
    }

    private SharedPreferences preferences() {
        // MODE_MULTI_PROCESS makes the file reload when another process has changed it.
        return context.getSharedPreferences(this.preferencesName, Context.MODE_MULTI_PROCESS);
    }

    /**
     * Returns none until setEnabled has been called at least once, so an unset state differs from
     * false.
     */
    @Override
    public final Option getEnabled() {
        SharedPreferences prefs = this.preferences();
        if (prefs.contains("PLOT_SERVICE_ENABLED")) {
            return new SomeOption<>(prefs.getBoolean("PLOT_SERVICE_ENABLED", false));
        } else {
            return NoneOption.getInstance();
        }
    }

    /**
     * The stored value is read back by getLocationRequestDate under the same key.
     */
    @Override
    public final void setLocationRequestDate(long date) {
        SharedPreferences.Editor editor = this.preferences().edit();
        editor.putLong("PLOT_DATE_LOCATION_SERVICES_REQUESTED", date);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a failed write is not reported to the caller.
        editor.apply();
    }

    @Override
    public final void setEnabled(boolean enabled) {
        SharedPreferences.Editor editor = this.preferences().edit();
        editor.putBoolean("PLOT_SERVICE_ENABLED", enabled);
        editor.apply();
    }

    /**
     * Read through ServiceState, not through the value that setEnabled writes here.
     */
    @Override
    public final boolean isActive() {
        return ServiceState.isActive(this.context);
    }

    @Override
    public final Option getLocationRequestDate() {
        SharedPreferences prefs = this.preferences();
        // The contains check keeps an unset date as none, and the default of 0 is only a fallback
        // that this check rules out.
        if (prefs.contains("PLOT_DATE_LOCATION_SERVICES_REQUESTED")) {
            return new SomeOption<>(prefs.getLong(
                    "PLOT_DATE_LOCATION_SERVICES_REQUESTED",
                    0
            ));
        } else {
            return NoneOption.getInstance();
        }
    }
}
