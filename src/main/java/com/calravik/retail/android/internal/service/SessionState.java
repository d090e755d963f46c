package com.calravik.retail.android.internal.service;

import com.calravik.retail.android.internal.util.Option;

/**
 * @exclude
 */
public interface SessionState {
    /**
     * When location services were requested, in milliseconds; getLocationRequestDate returns it
     * as an Option.
     */
    void setLocationRequestDate(long instant);

    void setEnabled(boolean active);

    Option getEnabled();

    boolean isActive();

    Option getLocationRequestDate();
}
