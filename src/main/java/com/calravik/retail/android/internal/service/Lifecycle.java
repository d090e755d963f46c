package com.calravik.retail.android.internal.service;

import com.calravik.retail.android.PlotSdk;

/**
 * @exclude
 */
public interface Lifecycle {
    /**
     * Applies the SDK, enabled state and immediacy flag before start is called.
     */
    void configure(PlotSdk sdk, boolean enabled, boolean immediate);

    void start();
}
