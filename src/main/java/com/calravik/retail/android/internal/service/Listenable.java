/*
 * Declares an activity flag and the registering of ValueListener instances.
 */
package com.calravik.retail.android.internal.service;

/**
 * @exclude
 */
public interface Listenable {
    boolean isActive();

    void addListener(ValueListener listener);
}
