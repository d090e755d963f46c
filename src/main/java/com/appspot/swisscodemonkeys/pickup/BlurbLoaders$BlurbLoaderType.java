/*
 * Kinds of blurb source that a loader config can name.
 */
package com.appspot.swisscodemonkeys.pickup;

public enum BlurbLoaders$BlurbLoaderType {
    BLURB_COLLECTION, FROM_AUTHOR, FAVORITES, COMMENTS, JOKES_FEED, SEARCH;
}
