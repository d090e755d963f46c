package com.appspot.swisscodemonkeys.pickup.widgets;

import android.view.View;
import android.widget.AdapterView;

import com.appspot.swisscodemonkeys.client.Ratings$Blurb;

/**
 * Passes a tap on a visible blurb row on to the listener; other rows are ignored.
 */
final class BlurbItemClickListener implements AdapterView.OnItemClickListener {
    final BlurbListWidget widget;
    final BlurbActionListener listener;

    BlurbItemClickListener(BlurbListWidget widget, BlurbActionListener listener) {
        this.widget = widget;
        this.listener = listener;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // getBlurbAt gives null for a row that holds no blurb, and such a tap does nothing.
        Ratings$Blurb blurb = BlurbListWidget.getBlurbAt(widget, position);
        if (blurb != null) {
            listener.onBlurbClicked(widget, blurb, position);
        }
    }
}
