package com.appspot.swisscodemonkeys.pickup;

import android.app.Application;

/**
 * The application base of the joke apps; it makes the app's share strings once.
 */
public abstract class SwissApplication extends Application {
    private ShareStrings shareStrings;

    protected abstract ShareStrings createShareStrings();

    /**
     * Synchronized so two threads calling first cannot each build a set. A null result is built
     * again on the next call.
     */
    public synchronized ShareStrings getShareStrings() {
        if (shareStrings == null) {
            shareStrings = createShareStrings();
        }
        return shareStrings;
    }
}
