/*
 * Declares storing named dates, testing a named one with isBefore, and clearing.
 */
package com.calravik.retail.android.internal.service;

import java.util.Date;

/**
 * @exclude
 */
public interface DateStore {
    void putDate(String name, Date value);

    boolean isBefore(String name, Date date);

    void clear();
}
