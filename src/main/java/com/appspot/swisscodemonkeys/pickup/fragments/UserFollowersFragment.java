/*
 * Shows a paged list of a user's followers or followed users, where userId 0 stands for the
 * current user. onCreate reads the arguments, rebuilds the model from saved state and creates the
 * adapter. onCreateView builds the list with its empty view, and for the current user's list
 * registers a login listener that onDestroyView removes. Loading is lazy: loadIfEmpty runs only
 * while the fragment is both visible and resumed, and reloadData is deferred through
 * pendingRefresh until onResume. onSaveInstanceState writes the model's items and cursor as a
 * UserFollowersResponse under "users", which onCreate parses back.
 */
package com.appspot.swisscodemonkeys.pickup.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.client.Ratings$UserFollowersResponse;
import com.appspot.swisscodemonkeys.client.Ratings$UserFollowersResponse$Builder;
import com.zalnonex.login.LoginCompleteListener;
import com.zalnonex.login.LoginService;
import com.google.protobuf.InvalidProtocolBufferException;

import scm.adapters.Page;
import scm.adapters.ScrollableAdapter;
import scm.adapters.ScrollableModel;

/**
 * Fragment to show the followers of a user or the users that user follows.
 */
public class UserFollowersFragment extends Fragment {
	private static final String TAG = "UserFollowersFragment";

	/**
	 * 0 selects the current user's list. That also enables the anonymous empty page in
	 * UserFollowersAdapter and the login listener here.
	 */
	long userId;
	boolean followers;
	ScrollableAdapter adapter;

	private ListView listView;
	/**
	 * Set by reloadData while not resumed, and consumed once in onResume.
	 */
	private boolean pendingRefresh = false;
	private boolean resumed = false;

	private final LoginCompleteListener loginListener = new ParentLoginListener(this);

	/**
	 * Loads only when the model is empty and the adapter reports more to load. Restored or already
	 * loaded pages are therefore not fetched again.
	 */
	private void loadIfEmpty() {
		if (adapter.model.size() == 0) {
			if (adapter.canLoadMore()) {
				adapter.loadMore();
			}
		}
	}

	private boolean isCurrentUserList() {
		return userId == 0;
	}

	public static UserFollowersFragment forFollowers(long userId) {
		Bundle args = new Bundle();
		args.putLong("user_id", userId);
		args.putBoolean("is_followers", true);
		UserFollowersFragment fragment = new UserFollowersFragment();
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Differs from forFollowers only in the is_followers flag.
	 */
	public static UserFollowersFragment forFollowing(long userId) {
		Bundle args = new Bundle();
		args.putLong("user_id", userId);
		args.putBoolean("is_followers", false);
		UserFollowersFragment fragment = new UserFollowersFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public final View onCreateView(LayoutInflater inflater,
			ViewGroup container,
			Bundle savedInstanceState) {
		FrameLayout layout = new FrameLayout(getContext());

		Activity activity = getActivity();
		LayoutInflater layoutInflater = activity.getLayoutInflater();
		TextView emptyView = (TextView)layoutInflater.inflate(R.layout.list_item_empty, layout, false);
		// followers is already set here because onCreate runs before onCreateView.
		emptyView.setText(followers ? R.string.followers_empty : R.string.following_empty);
		layout.addView(emptyView);

		listView = new ListView(getContext());
		// The empty view sits in the same FrameLayout, so the list shows it while the adapter has
		// no rows.
		listView.setEmptyView(emptyView);

		listView.setAdapter(adapter);
		listView.setOnScrollListener(adapter.scrollListener);

		listView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		listView.setOnItemClickListener(new FollowerItemClickListener(this));
		layout.addView(listView);

		if (isCurrentUserList()) {
			// Registered only for the current user's list, and removed in onDestroyView under the
			// same condition.
			LoginService.getInstance().addListener(loginListener);
		}

		return layout;
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		userId = getArguments().getLong("user_id");
		followers = getArguments().getBoolean("is_followers");

		ScrollableModel model = new ScrollableModel();

		if (savedInstanceState != null) {
			Ratings$UserFollowersResponse response;
			try {
				// A saved bundle always holds "users" from onSaveInstanceState, so bytes that fail
				// to parse are treated as a fatal state error.
				response = Ratings$UserFollowersResponse.parseFrom(savedInstanceState.getByteArray("users"));
			} catch (InvalidProtocolBufferException e) {
				throw new IllegalStateException(e);
			}
			Page page = new Page();
			// Mirrors the mapping in UserFollowersAdapter.loadPage, so a restored page behaves
			// like a freshly loaded one.
			page.isLast = !response.hasCursor();
			if (response.hasCursor()) {
				page.cursor = response.cursor_;
			}
			page.items = response.users_;
			model.addPage(page);
		}
		adapter = new UserFollowersAdapter(this, getActivity(), model);
		adapter.loadingLayoutId = R.layout.list_item_loading;
		adapter.init();
	}

	public final void reloadData() {
		// Reloads requested while paused are deferred until onResume() runs, where resumed is true.
		if (!resumed) {
			// done once the fragment is resumed
			pendingRefresh = true;
		} else {
			adapter.reload();
		}
	}

	@Override
	public final void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Ratings$UserFollowersResponse$Builder builder = Ratings$UserFollowersResponse.newBuilder()
				.addAllUsers(adapter.model.items);
		// The cursor is saved only when non-null. On restore, its absence marks the page as the
		// last one.
		if (adapter.model.cursor != null) {
			builder.setCursor(adapter.model.cursor);
		}
		outState.putByteArray("users", ((Ratings$UserFollowersResponse) builder.build()).toByteArray());
	}

	@Override
	public final void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// Loading needs both visibility and the resumed state; onResume() covers the case where it
		// becomes visible first.
		if (isVisibleToUser && resumed) {
			loadIfEmpty();
		}
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();

		if (isCurrentUserList()) {
			LoginService.getInstance().removeListener(loginListener);
		}
	}

	@Override
	public final void onResume() {
		super.onResume();
		// resumed must be true before reloadData runs, or the call would only set pendingRefresh
		// again. The flag is cleared after the reload.
		resumed = true;
		if (pendingRefresh) {
			reloadData();
			pendingRefresh = false;
		} else if (getUserVisibleHint()) {
			loadIfEmpty();
		}
	}

	@Override
	public final void onPause() {
		super.onPause();
		// From here until the next onResume, reloadData only sets pendingRefresh, and visibility
		// changes trigger no load.
		resumed = false;
	}
}
