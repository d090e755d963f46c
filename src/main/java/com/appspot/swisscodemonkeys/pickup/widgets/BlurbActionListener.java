package com.appspot.swisscodemonkeys.pickup.widgets;

import com.appspot.swisscodemonkeys.client.Ratings$Blurb;

/**
 * Hears a tap (or long tap) on a blurb of a list.
 */
public interface BlurbActionListener {
    /**
     * position is the tapped row's index in the list, as the AdapterView reports it.
     */
    void onBlurbClicked(BlurbListWidget blurbList, Ratings$Blurb blurb, int position);
}
