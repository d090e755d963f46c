/*
 * Keeps configuration as text rows in the settings table (one row per key) and free-form string
 * properties in a separate properties table. Typed getters read the text for a key and parse it
 * into a boolean, int, long, double or float; they return an empty Option when no row exists.
 * Typed setters format the value with String.valueOf, or as "true"/"false", and upsert it. Every
 * database operation gets a handle from DatabaseHelper and closes it in a finally block, so no
 * handle is kept between calls. Setters taking an Option delete the key when it is empty, and the
 * constructor registers the schema callback that creates the tables and migrates older settings.
 */
package com.calravik.retail.android.internal.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.calravik.retail.android.internal.service.ConfigStore;
import com.calravik.retail.android.internal.service.SessionState;
import com.calravik.retail.android.internal.model.ConfigItem;
import com.calravik.retail.android.internal.util.NoneOption;
import com.calravik.retail.android.internal.util.Option;
import com.calravik.retail.android.internal.util.SomeOption;

import java.util.HashMap;
import java.util.Map;

/**
 * A mutable settings store.
 */
public final class SettingsStore implements ConfigStore {
    /**
     * Used only by setServiceEnabled, which mirrors the enabled flag into it.
     */
    private final SessionState sessionState;
    private final DatabaseHelper database;

    public SettingsStore(DatabaseHelper database, SessionState sessionState,
                         Context context, String settingsFilename) {
        this.database = database;
        this.sessionState = sessionState;

        // prepare database using schemacallbacks
        database.addCallback(new SettingsSchemaCallback(this, context, settingsFilename));
    }

    private Option readSetting(String key) {
        // A fresh handle is obtained for every read and closed before returning, so no two calls
        // share one.
        SQLiteDatabase settingsDatabase = database.getDatabase();
        Cursor cursor = null;
        try {
            cursor = settingsDatabase.query("settings", new String[]{"value"}, "key = ?",
                    new String[]{key}, null, null, null);
            // The key column is the primary key, so the query yields at most one row; if
            // moveToFirst fails, the key was never written or was deleted, giving NoneOption.
            if (cursor.moveToFirst()) {
                return new SomeOption(cursor.getString(0));
            } else {
                return NoneOption.getInstance();
            }
        } finally {
            // The nested finally closes the database even if closing the cursor throws.
            try {
                if (cursor != null) {
                    cursor.close();
                }
            } finally {
                settingsDatabase.close();
            }
        }
    }

    private Option readBooleanSetting(String key) {
        Option o = readSetting(key);
        // Only the exact text "true" reads as true; any other stored text, such as "TRUE" or "1",
        // reads as false rather than empty.
        return o.isEmpty() ? NoneOption.getInstance()
                : new SomeOption("true".equals(o.get()));
    }

    private Option readIntSetting(String key) {
        Option o = readSetting(key);
        // Integer.parseInt throws NumberFormatException if the stored text is not a plain int:
        // "300" gives 300, while "12.5" throws.
        return o.isEmpty() ? NoneOption.getInstance()
                : new SomeOption(Integer.parseInt((String) o.get()));
    }

    private Option readLongSetting(String key) {
        Option o = readSetting(key);
        // Same pattern as readIntSetting but with Long.parseLong, used for timestamps and the
        // beacon notification version.
        return o.isEmpty() ? NoneOption.getInstance()
                : new SomeOption(Long.parseLong((String) o.get()));
    }

    private Option readDoubleSetting(String key) {
        Option o = readSetting(key);
        // Pairs with putDoubleSetting: String.valueOf(45.5) stores "45.5", which parses back to
        // 45.5.
        return o.isEmpty() ? NoneOption.getInstance()
                : new SomeOption(Double.parseDouble((String) o.get()));
    }

    final void putSetting(String key, String value) {
        SQLiteDatabase settingsDatabase = database.getDatabase();
        try {
            ContentValues values = new ContentValues();
            values.put("key", key);
            values.put("value", value);
            // replace does an insert-or-replace on the primary key, so writing an existing key
            // overwrites its value instead of failing; the method is package-private so
            // SettingsSchemaCallback can call it.
            settingsDatabase.replace("settings", null, values);
        } finally {
            settingsDatabase.close();
        }
    }

    private void deleteSetting(String key) {
        SQLiteDatabase settingsDatabase = database.getDatabase();
        try {
            // Deleting a key with no row changes nothing; afterwards the matching getter returns
            // empty.
            settingsDatabase.delete("settings", "key = ?", new String[]{key});
        } finally {
            settingsDatabase.close();
        }
    }

    final void putBooleanSetting(String key, boolean value) {
        // Writes the exact strings that readBooleanSetting recognises.
        putSetting(key, value ? "true" : "false");
    }

    final void putIntSetting(String key, int value) {
        putSetting(key, String.valueOf(value));
    }

    final void putLongSetting(String key, long value) {
        putSetting(key, String.valueOf(value));
    }

    private void putDoubleSetting(String key, double value) {
        putSetting(key, String.valueOf(value));
    }

    @Override
    public Option getDeviceId() {
        // These key strings are the same ones SettingsSchemaCallback migrates, so values carried
        // over from shared preferences are read back here.
        return readSetting("PLOT_DEVICE_ID");
    }

    @Override
    public void setDeviceId(String deviceId) {
        putSetting("PLOT_DEVICE_ID", deviceId);
    }

    @Override
    public Option getNotificationsTimestamp() {
        return readLongSetting("PLOT_NOTIFICATIONS_TIMESTAMP");
    }

    @Override
    public void setNotificationsTimestamp(long timestamp) {
        putLongSetting("PLOT_NOTIFICATIONS_TIMESTAMP", timestamp);
    }

    @Override
    public void setNotificationsDistanceTrigger(int distance) {
        // Stored as text with String.valueOf and read back through readIntSetting.
        putIntSetting("PLOT_NOTIFICATIONS_DISTANCE_TRIGGER", distance);
    }

    @Override
    public Option getNotificationsDistanceTrigger() {
        return readIntSetting("PLOT_NOTIFICATIONS_DISTANCE_TRIGGER");
    }

    @Override
    public Option getLocationTimestamp() {
        return readLongSetting("PLOT_LOCATION_TIMESTAMP");
    }

    @Override
    public void setLocationTimestamp(long timestamp) {
        putLongSetting("PLOT_LOCATION_TIMESTAMP", timestamp);
    }

    @Override
    public void setLocationServicesEnabled(boolean locationServicesEnabled) {
        putBooleanSetting("PLOT_LOCATION_SERVICES_ENABLED", locationServicesEnabled);
    }

    @Override
    public Option getLocationServicesEnabled() {
        return readBooleanSetting("PLOT_LOCATION_SERVICES_ENABLED");
    }

    @Override
    public void setAppName(String appName) {
        putSetting("PLOT_APP_NAME", appName);
    }

    @Override
    public Option getAppName() {
        return readSetting("PLOT_APP_NAME");
    }

    @Override
    public void setAppVersion(String appVersion) {
        putSetting("PLOT_APP_VERSION", appVersion);
    }

    @Override
    public Option getAppVersion() {
        return readSetting("PLOT_APP_VERSION");
    }

    @Override
    public void setPlatform(String platform) {
        putSetting("PLOT_PLATFORM", platform);
    }

    @Override
    public Option getPlatform() {
        return readSetting("PLOT_PLATFORM");
    }

    @Override
    public void setPlatformVersion(String platformVersion) {
        putSetting("PLOT_PLATFORM_VERSION", platformVersion);
    }

    @Override
    public Option getPlatformVersion() {
        return readSetting("PLOT_PLATFORM_VERSION");
    }

    @Override
    public void setFramework(String framework) {
        putSetting("PLOT_FRAMEWORK", framework);
    }

    @Override
    public Option getFramework() {
        return readSetting("PLOT_FRAMEWORK");
    }

    @Override
    public void setFrameworkVersion(String frameworkVersion) {
        putSetting("PLOT_FRAMEWORK_VERSION", frameworkVersion);
    }

    @Override
    public Option getFrameworkVersion() {
        return readSetting("PLOT_FRAMEWORK_VERSION");
    }

    @Override
    public void setHardwareManufacturer(String hardwareManufacturer) {
        putSetting("PLOT_HARDWARE_MANUFACTURER", hardwareManufacturer);
    }

    @Override
    public Option getHardwareManufacturer() {
        return readSetting("PLOT_HARDWARE_MANUFACTURER");
    }

    @Override
    public void setHardwareModel(String hardwareModel) {
        putSetting("PLOT_HARDWARE_MODEL", hardwareModel);
    }

    @Override
    public Option getHardwareModel() {
        return readSetting("PLOT_HARDWARE_MODEL");
    }

    @Override
    public void setPlotVersion(String plotVersion) {
        putSetting("PLOT_PLOT_VERSION", plotVersion);
    }

    @Override
    public Option getPlotVersion() {
        return readSetting("PLOT_PLOT_VERSION");
    }

    @Override
    public void setCooldownPeriod(int cooldownPeriod) {
        putIntSetting("PLOT_COOLDOWN_PERIOD", cooldownPeriod);
    }

    @Override
    public Option getCooldownPeriod() {
        return readIntSetting("PLOT_COOLDOWN_PERIOD");
    }

    @Override
    public void setCooldownPeriodOverride(Option cooldownPeriodOverride) {
        // An empty Option removes the override row, so getEffectiveCooldownPeriod falls back to
        // the base period.
        if (cooldownPeriodOverride.isEmpty()) {
            deleteSetting("PLOT_COOLDOWN_PERIOD_OVERRIDE");
        } else {
            putIntSetting("PLOT_COOLDOWN_PERIOD_OVERRIDE", (Integer) cooldownPeriodOverride.get());
        }
    }

    @Override
    public Option getEffectiveCooldownPeriod() {
        // The override wins whenever its row exists: with base 600 and override 120 the result is
        // 120, after the override is cleared it is 600, and with neither row it is empty.
        Option cooldownOverride = readIntSetting("PLOT_COOLDOWN_PERIOD_OVERRIDE");

        // readIntSetting returns the NoneOption instance from getInstance when the row is missing,
        // and this comparison detects that case.
        return cooldownOverride.equals(NoneOption.getInstance())
                ? readIntSetting("PLOT_COOLDOWN_PERIOD") : cooldownOverride;
    }

    @Override
    public void setLastMatchTimestamp(long lastMatchTimestamp) {
        putLongSetting("PLOT_LAST_MATCH_TIMESTAMP", lastMatchTimestamp);
    }

    @Override
    public Option getLastMatchTimestamp() {
        return readLongSetting("PLOT_LAST_MATCH_TIMESTAMP");
    }

    @Override
    public void setStoreEvents(Option storeEvents) {
        // Same empty-deletes pattern as the other Option setters; a present value must hold a
        // Boolean or the cast throws ClassCastException.
        if (storeEvents.isEmpty()) {
            deleteSetting("PLOT_STORE_EVENTS");
        } else {
            putBooleanSetting("PLOT_STORE_EVENTS", (Boolean) storeEvents.get());
        }
    }

    @Override
    public Option getStoreEvents() {
        return readBooleanSetting("PLOT_STORE_EVENTS");
    }

    @Override
    public void setBeaconUuid(Option beaconUuid) {
        if (beaconUuid.isEmpty()) {
            deleteSetting("PLOT_BEACON_UUID");
        } else {
            // A present value is stored as its text, and getBeaconUuid returns that text unparsed.
            putSetting("PLOT_BEACON_UUID", (String) beaconUuid.get());
        }
    }

    @Override
    public Option getBeaconUuid() {
        return readSetting("PLOT_BEACON_UUID");
    }

    @Override
    public void setSuspendInterval(Option suspendInterval) {
        // Empty removes the row, so getSuspendInterval returns empty; a present value must be an
        // Integer for the cast to succeed.
        if (suspendInterval.isEmpty()) {
            deleteSetting("PLOT_SUSPEND_INTERVAL");
        } else {
            putIntSetting("PLOT_SUSPEND_INTERVAL", (Integer) suspendInterval.get());
        }
    }

    @Override
    public Option getSuspendInterval() {
        return readIntSetting("PLOT_SUSPEND_INTERVAL");
    }

    @Override
    public void setAdvertiserOptOut(boolean advertiserOptOut) {
        putBooleanSetting("PLOT_ADVERTISER_OPT_OUT", advertiserOptOut);
    }

    @Override
    public Option getAdvertiserOptOut() {
        return readBooleanSetting("PLOT_ADVERTISER_OPT_OUT");
    }

    @Override
    public void setPublicKey(String key) {
        putSetting("PLOT_PUBLIC_KEY", key);
    }

    @Override
    public Option getPublicKey() {
        return readSetting("PLOT_PUBLIC_KEY");
    }

    @Override
    public void putProperty(String property, String value) {
        SQLiteDatabase settingsDatabase = database.getDatabase();
        try {
            // An empty string removes the property instead of storing it, e.g. putProperty("tier",
            // "") deletes the tier row; any other value overwrites the row through replace on the
            // property primary key.
            if ("".equals(value)) {
                settingsDatabase.delete("properties", "property = ?", new String[]{property});
            } else {
                ContentValues values = new ContentValues();
                values.put("property", property);
                values.put("value", value);
                settingsDatabase.replace("properties", null, values);
            }
        } finally {
            settingsDatabase.close();
        }
    }

    @Override
    public void setNotificationFilter(boolean notificationFilter) {
        putBooleanSetting("PLOT_NOTIFICATION_FILTER", notificationFilter);
    }

    @Override
    public Option getNotificationFilter() {
        return readBooleanSetting("PLOT_NOTIFICATION_FILTER");
    }

    @Override
    public void setSmallIcon(int smallIcon) {
        putIntSetting("PLOT_SMALL_ICON", smallIcon);
    }

    @Override
    public Option getSmallIcon() {
        return readIntSetting("PLOT_SMALL_ICON");
    }

    @Override
    public void setAccentColor(int accentColor) {
        putIntSetting("PLOT_ACCENT_COLOR", accentColor);
    }

    @Override
    public Option getAccentColor() {
        return readIntSetting("PLOT_ACCENT_COLOR");
    }

    @Override
    public void setNotificationsMinimumUpdateInterval(int minimumUpdateInterval) {
        putIntSetting("PLOT_NOTIFICATIONS_MINIMUM_UPDATE_INTERVAL", minimumUpdateInterval);
    }

    @Override
    public Option getNotificationsMinimumUpdateInterval() {
        return readIntSetting("PLOT_NOTIFICATIONS_MINIMUM_UPDATE_INTERVAL");
    }

    @Override
    public void setNotificationsForceUpdate(boolean notificationsForceUpdate) {
        putBooleanSetting("PLOT_NOTIFICATIONS_FORCE_UPDATE", notificationsForceUpdate);
    }

    @Override
    public Option getNotificationsForceUpdate() {
        return readBooleanSetting("PLOT_NOTIFICATIONS_FORCE_UPDATE");
    }

    @Override
    public void setNotificationsLocation(ConfigItem notificationsLocation) {
        // Latitude, longitude and accuracy go into three separate keys, each written in its own
        // open-write-close call.
        putDoubleSetting("PLOT_NOTIFICATIONS_LOCATION_LATITUDE",
                notificationsLocation.getLatitude());
        putDoubleSetting("PLOT_NOTIFICATIONS_LOCATION_LONGITUDE",
                notificationsLocation.getLongitude());
        // Accuracy is formatted with String.valueOf here and parsed back with Float.parseFloat in
        // getNotificationsLocation.
        putSetting("PLOT_NOTIFICATIONS_LOCATION_ACCURACY",
                String.valueOf(notificationsLocation.getAccuracy()));
    }

    @Override
    public Option getNotificationsLocation() {
        Option latitude = readDoubleSetting("PLOT_NOTIFICATIONS_LOCATION_LATITUDE");
        Option longitude = readDoubleSetting("PLOT_NOTIFICATIONS_LOCATION_LONGITUDE");
        Option accuracyOption = readSetting("PLOT_NOTIFICATIONS_LOCATION_ACCURACY");
        // Accuracy has no typed reader of its own, so it is parsed here as a float.
        Option accuracy = accuracyOption.isEmpty() ? NoneOption.getInstance()
                : new SomeOption(Float.parseFloat((String) accuracyOption.get()));

        // All three parts must exist; if latitude and longitude are stored but accuracy is
        // missing, the result is empty rather than a partial ConfigItem.
        if (latitude.isEmpty() || longitude.isEmpty() || accuracy.isEmpty()) {
            return NoneOption.getInstance();
        } else {
            return new SomeOption(new ConfigItem((Double) latitude.get(), (Double) longitude.get(),
                    (Float) accuracy.get()));
        }
    }

    @Override
    public void clearNotificationsMinimumUpdateInterval() {
        // After this, getNotificationsMinimumUpdateInterval returns empty until the interval is
        // set again.
        deleteSetting("PLOT_NOTIFICATIONS_MINIMUM_UPDATE_INTERVAL");
    }

    @Override
    public void setBeaconNotificationVersion(Option beaconNotificationVersion) {
        if (beaconNotificationVersion.isEmpty()) {
            deleteSetting("PLOT_BEACON_NOTIFICATION_VERSION");
        } else {
            // A present value must hold a Long, so an Integer inside the Option would fail the
            // cast.
            putLongSetting("PLOT_BEACON_NOTIFICATION_VERSION", (Long) beaconNotificationVersion.get());
        }
    }

    @Override
    public Option getBeaconNotificationVersion() {
        return readLongSetting("PLOT_BEACON_NOTIFICATION_VERSION");
    }

    @Override
    public void clearBeaconNotificationVersion() {
        // Has the same effect as setBeaconNotificationVersion with an empty Option.
        deleteSetting("PLOT_BEACON_NOTIFICATION_VERSION");
    }

    @Override
    public void setServiceEnabled(boolean serviceEnabled) {
        // The flag is stored first and then mirrored into the session state; the schema callback
        // relies on this method to apply a migrated flag.
        putBooleanSetting("PLOT_SERVICE_ENABLED", serviceEnabled);
        sessionState.setEnabled(serviceEnabled);
    }

    @Override
    public Option getServiceEnabled() {
        return readBooleanSetting("PLOT_SERVICE_ENABLED");
    }

    @Override
    public void setCustomNotificationHandler(boolean customNotificationHandlerEnabled) {
        putBooleanSetting("PLOT_CUSTOM_NOTIFICATION_HANDLER",
                customNotificationHandlerEnabled);
    }

    @Override
    public Option getCustomNotificationHandler() {
        return readBooleanSetting("PLOT_CUSTOM_NOTIFICATION_HANDLER");
    }

    @Override
    public void setCustomGeotriggerHandler(boolean geoTriggerHandlerEnabled) {
        putBooleanSetting("PLOT_CUSTOM_GEOTRIGGER_HANDLER", geoTriggerHandlerEnabled);
    }

    @Override
    public Option getCustomGeotriggerHandler() {
        return readBooleanSetting("PLOT_CUSTOM_GEOTRIGGER_HANDLER");
    }

    @Override
    public void setAdvertiserId(String advertiserId) {
        putSetting("PLOT_ADVERTISER_ID", advertiserId);
    }

    @Override
    public Option getAdvertiserId() {
        return readSetting("PLOT_ADVERTISER_ID");
    }

    @Override
    public void setGcmToken(String token) {
        putSetting("PLOT_GCM_TOKEN", token);
    }

    @Override
    public Option getGcmToken() {
        return readSetting("PLOT_GCM_TOKEN");
    }

    @Override
    public void clearLocationTimestamp() {
        // getLocationTimestamp returns empty after this until a new timestamp is written.
        deleteSetting("PLOT_LOCATION_TIMESTAMP");
    }

    @Override
    public void clearLastMatchTimestamp() {
        deleteSetting("PLOT_LAST_MATCH_TIMESTAMP");
    }

    @Override
    public void clearDeviceInfo() {
        // Only these three keys are removed; platform, hardware, version and other settings stay.
        deleteSetting("PLOT_DEVICE_ID");
        deleteSetting("PLOT_APP_NAME");
        deleteSetting("PLOT_APP_VERSION");
    }

    @Override
    public void clearProperties() {
        SQLiteDatabase settingsDatabase = database.getDatabase();
        try {
            // A null where clause deletes every row of properties; the settings table is
            // untouched.
            settingsDatabase.delete("properties", null, null);
        } finally {
            settingsDatabase.close();
        }
    }

    @Override
    public void reset() {
        // Only the notifications timestamp is removed; every other setting is kept.
        deleteSetting("PLOT_NOTIFICATIONS_TIMESTAMP");
    }

    @Override
    public Map getAll() {
        // Reads the properties table, not settings, so the map holds only what putProperty stored;
        // an empty table gives an empty map.
        Map output = new HashMap();
        SQLiteDatabase settingsDatabase = database.getDatabase();
        Cursor cursor = null;
        try {
            cursor = settingsDatabase.query("properties",
                    new String[]{"property", "value"}, null, null, null, null, null);
            while (cursor.moveToNext()) {
                // Columns are looked up by name, and because property is the primary key, each map
                // key appears once.
                output.put(cursor.getString(cursor.getColumnIndex("property")),
                        cursor.getString(cursor.getColumnIndex("value")));
            }
        } finally {
            try {
                if (cursor != null) {
                    cursor.close();
                }
            } finally {
                settingsDatabase.close();
            }
        }
        return output;
    }
}
