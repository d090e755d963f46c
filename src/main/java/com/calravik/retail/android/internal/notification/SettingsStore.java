package com.calravik.retail.android.internal.notification;

import com.calravik.retail.android.InitializationConfig;
import com.calravik.retail.android.internal.util.Option;

/**
 * Controls the background service: its settings and token, and enabling or disabling it.
 */
public interface SettingsStore {
    void setCooldownPeriod(int seconds);

    void setLocationRequestDate(long time);

    Option getLocationRequestDate();

    void setPublicToken(String token);

    void setAccentColor(String colorName);

    /**
     * Save a configuration value.
     *
     * @param config The configuration to save
     */
    void setConfig(InitializationConfig config);

    void disable();

    void setSmallIcon(String iconName);

    /**
     * Starts the background service and records the SDK as enabled.
     */
    void enable();
    boolean isEnabled();
}
