package com.calravik.retail.android.internal.util;

import com.calravik.retail.android.NotificationItem;
import com.calravik.retail.android.internal.model.DwellingNotification;

public interface ItemResolver {
    boolean isValid(NotificationItem item);

    NotificationItem resolve(DwellingNotification headers, String message);
}
