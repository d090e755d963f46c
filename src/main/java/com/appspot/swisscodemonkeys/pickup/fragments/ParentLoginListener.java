/*
 * Login listener for UserFollowersFragment: each login state change makes the fragment reload its
 * data.
 */
package com.appspot.swisscodemonkeys.pickup.fragments;

import com.zalnonex.login.LoginCompleteListener;

final class ParentLoginListener implements LoginCompleteListener {
    final UserFollowersFragment parent;
    
    ParentLoginListener(UserFollowersFragment parent) {
        this.parent = parent;
    }
    
    @Override
    public final void onLoginStateChanged() {
        parent.reloadData();
    }
}
