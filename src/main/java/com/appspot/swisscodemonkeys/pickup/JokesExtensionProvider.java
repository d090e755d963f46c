package com.appspot.swisscodemonkeys.pickup;

import com.appspot.swisscodemonkeys.client.Ratings$Blurb;
import com.zalnonex.login.LoginService;

/**
 * What the app knows of its user: whether one is signed in, and which author that is once the own
 * profile was loaded; also whether ads show.
 */
public final class JokesExtensionProvider {
    private static final JokesExtensionProvider instance = new JokesExtensionProvider();
    /** The user id of the signed-in user, 0 until the own profile was loaded. */
    volatile long ownUserId;
    /** The account that was signed in when ownUserId was loaded. */
    private volatile String ownAccount;

    private JokesExtensionProvider() {
    }

    public static JokesExtensionProvider getInstance() {
        return instance;
    }

    public void setOwnUserId(long userId) {
        ownUserId = userId;
        // The account is kept with the id so that a later sign-in under another account is not
        // taken for this user.
        ownAccount = LoginService.getInstance().account.getName();
    }

    public boolean isLoggedIn() {
        return LoginService.getInstance().isLoggedIn();
    }

    public boolean isAnonymous() {
        return !isLoggedIn();
    }

    public boolean isOwnUser(long userId) {
        // Zero never matches, so nothing is own before the profile loads; after an account switch
        // it stays false until setOwnUserId runs again.
        return userId != 0 && isLoggedIn() && userId == ownUserId
                && LoginService.getInstance().account.getName().equals(ownAccount);
    }

    public boolean adsEnabled() {
        return true;
    }

    /** A comment of the signed-in user stands out. */
    public boolean isEmphasized(Ratings$Blurb blurb) {
        return isOwnUser(blurb.authorId);
    }
}
