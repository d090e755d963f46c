package com.appspot.swisscodemonkeys.pickup.widgets;

import android.view.View;
import android.widget.ImageView;

import com.appspot.swisscodemonkeys.client.Ratings$UserProfile;

/**
 * A tap on the author's picture shows the profile: the picture, or else the profile screen.
 */
final class AuthorClickListener implements View.OnClickListener {
    final AuthorDetailsView view;
    final ImageView image;
    final Ratings$UserProfile profile;

    AuthorClickListener(AuthorDetailsView view, ImageView image, Ratings$UserProfile profile) {
        this.view = view;
        this.image = image;
        this.profile = profile;
    }

    @Override
    public void onClick(View v) {
        // Whether the picture or the profile screen opens is decided by showProfile, from the
        // profile alone.
        view.showProfile(profile);
    }
}
