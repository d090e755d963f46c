/*
 * Fans each scroll callback out to up to two listeners held in a fixed two-slot array, so one list
 * can feed two observers.
 */
package com.appspot.swisscodemonkeys.pickup.widgets;

import android.widget.AbsListView;

/**
 * Passes scroll events on to two listeners, each in its own slot.
 */
final class DualScrollListener implements AbsListView.OnScrollListener {
    private final AbsListView.OnScrollListener[] listeners = new AbsListView.OnScrollListener[2];

    void setListener(int slot, AbsListView.OnScrollListener listener) {
        // The slot must be 0 or 1, since any other index throws ArrayIndexOutOfBoundsException;
        // setting a slot replaces its listener, and null clears it.
        listeners[slot] = listener;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Slot 0 hears each event before slot 1, and empty slots are skipped.
        for (AbsListView.OnScrollListener listener : listeners) {
            if (listener != null) {
                listener.onScrollStateChanged(view, scrollState);
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        for (AbsListView.OnScrollListener listener : listeners) {
            if (listener != null) {
                listener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
            }
        }
    }
}
