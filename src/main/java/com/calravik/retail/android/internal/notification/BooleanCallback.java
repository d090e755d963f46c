/*
 * Receives a single boolean outcome, such as whether a location store or a sync succeeded.
 */
package com.calravik.retail.android.internal.notification;

public interface BooleanCallback {
    void onResult(boolean result);
}
