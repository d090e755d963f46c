/*
 * Contract for triggering updates and requesting a location, reporting completion through a
 * DoneCallback.
 */
package com.calravik.retail.android.internal.notification;

import com.calravik.retail.android.internal.util.DoneCallback;

public interface LocationUpdater {
    public void update();

    public void requestLocation(DoneCallback onCompleted, boolean interruptCurrent);

}
