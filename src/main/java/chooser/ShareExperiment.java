package chooser;

import android.os.Bundle;

/**
 * Where the shares of both choosers are reported: the app's own ShareActivity and, in the
 * "native" share experiment, the system chooser through ShareExperiment$ShareReceiver.
 */
public final class ShareExperiment {
    /**
     * One listener at a time. Setting a new one replaces it, and null stops reports.
     */
    private static ChooserResultListener resultListener;

    private ShareExperiment() {
    }

    public static synchronized void setResultListener(ChooserResultListener listener) {
        resultListener = listener;
    }

    /**
     * The listener runs on the caller's thread while the class lock is held.
     */
    static synchronized void reportResult(Bundle extraData) {
        if (resultListener != null) {
            resultListener.onResult(extraData);
        }
    }
}
