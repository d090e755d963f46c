/*
 * Resets the fragment's list widget on pull-to-refresh, and does nothing once the view has been
 * destroyed and the field is null.
 */
package com.appspot.swisscodemonkeys.pickup.fragments;

final class RefreshRunnable implements Runnable {
	final BlurbListFragment fragment;
	RefreshRunnable(BlurbListFragment fragment) {
		this.fragment = fragment;
	}
	public void run() {
		if (fragment.blurbListWidget != null) {
			fragment.blurbListWidget.reset();
		}
	}
}
