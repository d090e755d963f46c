/*
 * Completion callback for one location request; it hands the remaining work, scheduling and the
 * caller's callback, to the task queue as a ScheduledTask.
 */
package com.calravik.retail.android.internal.notification;

import com.calravik.retail.android.internal.util.DoneCallback;
import com.calravik.retail.android.internal.util.Option;

final class LocationCallbackTask implements DoneCallback {
    final LocationResultHandler parent;
    final Option location;

    LocationCallbackTask(LocationResultHandler parent, Option location) {
        super();
        this.parent = parent;
        this.location = location;
    }

    @Override
    public final void run() {
        parent.service.taskQueue.enqueue(new ScheduledTask(this));
    }
}
