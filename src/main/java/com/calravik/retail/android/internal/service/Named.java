/*
 * Declares one method returning a String name.
 */
package com.calravik.retail.android.internal.service;

/**
 * @exclude
 */
public interface Named {
    String getName();
}
