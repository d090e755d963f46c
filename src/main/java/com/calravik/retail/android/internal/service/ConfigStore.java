package com.calravik.retail.android.internal.service;

import com.calravik.retail.android.internal.model.ConfigItem;
import com.calravik.retail.android.internal.util.Option;

import java.util.Map;

/**
 * @exclude
 */
public interface ConfigStore {
    /**
     * Getters return Option so unset values are distinguishable from stored ones.
     */
    Option getLastLocation();
    Option getLastUpdate();
    Option getCooldown();
    Option getMaxRegions();
    Option getMinimumDistance();
    Option getPublicToken();
    Option getDeviceId();
    Option getAdvertisingId();
    Option getInstallId();
    Option getConfigVersion();
    Option getServerUrl();
    Option getSyncInterval();
    Option getSessionId();
    Option getUserAgent();
    Option getLocale();
    Option getTimeZone();
    Option getNotificationChannel();
    Option getSmallIcon();
    Option getLargeIcon();
    Option getAccentColor();
    Option getLastBeaconScan();
    Option getLastGeofenceRefresh();
    Option getSegmentationProperties();
    Option getDebugSettings();
    void setMaxRegions(int value);
    void setLastUpdate(long value);
    void setConfigItem(ConfigItem item);
    /**
     * Takes an Option so the stored last location can also be set to empty.
     */
    void setLastLocation(Option value);
    void setPublicToken(String value);
    void setEnabled(boolean value);
    void setFailureCount(int value);
    void setLastReportTime(long value);
    /**
     * Cooldown is set through an Option, and clearCooldown also removes it.
     */
    void setCooldown(Option value);
    void setDeviceId(String value);
    /**
     * Stores a hashed secret under its own key, separately from the other settings.
     */
    void setHashedSecret(String key, String hashedSecret);
    void setDebugEnabled(boolean value);
    void setRetryDelay(int value);
    void setLastHeartbeat(long value);
    void setMinimumDistance(Option value);
    void setAdvertisingId(String value);
    void setBeaconsEnabled(boolean value);
    void setSyncInterval(int value);
    void setLastBeaconScan(Option value);
    void setInstallId(String value);
    void setGeofencesEnabled(boolean value);
    void setAccentColor(int value);
    void setLastGeofenceRefresh(Option value);
    void setConfigVersion(String value);
    void setNotificationsEnabled(boolean value);
    void setServerUrl(String value);
    void setAutomaticStart(boolean value);
    void setSessionId(String value);
    void setFirstRun(boolean value);
    void setUserAgent(String value);
    void setLocale(String value);
    void setTimeZone(String value);
    void setNotificationChannel(String value);
    void setLastError(String value);
    void setPushToken(String value);
    Option getRetryDelay();
    Option getFailureCount();
    Option getLastError();
    Option getAppVersion();
    Option getSdkVersion();
    Option getPushToken();
    Option getEnabledSince();
    Option getDisabledSince();
    Option getLastReportTime();
    /**
     * The clear methods drop a single stored value; reset covers the whole store.
     */
    void clearLastLocation();
    void clearCooldown();
    void clearSessionId();
    void clearPushToken();
    Option getLastHeartbeat();
    void clearLastError();
    void clearFailureCount();
    void reset();
    /**
     * Returns every stored setting as one map.
     */
    Map getAll();
}
