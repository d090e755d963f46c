package com.appspot.swisscodemonkeys.pickup.widgets;

/**
 * A BlurbActionListener under the name the details screen uses.
 */
public interface BlurbClickHandler extends BlurbActionListener {
}
