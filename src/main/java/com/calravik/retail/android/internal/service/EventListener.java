package com.calravik.retail.android.internal.service;

import com.calravik.retail.android.internal.util.Option;

/**
 * @exclude
 */
public interface EventListener {
    /**
     * Logs a message under the tag at its level, with the throwable when there is one.
     */
    void debug(String tag, String message, Option<Throwable> throwable);

    void error(String tag, String message, Option<Throwable> throwable);

    void warn(String tag, String message, Option<Throwable> throwable);
}
