package cmn;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the local broadcast that ConfirmDialogs sends when a question is answered yes.
 */
public abstract class ConfirmReceiver extends BroadcastReceiver {
    public abstract void onConfirmed(int questionId);

    @Override
    public void onReceive(Context context, Intent intent) {
        // -1 when the id is missing. IdGenerator ids start at 1, so -1 never matches one.
        onConfirmed(intent.getIntExtra(ConfirmDialogs.QUESTION_ID, -1));
    }
}
