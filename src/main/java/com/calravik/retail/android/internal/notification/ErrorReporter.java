package com.calravik.retail.android.internal.notification;

import com.calravik.retail.android.internal.util.DoneCallback;

/**
 * Error hooks around start and finish. onError is given a completion callback.
 */
public interface ErrorReporter {

    void onStart();

    void onError(DoneCallback cb);

    void onFinish();
}
