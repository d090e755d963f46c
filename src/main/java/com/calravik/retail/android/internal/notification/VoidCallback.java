/*
 * Callback with no result, signalling that some work has finished.
 */
package com.calravik.retail.android.internal.notification;

public interface VoidCallback {
    void onDone();
}
