/*
 * Login listener that AuthorFragment registers with LoginService; each login state change re-runs
 * the fragment's updateLoginButton.
 */
package com.appspot.swisscodemonkeys.pickup.fragments;

import com.zalnonex.login.LoginCompleteListener;

final class AuthorLoginListener implements LoginCompleteListener {
    final AuthorFragment author;
    
    AuthorLoginListener(AuthorFragment author) {
        this.author = author;
    }
    
    @Override
    public final void onLoginStateChanged() {
        author.updateLoginButton();
    }
}
