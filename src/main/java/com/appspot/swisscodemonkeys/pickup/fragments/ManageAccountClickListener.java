/*
 * Click handler for the manage-account button shown while logged in: opens the delete-account
 * dialog in the author fragment's fragment manager.
 */
package com.appspot.swisscodemonkeys.pickup.fragments;

import android.view.View;

final class ManageAccountClickListener implements View.OnClickListener {
    final AuthorFragment fragment;
    
    ManageAccountClickListener(AuthorFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(View v) {
        DeleteAccountDialogFragment.show(fragment.getFragmentManager());
    }
}
