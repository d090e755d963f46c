/*
 * Single no-argument action, passed to CallbackRegistry's enqueue methods.
 */
package com.calravik.retail.android.internal.notification;

public interface Callback {
    void run();
}
