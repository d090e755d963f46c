/*
 * Contract giving a minimum delay and a delay derived from an optional location.
 */
package com.calravik.retail.android.internal.notification;

import com.calravik.retail.android.internal.util.Option;

public interface DistanceSource {
    double getMinimumDelay();

    double getDelayFor(Option location);
}
