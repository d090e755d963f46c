/*
 * Reports a finished swipe to the pager's SwipeCallback: forward, a left swipe, calls onSwipeNext;
 * otherwise a right swipe calls onSwipePrevious.
 */
package com.appspot.swisscodemonkeys.pickup.blurbcards;

final class SwipeFinishTask implements Runnable {
    final SwipePager pager;
    final boolean forward;

    SwipeFinishTask(SwipePager pager, boolean forward) {
        this.pager = pager;
        this.forward = forward;
    }

    @Override
    public final void run() {
        if (forward) {
            pager.swipingCallback.onSwipeNext();
        } else {
            pager.swipingCallback.onSwipePrevious();
        }
    }
}
