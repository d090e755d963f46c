/*
 * Handles a failed monitoring request. It releases the processing flag and marks the service
 * status as failed. It doubles the minimum update interval up to maxDelay, queues an error event
 * with the exception message, and reports false to the sync callback.
 */
package com.calravik.retail.android.internal.notification;

import java.util.HashMap;
import java.util.Map;

final class SendErrorTask implements Callback {
    final BasicNotificationService owner;
    final Exception exception;

    SendErrorTask(BasicNotificationService owner, Exception exception) {
        this.owner = owner;
        this.exception = exception;
    }

    @Override
    public final void run() {
        owner.resetProcessing();
        owner.serviceState.status = StatusCodes.DATA_UPDATE_FAILED;
        // Doubles by a left shift: 600 becomes 1200, then 2400, 4800 and 7200, where the cap holds
        // until LoadNotificationsTask resets it.
        int newDelay = Math.min((int) owner.settings.getNotificationsMinimumUpdateInterval().getOrElse(owner.defaultDelay) << 1, owner.maxDelay);
        owner.settings.setNotificationsMinimumUpdateInterval(newDelay);
        Map extras = new HashMap(1);
        String message = exception.getMessage();
        extras.put("message", message == null ? "" : message);
        extras.put("exception", "");
        extras.put("level", "INFO");
        extras.put("domain", "dataupdate");
        owner.eventQueue.addEventWithExtras(owner.label.getLabel(), "error", owner.clock.now(), extras);
        owner.callback.onResult(false);
    }
}
