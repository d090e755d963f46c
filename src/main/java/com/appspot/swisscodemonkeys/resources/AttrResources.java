package com.appspot.swisscodemonkeys.resources;

import com.appspot.swisscodemonkeys.R;

/**
 * Contains references to the theme attributes that code reads.
 */
public final class AttrResources {
    /**
     * These are attribute ids, resolved against the current theme, not the values themselves.
     */
    public static final int jokeListStyle = R.attr.jokeListStyle;
    public static final int cardBackgroundColor = R.attr.cardBackgroundColor;
}
