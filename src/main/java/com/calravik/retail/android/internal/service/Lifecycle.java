package com.calravik.retail.android.internal.service;

import com.calravik.retail.android.PlotSdk;

/**
 * @exclude
 */
public interface Lifecycle {
    /**
     * Shows the notification; a tap opens its landing page or app link when the flags say so.
     */
    void configure(PlotSdk notification, boolean isLandingPage, boolean isApplink);

    void start();
}
