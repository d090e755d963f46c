package com.appspot.swisscodemonkeys.pickup;

/**
 * A screen that shows one category of blurbs.
 */
public interface PreferenceListener {
    String getCategory();

    /**
     * The title shown for the category that getCategory names.
     */
    String getCategoryTitle();
}
