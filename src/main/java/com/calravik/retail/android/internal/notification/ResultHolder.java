/*
 * Joins two asynchronous answers for one request under a shared lock.
 */
package com.calravik.retail.android.internal.notification;

import com.calravik.retail.android.internal.util.Option;

import java.util.List;

/**
 * Calls the listener once both the location and the results are set.
 */
final class ResultHolder {

    private final ResultListener listener;
    private boolean done = false;
    private List results;
    Option location;
    final Object lock = new Object();

    public ResultHolder(ResultListener listener) {
        this.listener = listener;
    }

    final void tryComplete() {
        // Any arrival after completion throws IllegalStateException; before completion, a repeat
        // just overwrites the earlier value.
        if (done) {
            throw new IllegalStateException("Callback already called");
        } else if (location != null && results != null) {
            done = true;

            listener.onResult(location, results);
        }
    }

    public final void setResults(List results) {
        synchronized (lock) {
            this.results = results;

            tryComplete();
        }
    }
}
