package cmn;

import android.app.Dialog;

/**
 * An activity that dismisses the dialogs registered with it when it is destroyed.
 */
public interface DialogOwner {
    /**
     * BaseActivity dismisses these in onDestroy, skipping any no longer showing.
     */
    void registerDialog(Dialog dialog);
}
