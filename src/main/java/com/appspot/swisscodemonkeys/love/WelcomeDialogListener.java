/*
 * Ok-button handler for the welcome dialog in Love: when the dialog's checkbox is ticked it calls
 * Love.createShortcut with the package name of the Love class, and otherwise does nothing.
 */
package com.appspot.swisscodemonkeys.love;

import android.content.DialogInterface;
import android.widget.CheckBox;

final class WelcomeDialogListener implements DialogInterface.OnClickListener {

    final Love love;
    final CheckBox checkBox;

    WelcomeDialogListener(Love love, CheckBox checkBox) {
        this.love = love;
        this.checkBox = checkBox;
    }

    @Override
    public final void onClick(DialogInterface d, int which) {
        if (checkBox.isChecked()) {
            Love.createShortcut(love, Love.class.getPackage().getName());
        }
    }

}
