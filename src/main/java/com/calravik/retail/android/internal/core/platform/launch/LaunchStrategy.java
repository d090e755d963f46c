package com.calravik.retail.android.internal.core.platform.launch;

import android.content.Intent;

/*
 Interface and classes to launch activities with correct back stack behavior, even across different
 API levels.
 */

interface LaunchStrategy {

    /**
     * Starts the given intent as an activity.
     */
    void launch(Intent intent);
}
