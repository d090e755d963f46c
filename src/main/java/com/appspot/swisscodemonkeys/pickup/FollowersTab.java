/*
 * Makes the followers fragment on demand. It reads the activity's userId when create runs, not
 * when this factory is built, so it follows whichever user the activity holds then.
 */
package com.appspot.swisscodemonkeys.pickup;

import cmn.Factory;

import com.appspot.swisscodemonkeys.pickup.fragments.UserFollowersFragment;

/**
 * The tab of the author's followers.
 */
final class FollowersTab implements Factory {
    final AboutAuthorActivity activity;

    FollowersTab(AboutAuthorActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object create() {
        return UserFollowersFragment.forFollowers(activity.userId);
    }
}
