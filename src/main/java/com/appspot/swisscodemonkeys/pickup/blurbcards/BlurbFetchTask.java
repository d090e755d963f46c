/*
 * Fetches one page of blurbs for a BlurbFeed and merges it in. doInBackground runs the loader with
 * the feed's token and wraps the result, or an IOException or UserReadableException, in a
 * ResponseWrapper. onPostExecute unwraps it, appends the blurbs, stores the next token and clears
 * the loading flag. It then reports success, a user-readable error or a plain failure to the
 * feed's listener.
 */
package com.appspot.swisscodemonkeys.pickup.blurbcards;

import cmn.SCMAsyncTask;
import cmn.ResponseWrapper;

import com.appspot.swisscodemonkeys.client.Ratings$Blurb;
import com.appspot.swisscodemonkeys.client.Ratings$BlurbList;
import com.appspot.swisscodemonkeys.pickup.BlurbLinkChecker;

import java.io.IOException;
import java.util.List;

import scm.UserReadableException;

final class BlurbFetchTask extends SCMAsyncTask {
    final BlurbFeed feed;

    BlurbFetchTask(BlurbFeed feed) {
        this.feed = feed;
    }

    /**
     * Only the first token is used; loadNext passes exactly one.
     */
    private ResponseWrapper fetch(String... nextToken) {
        try {
            return ResponseWrapper.of(feed.loader.load(nextToken[0]));
        } catch (IOException e) {
            return ResponseWrapper.of(e);
        } catch (UserReadableException e) {
            return ResponseWrapper.of(e);
        }
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        return fetch((String[]) params);
    }

    @Override
    protected final void onPostExecute(Object object) {
        ResponseWrapper response = (ResponseWrapper) object;
        try {
            // get() yields the BlurbList or throws the captured exception into the matching catch
            // below.
            Ratings$BlurbList blurbList = (Ratings$BlurbList) response.get();
            List<Ratings$Blurb> blurbs = blurbList.blurbs;
            for (Ratings$Blurb blurb : blurbs) {
                // Disregard invalid Blurbs.
                if (blurb.hasLink() && !BlurbLinkChecker.isValid(blurb)) {
                    continue;
                }

                feed.blurbs.add(blurb);
            }
            feed.nextToken = blurbList.nextToken;
            feed.loading = false;
            if (feed.listener != null) {
                feed.listener.onLoadSucceeded();
            }
        } catch (UserReadableException ex) {
            // If a user-readable exception was thrown, it is displayed on the activity.
            feed.loading = false;
            if (feed.listener != null) {
                feed.listener.onLoadError(ex);
            }
        } catch (IOException e) {
            // On failure the token is unchanged, so a retry requests the same page again.
            feed.loading = false;
            if (feed.listener != null) {
                feed.listener.onLoadFailed();
            }
        }
    }
}
