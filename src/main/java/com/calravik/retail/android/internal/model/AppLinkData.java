package com.calravik.retail.android.internal.model;

import com.calravik.retail.android.internal.util.Option;

/**
 * Where an app link leads: a URL in an app, the app's package, a web URL to fall back on, and the
 * referrer for the store.
 */
public final class AppLinkData {
    public final Option<String> appUrl;
    public final Option<String> packageName;
    public final Option<String> fallbackUrl;
    public final Option<String> referrer;

    /**
     * Any part may be empty; the Options are kept as passed.
     */
    public AppLinkData(Option<String> appUrl, Option<String> packageName, Option<String> fallbackUrl,
            Option<String> referrer) {
        this.appUrl = appUrl;
        this.packageName = packageName;
        this.fallbackUrl = fallbackUrl;
        this.referrer = referrer;
    }
}
