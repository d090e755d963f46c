package com.calravik.retail.android.internal.util;

/**
 * Runs when a piece of work is done.
 */
public interface DoneCallback {
    /**
     * Carries no result or error.
     */
    void run();
}
