/*
 * Click handler for the author screen's login button: starts a login through LoginService using
 * the request that PickupLoginActivity builds.
 */
package com.appspot.swisscodemonkeys.pickup.fragments;

import android.view.View;

import com.appspot.swisscodemonkeys.pickup.PickupLoginActivity;
import com.zalnonex.login.LoginService;

final class LoginClickListener implements View.OnClickListener {
    final AuthorFragment fragment;
    
    LoginClickListener(AuthorFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(View v) {
        LoginService.getInstance().startLogin(PickupLoginActivity.createLoginRequest());
    }
}
