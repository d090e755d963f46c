/*
 * Finishes the given badge details activity whenever the view it is attached to is clicked.
 */
package com.appspot.swisscodemonkeys.pickup.store;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {
	final BadgeDetailsActivity activity;
	
	CloseClickListener(BadgeDetailsActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
