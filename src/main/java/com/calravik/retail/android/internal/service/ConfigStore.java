/*
 * Declares the settings store for device and app details, cooldowns, beacon and notification
 * options, tokens and properties. Every getter returns an Option rather than a bare value, so an
 * implementation can report a key as absent instead of giving a zero, false or empty string.
 * Values go in through setters; a few keys have their own clear method, alongside clearDeviceInfo,
 * clearProperties, reset and getAll. The two default methods use getters alone: getMaxLocationAge
 * always returns an empty Option, and getTopic derives its value from the app name.
 */
package com.calravik.retail.android.internal.service;

import com.calravik.retail.android.internal.model.ConfigItem;
import com.calravik.retail.android.internal.util.NoneOption;
import com.calravik.retail.android.internal.util.Option;
import com.calravik.retail.android.internal.util.SomeOption;

import java.util.Map;

/**
 * @exclude
 */
public interface ConfigStore {
    Option<String> getDeviceId();
    void setDeviceId(String deviceId);
    Option<Long> getNotificationsTimestamp();
    void setNotificationsTimestamp(long timestamp);
    void setNotificationsDistanceTrigger(int distance);
    Option<Integer> getNotificationsDistanceTrigger();
    Option<Long> getLocationTimestamp();
    void setLocationTimestamp(long timestamp);
    void setLocationServicesEnabled(boolean locationServicesEnabled);
    Option<Boolean> getLocationServicesEnabled();
    void setAppName(String appName);
    Option<String> getAppName();
    void setAppVersion(String appVersion);
    Option<String> getAppVersion();
    void setPlatform(String platform);
    Option<String> getPlatform();
    void setPlatformVersion(String platformVersion);
    Option<String> getPlatformVersion();
    void setFramework(String framework);
    Option<String> getFramework();
    void setFrameworkVersion(String frameworkVersion);
    Option<String> getFrameworkVersion();
    void setHardwareManufacturer(String hardwareManufacturer);
    Option<String> getHardwareManufacturer();
    void setHardwareModel(String hardwareModel);
    Option<String> getHardwareModel();
    void setPlotVersion(String plotVersion);
    Option<String> getPlotVersion();
    void setCooldownPeriod(int cooldownPeriod);
    Option<Integer> getCooldownPeriod();
    /**
     * Several setters, this one among them, take a raw Option instead of a plain value, so callers
     * wrap the value themselves and may pass an empty Option; the matching getters return typed
     * Options.
     */
    void setCooldownPeriodOverride(Option cooldownPeriodOverride);
    Option<Integer> getEffectiveCooldownPeriod();
    void setLastMatchTimestamp(long lastMatchTimestamp);
    Option<Long> getLastMatchTimestamp();
    void setStoreEvents(Option storeEvents);
    Option<Boolean> getStoreEvents();
    void setBeaconUuid(Option beaconUuid);
    Option<String> getBeaconUuid();
    void setSuspendInterval(Option suspendInterval);
    Option<Integer> getSuspendInterval();
    void setAdvertiserOptOut(boolean advertiserOptOut);
    Option<Boolean> getAdvertiserOptOut();
    void setPublicKey(String key);
    Option<String> getPublicKey();
    void putProperty(String property, String value);
    void setNotificationFilter(boolean notificationFilter);
    Option<Boolean> getNotificationFilter();
    void setSmallIcon(int smallIcon);
    Option<Integer> getSmallIcon();
    void setAccentColor(int accentColor);
    Option<Integer> getAccentColor();
    void setNotificationsMinimumUpdateInterval(int minimumUpdateInterval);
    Option<Integer> getNotificationsMinimumUpdateInterval();
    void setNotificationsForceUpdate(boolean notificationsForceUpdate);
    Option<Boolean> getNotificationsForceUpdate();
    void setNotificationsLocation(ConfigItem notificationsLocation);
    Option<ConfigItem> getNotificationsLocation();
    /**
     * Only some keys, this one included, have a dedicated clear method in this interface; the
     * others have only their setter, besides the bulk clear and reset calls.
     */
    void clearNotificationsMinimumUpdateInterval();
    void setBeaconNotificationVersion(Option beaconNotificationVersion);
    Option<Long> getBeaconNotificationVersion();
    void clearBeaconNotificationVersion();
    void setServiceEnabled(boolean serviceEnabled);
    Option<Boolean> getServiceEnabled();
    void setCustomNotificationHandler(boolean customNotificationHandlerEnabled);
    Option<Boolean> getCustomNotificationHandler();
    void setCustomGeotriggerHandler(boolean geoTriggerHandlerEnabled);
    Option<Boolean> getCustomGeotriggerHandler();
    void setAdvertiserId(String advertiserId);
    Option<String> getAdvertiserId();
    void setGcmToken(String token);
    Option<String> getGcmToken();
    void clearLocationTimestamp();
    void clearLastMatchTimestamp();
    void clearDeviceInfo();
    void clearProperties();
    void reset();
    /**
     * Returned as a raw Map, so callers cast keys and values themselves.
     */
    Map getAll();

    /** No setting limits the age of a location; the watchdog's own floor applies. */
    default Option<Integer> getMaxLocationAge() { return NoneOption.getInstance(); }

    /** The push topic the app subscribed to under its name. */
    default Option<String> getTopic() {
        // Reads the app name once; when it is absent the topic is absent too.
        Option<String> appName = getAppName();
        // Appends a fixed suffix to the name, so an app name of shop gives the topic shop_android.
        return appName.isEmpty() ? NoneOption.<String>getInstance() : new SomeOption<String>(appName.get() + "_android");
    }
}
