/*
 * Opens the card activity with the list's loader config. When the list widget reports a previously
 * used next token, the card activity starts from that token instead of from the beginning.
 */
package com.appspot.swisscodemonkeys.pickup.fragments;

import com.appspot.swisscodemonkeys.pickup.BlurbLoaders$BlurbLoaderConfig;
import com.appspot.swisscodemonkeys.pickup.blurbcards.BlurbCardsActivity;

final class ShowCardsRunnable implements Runnable {
	final BlurbListFragment fragment;
	ShowCardsRunnable(BlurbListFragment fragment) {
		this.fragment = fragment;
	}

	public void run() {
		BlurbLoaders$BlurbLoaderConfig config = fragment.config;
		String nextToken = fragment.blurbListWidget.getPreviouslyUsedNextToken();
		if (nextToken != null) {
			BlurbCardsActivity.startWithToken(fragment.getActivity(), config, nextToken);
		} else {
			BlurbCardsActivity.start(fragment.getActivity(), config);
		}
	}
}
