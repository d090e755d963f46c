/*
 * Asks a yes/no question in a dialog fragment and broadcasts the answer yes. show packs the id,
 * title, message and button labels into the fragment's arguments, and Question rebuilds its
 * AlertDialog from them. Only the yes button has a listener, so a no or a dismissal sends nothing.
 * ConfirmReceiver reads the id back under the same key and gets -1 when it is absent.
 */
package cmn;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;

/**
 * Yes/no questions. Answering yes sends the local broadcast CONFIRMED_ACTION with the question's
 * id, which a ConfirmReceiver hears.
 */
public final class ConfirmDialogs {
    public static final String CONFIRMED_ACTION = "cmn.confirmed";
    /**
     * Package-private key that both the arguments and the broadcast use, and that ConfirmReceiver
     * reads.
     */
    static final String QUESTION_ID = "question_id";

    private ConfirmDialogs() {
    }

    public static void show(FragmentManager fragmentManager, int id, String title, String message, String yes, String no) {
        Bundle args = new Bundle();
        args.putInt(QUESTION_ID, id);
        args.putString("title", title);
        args.putString("message", message);
        args.putString("yes", yes);
        args.putString("no", no);
        // The values travel as fragment arguments, so a dialog recreated by the framework can
        // still rebuild its text.
        Question question = new Question();
        question.setArguments(args);
        // The tag holds the id, for example "confirm:7", so each question gets its own tag.
        question.show(fragmentManager, "confirm:" + id);
    }

    public static final class Question extends DialogFragment implements DialogInterface.OnClickListener {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            Bundle args = getArguments();
            return new AlertDialog.Builder(getActivity())
                    .setTitle(args.getString("title"))
                    .setMessage(args.getString("message"))
                    .setPositiveButton(args.getString("yes"), this)
                    .setNegativeButton(args.getString("no"), null)
                    .create();
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            Intent confirmed = new Intent(CONFIRMED_ACTION);
            confirmed.putExtra(QUESTION_ID, getArguments().getInt(QUESTION_ID));
            // The broadcast stays inside the app and reaches only receivers registered with
            // LocalBroadcastManager.
            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(confirmed);
        }
    }
}
