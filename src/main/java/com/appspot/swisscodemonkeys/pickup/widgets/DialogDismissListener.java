/*
 * Dismisses the dialog it is set on whichever button was pressed; which is not read.
 */
package com.appspot.swisscodemonkeys.pickup.widgets;

import android.content.DialogInterface;

/**
 * Closes the profile picture dialog.
 */
final class DialogDismissListener implements DialogInterface.OnClickListener {
    final AuthorDetailsView view;

    DialogDismissListener(AuthorDetailsView view) {
        this.view = view;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
