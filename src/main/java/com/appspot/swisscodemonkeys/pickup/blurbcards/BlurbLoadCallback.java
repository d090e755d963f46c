package com.appspot.swisscodemonkeys.pickup.blurbcards;

import scm.UserReadableException;

/**
 * Callback to the Activity that displays a BlurbFeed.
 */
public interface BlurbLoadCallback {

    /**
     * Reports feed loading progress and results; called on the main thread.
     */
    void onLoadStarted();

    void onLoadError(UserReadableException ex);

    void onLoadSucceeded();

    void onLoadFailed();

}
