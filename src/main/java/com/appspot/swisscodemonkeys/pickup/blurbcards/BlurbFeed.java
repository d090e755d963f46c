/*
 * Holds the queue of loaded blurbs and the next-page token, and runs at most one BlurbFetchTask at
 * a time.
 */
package com.appspot.swisscodemonkeys.pickup.blurbcards;

import java.util.ArrayList;
import java.util.List;

import com.appspot.swisscodemonkeys.pickup.BlurbLoader;

/**
 * Provides a feed of Blurbs.
 */
public final class BlurbFeed {
    final List blurbs = new ArrayList();
    /**
     * Starts empty rather than null so the first page can load; null marks the end of the feed.
     */
    String nextToken = "";
    boolean loading = false;
    BlurbLoadCallback listener;

    final BlurbLoader loader;

    public BlurbFeed(BlurbLoader loader) {
        this.loader = loader;
    }

    public final boolean hasBlurbs() {
        return !blurbs.isEmpty();
    }

    public final boolean hasNextToken() {
        return nextToken != null;
    }

    /**
     * Sets loading and notifies the listener before the task starts; the task clears loading when
     * it finishes.
     */
    public final void loadNext() {
        if (loading || !hasNextToken()) {
            return;
        }
        loading = true;
        if (listener != null) {
            listener.onLoadStarted();
        }
        new BlurbFetchTask(this).execute(new String[]{nextToken});
    }
}
