/*
 * Serial task queue: callers add tasks under the lock and notify a handler on a thread started on
 * first use, where QueueHandler runs the tasks in order with the database open.
 */
package com.calravik.retail.android.internal.notification;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.calravik.retail.android.internal.database.DatabaseHelper;

import java.util.LinkedList;

public final class TaskQueue implements CallbackRegistry {
    Handler handler;
    final Context context;
    final DatabaseHelper database;
    final LinkedList tasks = new LinkedList();
    private HandlerThread thread;

    boolean running = false;
    final Object lock = new Object();

    public TaskQueue(DatabaseHelper dbHelper, Context context) {
        super();
        this.context = context;
        this.database = dbHelper;
    }

    private void notifyHandler() {
        Handler handler = this.handler;
        // Null until the thread's looper is prepared; the thread then sends its own message, so
        // tasks queued earlier still run.
        if (handler != null) {
            handler.sendEmptyMessage(0);
        }
    }

    @Override
    public final void enqueue(Callback callback) {
        synchronized (lock) {
            // The thread is created on the first enqueue, under the queue lock, so at most one
            // is started.
            if (null == thread) {
                thread = new QueueThread(this);
                thread.start();
            }
            tasks.add(callback);
        }

        notifyHandler();
    }

    @Override
    public final boolean isIdle() {
        return !running && tasks.isEmpty();
    }

    @Override
    public final void enqueueNow(Callback callback) {
        synchronized (lock) {
            if (null == thread) {
                thread = new QueueThread(this);
                thread.start();
            }
            // Placed at the front so it runs next, ahead of the queued tasks but after the one
            // already running.
            tasks.addFirst(callback);
        }

        notifyHandler();
    }
}
