/*
 * Opens the author page for a tapped row. The clicked position is used as an index into the
 * fragment adapter's model, and each entry is cast to a UserProfile, the type of the items
 * UserFollowersAdapter pages in.
 */
package com.appspot.swisscodemonkeys.pickup.fragments;

import android.view.View;
import android.widget.AdapterView;

import com.appspot.swisscodemonkeys.client.Ratings$UserProfile;
import com.appspot.swisscodemonkeys.pickup.AboutAuthorActivity;

final class FollowerItemClickListener implements AdapterView.OnItemClickListener {
	final UserFollowersFragment fragment;
	FollowerItemClickListener(UserFollowersFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView,
			View view,
			int position,
			long id) {
		Ratings$UserProfile userProfile = (Ratings$UserProfile)fragment.adapter.model.get(position);
		AboutAuthorActivity.start(fragment.getActivity(), userProfile);
	}
}
