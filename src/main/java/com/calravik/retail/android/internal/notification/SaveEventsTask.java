/*
 * Handles a successful refresh off the task queue: it removes the acknowledged events from the
 * event store, then calls sendNextBatch to send more or finish the sync.
 */
package com.calravik.retail.android.internal.notification;

import java.util.Set;

final class SaveEventsTask implements Callback {
    final BasicNotificationService owner;
    final Set events;

    SaveEventsTask(BasicNotificationService owner, Set events) {
        this.owner = owner;
        this.events = events;
    }

    @Override
    public final void run() {
        owner.eventQueue.removeEvents(events);
        BasicNotificationService.sendNextBatch(owner);
    }
}
