/*
 * Makes the following fragment on demand. It reads the activity's userId when create runs, not
 * when this factory is built, so it lists whoever that user follows at that moment.
 */
package com.appspot.swisscodemonkeys.pickup;

import cmn.Factory;

import com.appspot.swisscodemonkeys.pickup.fragments.UserFollowersFragment;

/**
 * The tab of the users the author follows.
 */
final class FollowingTab implements Factory {
    final AboutAuthorActivity activity;

    FollowingTab(AboutAuthorActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object create() {
        return UserFollowersFragment.forFollowing(activity.userId);
    }
}
