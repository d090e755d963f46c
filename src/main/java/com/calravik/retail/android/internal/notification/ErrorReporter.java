package com.calravik.retail.android.internal.notification;

import com.calravik.retail.android.internal.util.DoneCallback;

/**
 * A watchdog: start schedules its alarm, check asks for a location when the last one is too old
 * and is given a completion callback, stop cancels the alarm.
 */
public interface ErrorReporter {

    void start();

    void check(DoneCallback cb);

    void stop();
}
