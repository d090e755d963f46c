package com.calravik.retail.android.internal.util;

import com.calravik.retail.android.PlotSdk;
import com.calravik.retail.android.internal.model.DwellingNotification;

/**
 * Contract that validates a PlotSdk action and builds one from a DwellingNotification, a match id,
 * an icon and a color.
 */
public interface ActionResolver {
    boolean isValid(PlotSdk action);

    PlotSdk resolve(DwellingNotification notification, String matchId, int smallIcon, int accentColor);
}
