package com.calravik.retail.android.internal.notification;

import com.calravik.retail.android.internal.util.Option;

public interface DistanceSource {
    double getValue();

    double getValueFor(Option valueAsOption);
}
