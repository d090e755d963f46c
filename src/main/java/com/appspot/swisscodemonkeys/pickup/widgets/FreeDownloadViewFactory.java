package com.appspot.swisscodemonkeys.pickup.widgets;

import android.content.Context;

/**
 * What the list ads of the ad SDK are shown in: the rows of this list.
 */
final class FreeDownloadViewFactory {
    final BlurbListWidget widget;
    final Context context;

    /**
     * The widget given is the list whose rows show the ads.
     */
    FreeDownloadViewFactory(BlurbListWidget widget, Context context) {
        this.widget = widget;
        this.context = context;
    }
}
