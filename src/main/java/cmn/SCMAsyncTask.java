package cmn;

import android.os.AsyncTask;

/**
 * An AsyncTask whose start() runs it on the thread pool, so tasks do not wait for each other;
 * execute() keeps AsyncTask's serial order.
 */
public abstract class SCMAsyncTask extends AsyncTask {

    /**
     * Returns this so the caller can chain the call or keep the task.
     */
    public final SCMAsyncTask start(Object... params) {
        executeOnExecutor(THREAD_POOL_EXECUTOR, params);
        return this;
    }
}
