/*
 * Every token, first or later, yields the same empty default BlurbList rather than null, so
 * callers always get a list without blurbs.
 */
package com.appspot.swisscodemonkeys.pickup;

import com.appspot.swisscodemonkeys.client.Ratings$BlurbList;

/**
 * A loader with no blurbs.
 */
final class DefaultBlurbLoader implements BlurbLoader {
    @Override
    public Ratings$BlurbList load(String nextToken) {
        return Ratings$BlurbList.getDefaultInstance();
    }
}
