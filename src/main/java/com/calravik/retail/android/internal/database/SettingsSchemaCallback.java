/*
 * Creates and migrates the SQLite schema behind SettingsStore: a settings table keyed by key and a
 * properties table keyed by property, both holding text values. On creation both tables are
 * dropped and rebuilt. On upgrade from a version below 5, the schema is rebuilt, and any values
 * found in a shared-preferences file are copied into the store through its typed put methods; the
 * file is then emptied. From versions 5 through 11, only the properties table is rebuilt, so
 * settings survive.
 */
package com.calravik.retail.android.internal.database;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

/**
 * The SettingsStore constructor registers this callback, and migrated values are written back
 * through that same store, using its package-private put methods.
 */
final class SettingsSchemaCallback implements SchemaCallback {
    /**
     * Receives every migrated value; its setters obtain their own database handle through
     * getDatabase for each write.
     */
    final SettingsStore store;
    final Context context;
    /**
     * Name of the shared-preferences file that is read during the below-5 migration; it is the
     * settingsFilename given to the store.
     */
    final String preferencesName;

    SettingsSchemaCallback(SettingsStore store, Context context, String preferencesName) {
        this.store = store;
        this.context = context;
        this.preferencesName = preferencesName;
    }

    // keys of the settings previously kept in shared preferences
    private static final String PREF_DEVICE_ID = "PLOT_DEVICE_ID";
    /**
     * Each key string equals the settings-table key that the store's getters read, so a migrated
     * value such as PLOT_DEVICE_ID is found again under the same name.
     */
    private static final String PREF_NOTIFICATIONS_TIMESTAMP = "PLOT_NOTIFICATIONS_TIMESTAMP";
    private static final String PREF_PUBLIC_KEY = "PLOT_PUBLIC_KEY";
    private static final String PREF_LOCATION_TIMESTAMP = "PLOT_LOCATION_TIMESTAMP";
    private static final String PREF_LOCATION_SERVICES_ENABLED = "PLOT_LOCATION_SERVICES_ENABLED";
    private static final String PREF_APP_NAME = "PLOT_APP_NAME";
    private static final String PREF_APP_VERSION = "PLOT_APP_VERSION";
    private static final String PREF_PLATFORM = "PLOT_PLATFORM";
    private static final String PREF_PLATFORM_VERSION = "PLOT_PLATFORM_VERSION";
    private static final String PREF_HARDWARE_MANUFACTURER = "PLOT_HARDWARE_MANUFACTURER";
    private static final String PREF_HARDWARE_MODEL = "PLOT_HARDWARE_MODEL";
    private static final String PREF_PLOT_VERSION = "PLOT_PLOT_VERSION";
    private static final String PREF_COOLDOWN_PERIOD = "PLOT_COOLDOWN_PERIOD";
    private static final String PREF_LAST_MATCH_TIMESTAMP = "PLOT_LAST_MATCH_TIMESTAMP";
    private static final String PREF_SERVICE_ENABLED = "PLOT_SERVICE_ENABLED";

    @Override
    public void onCreate(SQLiteDatabase database) {
        // Dropping first makes this a full reset as well as a creation step, because onUpgrade
        // calls it to wipe tables that already exist.
        database.execSQL("DROP TABLE IF EXISTS " + "settings" + ";");
        database.execSQL(
                "CREATE TABLE " + "settings" + " ( key TEXT PRIMARY KEY, value TEXT);");
        database.execSQL("DROP TABLE IF EXISTS " + "properties" + ";");
        database.execSQL(
                "CREATE TABLE " + "properties" + " ( property TEXT PRIMARY KEY, value TEXT);");
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion) {
        // Only one branch runs, so the properties-only rebuild applies just to versions 5 through
        // 11; e.g. oldVersion 3 rebuilds and migrates, 8 rebuilds properties only, and 12 does
        // nothing.
        if (oldVersion < 5) {
            // Rebuilding first leaves settings empty, so the values copied next are its only rows.
            onCreate(database);

            // MODE_MULTI_PROCESS makes Android check the file on disk for changes even if this
            // process already loaded it.
            SharedPreferences sharedPreferences =
                    context.getSharedPreferences(preferencesName, Context.MODE_MULTI_PROCESS);

            // Copy the settings from shared preferences into the database.
            if (sharedPreferences.contains(PREF_DEVICE_ID)) {
                // Each key is copied only when present, so getter defaults (null, 0, false) are
                // never written as real values; each typed put matches the type the store later
                // parses.
                store.putSetting(PREF_DEVICE_ID, sharedPreferences.getString(PREF_DEVICE_ID, null));
            }
            if (sharedPreferences.contains(PREF_PUBLIC_KEY)) {
                store.putSetting(PREF_PUBLIC_KEY, sharedPreferences.getString(PREF_PUBLIC_KEY,
                        null));
            }
            if (sharedPreferences.contains(PREF_NOTIFICATIONS_TIMESTAMP)) {
                store.putLongSetting(PREF_NOTIFICATIONS_TIMESTAMP,
                        sharedPreferences.getLong(PREF_NOTIFICATIONS_TIMESTAMP, 0));
            }
            if (sharedPreferences.contains(PREF_LOCATION_TIMESTAMP)) {
                store.putLongSetting(PREF_LOCATION_TIMESTAMP,
                        sharedPreferences.getLong(PREF_LOCATION_TIMESTAMP, 0));
            }
            if (sharedPreferences.contains(PREF_LOCATION_SERVICES_ENABLED)) {
                store.putBooleanSetting(PREF_LOCATION_SERVICES_ENABLED,
                        sharedPreferences.getBoolean(PREF_LOCATION_SERVICES_ENABLED, false));
            }
            if (sharedPreferences.contains(PREF_APP_NAME)) {
                store.putSetting(PREF_APP_NAME, sharedPreferences.getString(PREF_APP_NAME, null));
            }
            if (sharedPreferences.contains(PREF_APP_VERSION)) {
                store.putSetting(PREF_APP_VERSION,
                        sharedPreferences.getString(PREF_APP_VERSION, null));
            }
            if (sharedPreferences.contains(PREF_PLATFORM)) {
                store.putSetting(PREF_PLATFORM, sharedPreferences.getString(PREF_PLATFORM, null));
            }
            if (sharedPreferences.contains(PREF_PLATFORM_VERSION)) {
                store.putSetting(PREF_PLATFORM_VERSION,
                        sharedPreferences.getString(PREF_PLATFORM_VERSION, null));
            }
            if (sharedPreferences.contains(PREF_HARDWARE_MANUFACTURER)) {
                store.putSetting(PREF_HARDWARE_MANUFACTURER,
                        sharedPreferences.getString(PREF_HARDWARE_MANUFACTURER, null));
            }
            if (sharedPreferences.contains(PREF_HARDWARE_MODEL)) {
                store.putSetting(PREF_HARDWARE_MODEL,
                        sharedPreferences.getString(PREF_HARDWARE_MODEL, null));
            }
            if (sharedPreferences.contains(PREF_PLOT_VERSION)) {
                store.putSetting(PREF_PLOT_VERSION,
                        sharedPreferences.getString(PREF_PLOT_VERSION, null));
            }
            if (sharedPreferences.contains(PREF_COOLDOWN_PERIOD)) {
                store.putIntSetting(PREF_COOLDOWN_PERIOD,
                        sharedPreferences.getInt(PREF_COOLDOWN_PERIOD, 0));
            }
            if (sharedPreferences.contains(PREF_LAST_MATCH_TIMESTAMP)) {
                store.putLongSetting(PREF_LAST_MATCH_TIMESTAMP,
                        sharedPreferences.getLong(PREF_LAST_MATCH_TIMESTAMP, 0));
            }

            // The service flag is captured before the clear below removes it, and it is applied
            // only after the file is emptied.
            boolean containsServiceEnabled = sharedPreferences.contains(PREF_SERVICE_ENABLED);
            boolean serviceEnabled = sharedPreferences.getBoolean(PREF_SERVICE_ENABLED, false);

            // Remove old XML settings
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // clear removes every key in the file, including any not copied above; apply commits
            // the change and writes it to disk asynchronously.
            editor.clear();
            editor.apply();

            // setServiceEnabled both stores the flag and pushes it into the session state, which a
            // plain putBooleanSetting would not do.
            if (containsServiceEnabled) {
                store.setServiceEnabled(serviceEnabled);
            }
        } else if (oldVersion < 12) {
            // Settings rows are kept in this branch; only the properties table is dropped and
            // recreated, which loses every stored property.
            database.execSQL("DROP TABLE IF EXISTS " + "properties" + ";");
            database.execSQL(
                    "CREATE TABLE " + "properties" + " ( property TEXT PRIMARY KEY, value TEXT);");
        }
    }
}
