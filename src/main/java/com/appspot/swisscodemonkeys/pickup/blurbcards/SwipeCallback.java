/*
 * Receives finished swipes from SwipePager, one method per direction.
 */
package com.appspot.swisscodemonkeys.pickup.blurbcards;

public interface SwipeCallback {
    void onSwipeNext();
    void onSwipePrevious();
}
