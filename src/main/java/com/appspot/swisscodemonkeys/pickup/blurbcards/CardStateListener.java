/*
 * Lets CardStack toggle swiping and placeholder views on its host.
 */
package com.appspot.swisscodemonkeys.pickup.blurbcards;

public interface CardStateListener {
    void showFrontState();

    void disableSwiping();
    void enableSwiping();

    void enableSwipingAfterDrag();
}
