package com.appspot.swisscodemonkeys.pickup;

/**
 * Work that MenuHelper runs: runInBackground off the main thread, then onResult on it.
 */
public abstract class LogEvent {
    public abstract Object runInBackground();

    /**
     * Gets whatever runInBackground returned, null included.
     */
    public abstract void onResult(Object result);
}
