package com.zalnonex.login;

/**
 * Stand-in (an outside sign-in service): hears that a user signed in or out.
 */
public interface LoginCompleteListener {
    void onLoginStateChanged();
}
