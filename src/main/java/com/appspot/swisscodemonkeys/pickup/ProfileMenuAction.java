package com.appspot.swisscodemonkeys.pickup;

/**
 * The "My profile" menu item: opens the signed-in user's profile.
 */
final class ProfileMenuAction implements Runnable {
    final BlurbTabsActivity activity;

    ProfileMenuAction(BlurbTabsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Started from the tabs activity, so back returns to the tabs.
        AboutAuthorActivity.start(activity);
    }
}
