/*
 * Declares one method returning a String label.
 */
package com.calravik.retail.android.internal.service;

/**
 * @exclude
 */
public interface Labeled {
    String getLabel();
}
