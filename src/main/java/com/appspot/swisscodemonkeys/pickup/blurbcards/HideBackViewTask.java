/*
 * Hides the back card once a released front card has settled back to rest.
 */
package com.appspot.swisscodemonkeys.pickup.blurbcards;

final class HideBackViewTask implements Runnable {
    final SwipeDragCallback callback;

    HideBackViewTask(SwipeDragCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        callback.pager.setBackViewVisible(false);
    }
}
