package com.calravik.retail.android.internal.util;

import android.os.AsyncTask;
import android.os.Build;

/**
 * Runs an AsyncTask on the shared thread pool from API 11 onward, so tasks may run in parallel;
 * older versions use plain execute.
 */
public final class AsyncTaskCompat {
    /**
     * Executes an AsyncTask, using the THREAD_POOL_EXECUTOR when possible.
     */
    @SafeVarargs
    public static <P> void execute(AsyncTask<P, ?, ?> task, P... params) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
        } else {
            task.execute(params);
        }
    }
}
