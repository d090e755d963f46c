package com.calravik.retail.android.internal.util;

import android.app.Activity;

/**
 * Contract receiving an Activity instance through onActivity.
 */
public interface ActivityListener {
    void onActivity(Activity activity);
}
