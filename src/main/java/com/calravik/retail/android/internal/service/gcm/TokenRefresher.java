package com.calravik.retail.android.internal.service.gcm;

/**
 * @exclude
 * Renews the push token and its topic subscription.
 */
public interface TokenRefresher {
    void refreshToken(String appName);
}
