package com.calravik.retail.android.internal.core.platform;

import android.net.Uri;

/**
 * @exclude
 * Shows a notification's landing page.
 */
public interface LandingPageNavigator {
    /**
     * Receives the page already parsed into a Uri.
     */
    void openLandingPage(Uri uri);
}
