/*
 * Makes the author fragment on demand. It reads the activity's userId when create runs, not when
 * this factory is built, so it shows whichever user the activity holds then.
 */
package com.appspot.swisscodemonkeys.pickup;

import cmn.Factory;

import com.appspot.swisscodemonkeys.pickup.fragments.AuthorFragment;

/**
 * The profile tab: the author's header and posts.
 */
final class ProfileTab implements Factory {
    final AboutAuthorActivity activity;

    ProfileTab(AboutAuthorActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object create() {
        return AuthorFragment.newInstance(activity.userId);
    }
}
