package cmn;

import android.app.Dialog;

public final class DialogUtils {
    private DialogUtils() {
    }

    /** Dismisses the dialog if it is showing; a dialog whose window is gone is left alone. */
    public static void dismiss(Dialog dialog) {
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        try {
            dialog.dismiss();
        } catch (IllegalArgumentException e) {
            DebugLog.log(e);
        }
    }
}
