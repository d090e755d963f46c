/*
 * Builds a pull-to-refresh list of blurbs from a serialized loader config passed in the fragment
 * arguments, and restores the previously shown list from saved state when it parses and is
 * non-empty. newInstance packs the config, visibility and single-blurb flags into arguments that
 * onCreateView reads back. onCreateView then creates the loader, the list widget, a
 * SwipeRefreshLayout whose listener runs RefreshRunnable, and an empty-view wrapper. The
 * blurbListWidget field is shared with RefreshRunnable and ShowCardsRunnable. It is null before
 * onCreateView and after onDestroyView, so the empty-string, visibility and save paths check it
 * first. setEmptyString may run before the view exists; the string is kept and applied once the
 * wrapper is built.
 */
package com.appspot.swisscodemonkeys.pickup.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.client.Ratings$BlurbList;
import com.appspot.swisscodemonkeys.pickup.BlurbLoader;
import com.appspot.swisscodemonkeys.pickup.BlurbLoaders;
import com.appspot.swisscodemonkeys.pickup.BlurbLoaders$BlurbLoaderConfig;
import com.appspot.swisscodemonkeys.pickup.MenuHelper;
import com.appspot.swisscodemonkeys.pickup.SwipeRefreshListener;
import com.appspot.swisscodemonkeys.pickup.widgets.BlurbDetailsOpener;
import com.appspot.swisscodemonkeys.pickup.widgets.BlurbListWidget;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Fragment to show lists of blurbs.
 */
public class BlurbListFragment extends Fragment {
	private static final String TAG = "BlurbListFragment";
	
	/**
	 * Set in onCreateView from the "blc" argument. ShowCardsRunnable reads it so the card view
	 * starts with the same loader configuration.
	 */
	BlurbLoaders$BlurbLoaderConfig config;
	BlurbListWidget blurbListWidget;
	private String emptyString;
	private boolean singleBlurbMode;

	/**
	 * Creates a new fragment that will show blurbs for the provided configuration.
	 */
	public static BlurbListFragment newInstance(BlurbLoaders$BlurbLoaderConfig config, boolean visible,
			boolean withSingleBlurb) {
		// These keys must match the reads in onCreateView. Missing boolean keys there read as
		// false.
		Bundle args = new Bundle();
		args.putSerializable("blc",config);
		args.putBoolean("visible",visible);
		args.putBoolean("with_single_blurb", withSingleBlurb);
		BlurbListFragment fragment = new BlurbListFragment();
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Applies the string only when both the widget and the string exist. It is called from both
	 * setEmptyString and onCreateView, so whichever of the two runs last applies it.
	 */
	private void updateEmptyString() {
		if (blurbListWidget != null && emptyString != null) {
			blurbListWidget.setEmptyString(emptyString);
		}
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		getActivity().getLayoutInflater();
		
		Bundle args = getArguments();
		config = (BlurbLoaders$BlurbLoaderConfig)args.getSerializable("blc");
		singleBlurbMode = args.getBoolean("with_single_blurb", false);
		// Without this, onCreateOptionsMenu is not called and the single-blurb item never appears.
		setHasOptionsMenu(true);
		
		BlurbLoader blurbLoader = BlurbLoaders.createLoader(config);

		Ratings$BlurbList savedBlurbList = null;
		try {
			if (savedInstanceState != null) {
				byte[] bytes = savedInstanceState.getByteArray("blurbs");
				if (bytes != null) {
					savedBlurbList = Ratings$BlurbList.parseFrom(bytes);
					// An empty saved list counts as nothing restored, so the widget is not left
					// showing an empty list instead of loading.
					if (savedBlurbList.getBlurbsCount() == 0) {
						savedBlurbList = null;
					}
				}
			}
		} catch (InvalidProtocolBufferException e) {
			// Saved bytes that fail to parse fall back to the same path as having no saved state.
			savedBlurbList = null;
		}

		boolean visible = args.getBoolean("visible");
		blurbListWidget = new BlurbListWidget(getActivity());
		
		// The loading indicator is shown only for a fragment created as visible; later visibility
		// changes go through setUserVisibleHint.
		if (visible) {
			blurbListWidget.setShowLoading(true);
		}

		// The third argument is true only when no saved list was restored; when a list was
		// restored, it is handed over with setBlurbs right after.
		blurbListWidget.load(config.origin, blurbLoader, savedBlurbList == null);
		if (savedBlurbList != null) {
			blurbListWidget.setBlurbs(savedBlurbList);
		}

		blurbListWidget.setClickListener(new BlurbDetailsOpener(getActivity()));

		View root = blurbListWidget;
		Runnable refreshRunnable = new RefreshRunnable(this);
		SwipeRefreshLayout refreshView = new SwipeRefreshLayout(root.getContext());
		refreshView.addView(root);
		// A pull-down runs RefreshRunnable, which resets the widget only while this fragment's
		// view still exists.
		refreshView.setOnRefreshListener(new SwipeRefreshListener(refreshRunnable, refreshView));

		View wrapper = blurbListWidget.wrapWithEmptyView(refreshView);
		// The empty string needs the empty view that wrapping creates.
		updateEmptyString();
		return wrapper;
	}

	@Override
	public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		
		// The item is added only in single-blurb mode. setUserVisibleHint invalidates the menu in
		// that mode so it is rebuilt when the page's visibility changes.
		if (singleBlurbMode) {
			MenuHelper.addItem(menu, 1, R.string.single_blurb_mode, R.drawable.ic_single_joke,
					new ShowCardsRunnable(this));
		}
	}

	/**
	 * Sets the empty string to display (the string is displayed by the BlurbListWidget).
	 */
	public final void setEmptyString(String emptyString) {
		this.emptyString = emptyString;
		updateEmptyString();
	}

	@Override
	public final void onSaveInstanceState(Bundle outState) {
		// State is saved only while the widget exists; after onDestroyView() it is null and nothing
		// is written under "blurbs".
		if (blurbListWidget != null) {
			Ratings$BlurbList blurbList = blurbListWidget.getRawBlurbList();
			// Stored as protobuf bytes under "blurbs", the key onCreateView parses on recreation.
			outState.putByteArray("blurbs", blurbList.toByteArray());
		}
	}

	@Override
	public final void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		
		if (singleBlurbMode) {
			getActivity().supportInvalidateOptionsMenu();
		}

		if (blurbListWidget != null) {
			blurbListWidget.setShowLoading(isVisibleToUser);
		}
	}
	

	@Override
	public final void onDestroyView() {
		// Clearing the field lets the runnables and lifecycle methods detect that the view is gone
		// through their null checks.
		blurbListWidget = null;
		super.onDestroyView();
	}
}
