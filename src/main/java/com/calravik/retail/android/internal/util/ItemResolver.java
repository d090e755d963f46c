package com.calravik.retail.android.internal.util;

import com.calravik.retail.android.Geotrigger;
import com.calravik.retail.android.internal.model.DwellingNotification;

/**
 * Contract that validates a Geotrigger and builds one from a DwellingNotification and a match id.
 */
public interface ItemResolver {
    boolean isValid(Geotrigger item);

    Geotrigger resolve(DwellingNotification notification, String matchId);
}
