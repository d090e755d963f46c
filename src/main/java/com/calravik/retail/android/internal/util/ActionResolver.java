package com.calravik.retail.android.internal.util;

import com.calravik.retail.android.NotificationAction;
import com.calravik.retail.android.internal.model.DwellingNotification;

public interface ActionResolver {
    boolean isValid(NotificationAction action);

    NotificationAction resolve(DwellingNotification headers, String title, int resultId, int defaultColor);
}
