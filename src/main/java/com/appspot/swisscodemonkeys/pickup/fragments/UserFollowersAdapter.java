/*
 * Pages a user's followers, or the users they follow, from the ratings service into a scrolling
 * list. It creates one FollowerItemView per row and binds each row to its user profile. loadPage
 * reads userId and the followers flag from the owning fragment. It maps each response into a Page:
 * users become items, and a cursor means more pages follow.
 */
package com.appspot.swisscodemonkeys.pickup.fragments;

import android.app.Activity;
import android.view.View;

import com.appspot.swisscodemonkeys.client.RatingsService;
import com.appspot.swisscodemonkeys.client.Ratings$UserFollowersRequest$UserFollowersRequestType;
import com.appspot.swisscodemonkeys.client.Ratings$UserFollowersResponse;
import com.appspot.swisscodemonkeys.client.Ratings$UserProfile;
import com.appspot.swisscodemonkeys.pickup.JokesExtensionProvider;
import com.appspot.swisscodemonkeys.pickup.widgets.FollowerItemView;

import java.io.IOException;
import java.util.Collections;

import scm.UserReadableException;
import scm.adapters.Page;
import scm.adapters.ScrollableAdapter;
import scm.adapters.ScrollableModel;

final class UserFollowersAdapter extends ScrollableAdapter {
	final UserFollowersFragment fragment;
	UserFollowersAdapter(UserFollowersFragment fragment, Activity activity, ScrollableModel model) {
		super(activity, model);
		this.fragment = fragment;
	}

	@Override
	protected View createView(Activity activity, int pageId) {
		return new FollowerItemView(activity);
	}

	@Override
	protected Page loadPage(String cursor) throws IOException, UserReadableException {
		// userId 0 means the current user's list. For an anonymous user this returns an empty
		// final page without calling the service.
		if (fragment.userId == 0 && JokesExtensionProvider.getInstance().isAnonymous()) {
			Page page = new Page();
			page.items = Collections.emptyList();
			page.isLast = true;
			return page;
		}

		Ratings$UserFollowersResponse response = (Ratings$UserFollowersResponse) (fragment.followers
				? RatingsService.getInstance().getUserFollowers(
						fragment.userId, Ratings$UserFollowersRequest$UserFollowersRequestType.FOLLOWERS, cursor).get()
				: RatingsService.getInstance().getUserFollowers(
						fragment.userId, Ratings$UserFollowersRequest$UserFollowersRequestType.FOLLOWING, cursor).get());
		Page page = new Page();
		page.items = response.users_;
		// A response with cursor "c1" gives isLast false and cursor "c1" for the next call. A
		// response without a cursor gives isLast true and leaves the cursor unset.
		page.isLast = !response.hasCursor();
		if (response.hasCursor()) {
			page.cursor = response.cursor_;
		}
		return page;
	}

	@Override
	protected void bindView(Activity activity, View view, Object viewTag, int pageId) {
		Ratings$UserProfile user = (Ratings$UserProfile)viewTag;
		((FollowerItemView)view).setUser(user);
	}
}
