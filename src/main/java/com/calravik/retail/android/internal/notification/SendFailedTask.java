/*
 * Handles a failed refresh request: it logs a warning, releases the processing flag and reports
 * true to the sync callback. It does not remove the batch's events from the event store.
 */
package com.calravik.retail.android.internal.notification;

import com.calravik.retail.android.internal.util.PlotLogger;

final class SendFailedTask implements Callback {
    final BasicNotificationService owner;
    final Exception exception;

    SendFailedTask(BasicNotificationService owner, Exception exception) {
        this.owner = owner;
        this.exception = exception;
    }

    @Override
    public final void run() {
        PlotLogger.logWarning(owner.context, "Plot/BasicNotificationService", "Failed to send events");
        owner.resetProcessing();
        owner.callback.onResult(true);
    }
}
