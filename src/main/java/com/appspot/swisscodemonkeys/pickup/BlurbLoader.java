package com.appspot.swisscodemonkeys.pickup;

import com.appspot.swisscodemonkeys.client.Ratings$BlurbList;

import java.io.IOException;

import scm.UserReadableException;

/**
 * A source of blurb pages; load takes the token of the page to load, null or "" for the first.
 */
public interface BlurbLoader {
    /**
     * May return null; BlurbAdapter treats that as the end of the list.
     */
    Ratings$BlurbList load(String nextToken) throws IOException, UserReadableException;

    /** Whether a list showing this loader's blurbs should load them again, as after sign-in. */
    default boolean needsReload() {
        return false;
    }
}
