/*
 * Worker thread named plot whose looper runs the queue handler.
 */
package com.calravik.retail.android.internal.notification;

import android.annotation.SuppressLint;
import android.os.HandlerThread;

final class QueueThread extends HandlerThread {
    final TaskQueue queue;

    public QueueThread(TaskQueue taskQueue) {
        super("plot");
        this.queue = taskQueue;
    }

    @SuppressLint("HandlerLeak")
    @Override
    protected final void onLooperPrepared() {
        // Runs on this thread once its Looper exists, so the handler binds to it; the message
        // drains tasks enqueued before the handler was set.
        queue.handler = new QueueHandler(this);
        queue.handler.sendEmptyMessage(0);
    }
}
