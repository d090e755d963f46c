/*
 * Tabs of the author profile screen. AboutAuthorActivity uses their ordinals as tab ids and as the
 * open_tab extra, and openInNewActivity marks a tab that is shown only on the own profile.
 */
package com.appspot.swisscodemonkeys.pickup;

public enum AboutAuthorActivity$Tab {
    PROFILE(false),
    LOGIN(true),
    FOLLOWERS(false),
    FOLLOWING(false);

    AboutAuthorActivity$Tab(boolean openInNewActivity) {
        this.openInNewActivity = openInNewActivity;
        this.loginPrompt = false;
    }

    public final boolean openInNewActivity;
    public final boolean loginPrompt;
}
