/*
 * Routes a long press on a list row to the same BlurbActionListener callback that a tap uses.
 */
package com.appspot.swisscodemonkeys.pickup.widgets;

import android.view.View;
import android.widget.AdapterView;

import com.appspot.swisscodemonkeys.client.Ratings$Blurb;

/**
 * Passes a long tap on a visible blurb row on to the listener.
 */
final class BlurbItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final BlurbListWidget widget;
    final BlurbActionListener listener;

    BlurbItemLongClickListener(BlurbListWidget widget, BlurbActionListener listener) {
        this.widget = widget;
        this.listener = listener;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        Ratings$Blurb blurb = BlurbListWidget.getBlurbAt(widget, position);
        // When there is no blurb at this position, returning false leaves the long press
        // unhandled.
        if (blurb == null) {
            return false;
        }
        listener.onBlurbClicked(widget, blurb, position);
        // Returning true consumes the long press, so no tap is reported for the same gesture.
        return true;
    }
}
