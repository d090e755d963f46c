package com.calravik.retail.android.internal.notification;

import com.calravik.retail.android.InitializationConfig;
import com.calravik.retail.android.internal.util.Option;

/**
 * Persisted settings and token. Writes may require commit.
 */
public interface SettingsStore {
    void setInt(int seconds);

    void setLong(long time);

    Option getLastUpdate();

    void setString(String token);

    void setToken(String token);

    /**
     * Save a configuration value.
     *
     * @param config The configuration to save
     */
    void setConfig(InitializationConfig config);

    void clearAll();

    void remove(String setting);

    /**
     * Writes may be buffered until this is called.
     */
    void commit();
    boolean isEnabled();
}
