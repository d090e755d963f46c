/*
 * Contract for queuing Callback actions via enqueue or enqueueNow and reporting isIdle.
 */
package com.calravik.retail.android.internal.notification;

public interface CallbackRegistry {
    public void enqueue(Callback callback);

    public void enqueueNow(Callback callback);

    public boolean isIdle();
}
