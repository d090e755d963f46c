/*
 * Compares the current sign-in state and account name with what the activity last recorded, and
 * rebuilds its tabs only when either one differs.
 */
package com.appspot.swisscodemonkeys.pickup;

import android.text.TextUtils;

import com.zalnonex.login.LoginCompleteListener;
import com.zalnonex.login.LoginService;

/**
 * Rebuilds the own profile's tabs when the user signs in or out.
 */
final class ProfileLoginListener implements LoginCompleteListener {
    final AboutAuthorActivity activity;

    ProfileLoginListener(AboutAuthorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoginStateChanged() {
        LoginService loginService = LoginService.getInstance();
        String loginName = loginService.account.getName();
        boolean loggedIn = loginService.isLoggedIn();
        // TextUtils.equals treats two nulls as equal. A repeated signed-out callback with no name
        // changes nothing, but switching accounts while staying signed in does trigger a refresh.
        if (loggedIn != activity.loggedIn || !TextUtils.equals(activity.loginName, loginName)) {
            // The fields are updated before refreshTabs, so the rebuilt tabs and later callbacks
            // see the new state.
            activity.loginName = loginName;
            activity.loggedIn = loggedIn;
            activity.refreshTabs();
        }
    }
}
