package com.calravik.retail.android;

/**
 * How the SDK starts: the app's public token, whether it is enabled on the first run, and the
 * cooldown period in seconds between two notifications.
 */
public final class InitializationConfig {
    public String publicToken;
    /**
     * Boxed, but it starts as false, not null.
     */
    public Boolean enableOnFirstRun = Boolean.FALSE;
    public int cooldownPeriod;
}
