/*
 * Calls the shared RatingsService against the test ratings server and checks what comes back.
 * Covered are collection paging by next token, the daily and recent listings, a single blurb with
 * its details, a blurb's comments, and a user's followers and following. Each call's result is
 * unwrapped with get() and cast to its reply type before the fields are read.
 */
package com.appspot.swisscodemonkeys.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.Pair;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RatingsServiceTest {
    private RatingsService service;

    @Before
    public void setUp() {
        // getInstance hands every test the same service, so any state it keeps carries between
        // tests; these tests only read.
        service = RatingsService.getInstance();
    }

    /**
     * The service returns untyped results; this cast names the page type.
     */
    private static Ratings$BlurbList page(Object list) {
        return (Ratings$BlurbList) list;
    }

    @Test
    public void collectionsPageToTheLastPage() throws Exception {
        Ratings$BlurbList first = page(service.getJokes(0, null, "love").get());
        assertEquals(10, first.getBlurbsCount());
        assertEquals("Flour on your nose, and I forgot what I was going to say.", first.getBlurb(0).text);
        assertEquals("Ben", first.getBlurb(0).authorName);
        assertTrue(first.moreAvailable);

        // Each request passes the previous page's token. The third page is the last: it holds 4
        // blurbs, carries no token and reports moreAvailable false.
        Ratings$BlurbList second = page(service.getJokes(0, first.nextToken, "love").get());
        Ratings$BlurbList last = page(service.getJokes(0, second.nextToken, "love").get());
        assertEquals(4, last.getBlurbsCount());
        assertFalse(last.moreAvailable);
        assertNull(last.nextToken);

        // Daily holds only the last day's posts, best first; recent is newest first.
        Ratings$BlurbList daily = page(service.getJokes(-2, null, "love").get());
        // Blurb 101 heads both the daily and recent listings. The daily second page, fetched with
        // the first page's token, holds the remaining 2.
        assertEquals(101L, daily.getBlurb(0).id);
        assertEquals(2, page(service.getJokes(-2, daily.nextToken, "love").get()).getBlurbsCount());
        assertEquals(101L, page(service.getJokes(-3, null, "love").get()).getBlurb(0).id);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void singleBlurbComesWithDetailsAndComments() throws Exception {
        Pair<Ratings$Blurb, Ratings$BlurbDetails> joke = (Pair<Ratings$Blurb, Ratings$BlurbDetails>) service.getJoke(103).get();
        assertEquals("Some letters take forty years to arrive. Yours was worth it.", joke.first.text);
        assertEquals("/images/103.png", joke.first.imageUrl);
        assertEquals(103L, joke.second.jokeId);

        // With -3 and a blurb id as the last argument, the reply is that blurb's comments. Here
        // there are two, and the second has item type 2.
        Ratings$BlurbList comments = page(service.getJokes(-3, null, "101").get());
        assertEquals(2, comments.getBlurbsCount());
        assertEquals("This is exactly it.", comments.getBlurb(0).text);
        assertEquals(2L, comments.getBlurb(1).itemType);
    }

    @Test
    public void followersAndFollowing() throws Exception {
        // User 1's followers fit in one reply, so no cursor is set. User 4 follows nobody and gets
        // an empty list.
        Ratings$UserFollowersResponse followers = (Ratings$UserFollowersResponse) service.getUserFollowers(
                1, Ratings$UserFollowersRequest$UserFollowersRequestType.FOLLOWERS, null).get();
        assertEquals(2, followers.users_.size());
        assertEquals("Ben", ((Ratings$UserProfile) followers.users_.get(0)).name_);
        assertFalse(followers.hasCursor());

        Ratings$UserFollowersResponse following = (Ratings$UserFollowersResponse) service.getUserFollowers(
                4, Ratings$UserFollowersRequest$UserFollowersRequestType.FOLLOWING, null).get();
        assertEquals(0, following.users_.size());
    }
}
