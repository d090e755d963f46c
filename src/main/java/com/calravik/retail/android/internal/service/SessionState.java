package com.calravik.retail.android.internal.service;

import com.calravik.retail.android.internal.util.Option;

/**
 * @exclude
 */
public interface SessionState {
    /**
     * Start instant in milliseconds; getStart returns it as an Option.
     */
    void setStart(long instant);

    void setActive(boolean active);

    Option getStart();

    boolean isActive();

    Option getEnd();
}
