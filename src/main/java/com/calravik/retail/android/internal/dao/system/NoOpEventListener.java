package com.calravik.retail.android.internal.dao.system;

import com.calravik.retail.android.internal.service.EventListener;
import com.calravik.retail.android.internal.util.Option;

/**
 * Used where log messages must be accepted but need no handling.
 */
public final class NoOpEventListener implements EventListener {
    public void debug(String tag, String message, Option throwable) {
    }

    public void error(String tag, String message, Option throwable) {
    }

    public void warn(String tag, String message, Option throwable) {
    }
}
