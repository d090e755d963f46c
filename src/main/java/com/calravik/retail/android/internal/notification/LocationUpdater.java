package com.calravik.retail.android.internal.notification;

import com.calravik.retail.android.internal.util.UpdateRequest;

public interface LocationUpdater {
    public void update(UpdateRequest request, boolean timeoutExpired);

    public void stop();

}
