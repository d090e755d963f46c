package com.appspot.swisscodemonkeys.pickup.widgets;

import com.zalnonex.login.LoginCompleteListener;

/**
 * Loads the list again after sign-in or sign-out when its loader depends on the user.
 */
final class LoginCallbackListener implements LoginCompleteListener {
    final BlurbListWidget widget;

    LoginCallbackListener(BlurbListWidget widget) {
        this.widget = widget;
    }

    @Override
    public void onLoginStateChanged() {
        // A list whose loader does not depend on the user keeps its rows across the login change.
        if (widget.adapter.loader.needsReload()) {
            widget.reset();
        }
    }
}
