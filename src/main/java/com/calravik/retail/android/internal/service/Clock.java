/*
 * Declares reading the current time as a Date, a Calendar or milliseconds.
 */
package com.calravik.retail.android.internal.service;

import java.util.Calendar;
import java.util.Date;

/**
 * @exclude
 */
public interface Clock {
    Date now();

    Calendar calendar();

    long millis();
}
