/*
 * Starts the badge details screen for one badge button's badge when the button is tapped, using
 * the author view's context to launch it.
 */
package com.appspot.swisscodemonkeys.pickup.widgets;

import android.view.View;

import com.appspot.swisscodemonkeys.pickup.store.BadgeButton;
import com.appspot.swisscodemonkeys.pickup.store.BadgeDetailsActivity;

/**
 * A tap on a badge opens its details.
 */
final class BadgeClickListener implements View.OnClickListener {
    final AuthorDetailsView view;
    final BadgeButton button;

    BadgeClickListener(AuthorDetailsView view, BadgeButton button) {
        this.view = view;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        // The badge is read from the button at tap time, not when the listener is built.
        BadgeDetailsActivity.start(view.getContext(), button.getBadge());
    }
}
