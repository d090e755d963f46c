package com.calravik.retail.android.internal.platform;

/**
 * @exclude
 * Tells whether location updates have stalled, so the next request should come soon.
 */
public interface StallDetector {
    /**
     * True means the next location request should come soon.
     */
    boolean isStalled();
}
