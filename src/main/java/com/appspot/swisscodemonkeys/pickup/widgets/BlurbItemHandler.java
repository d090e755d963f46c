package com.appspot.swisscodemonkeys.pickup.widgets;

import android.view.View;

import com.appspot.swisscodemonkeys.client.Ratings$Blurb;

/**
 * Makes the rows of a blurb list: the row layout, and how a blurb fills it.
 */
public interface BlurbItemHandler {
    /** The layout resource of a row. */
    int getViewType();

    /**
     * Fills a row made from getViewType's layout with this blurb.
     */
    void bindView(Ratings$Blurb blurb, View view);

    /** Whether the row shows only part of the blurb, so a tap reveals more. */
    boolean isSelectable(Ratings$Blurb blurb);
}
