/*
 * Drains TaskQueue on its thread: with a database opened for the run, it takes tasks from the
 * front one at a time and runs them until the queue is empty, then closes the database.
 */
package com.calravik.retail.android.internal.notification;

import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Message;

import com.calravik.retail.android.internal.util.PlotLogger;

final class QueueHandler extends Handler {
    final QueueThread owner;

    QueueHandler(QueueThread qThread) {
        super();
        this.owner = qThread;
    }

    @Override
    public final void handleMessage(Message msg) {
        synchronized (owner.queue.lock) {
            // An empty queue needs no database, so none is opened.
            if (owner.queue.tasks.isEmpty()) return;
        }

        SQLiteDatabase db = null;
        try {
            db = owner.queue.database.getDatabase();
            owner.queue.running = true;
            try {
                while (true) {
                    com.calravik.retail.android.internal.notification.Callback task;
                    synchronized (owner.queue.lock) {
                        if (owner.queue.tasks.isEmpty()) break;
                        task = (com.calravik.retail.android.internal.notification.Callback) owner.queue.tasks.removeFirst();
                    }
                    // Runs outside the lock so other threads can enqueue meanwhile; tasks added
                    // during the run are drained by the same loop.
                    task.run();
                }
            } finally {
                if (db != null) {
                    try {
                        db.close();
                        owner.queue.running = false;
                    } catch (Exception ex) {
                        PlotLogger.logDebug(owner.queue.context, "Plot/BasicDatabaseInitializationService", "Failed to close DB connection");
                    }
                }
            }
        } catch (Throwable ex) {
            PlotLogger.logDebug(owner.queue.context, "Plot/BasicDatabaseInitializationService", "Unhandled exception in onPostExecute");
            // The failed task is dropped; the tasks after it are drained by another message.
            if (db != null) {
                sendEmptyMessage(0);
            }
        }
    }
}
