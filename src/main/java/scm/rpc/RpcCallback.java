package scm.rpc;

import android.content.Context;
import android.widget.Toast;

import scm.UserReadableException;

/**
 * Hears how an RpcClient.send goes. By default a failure shows a toast: the server's message, or
 * the network error.
 */
public abstract class RpcCallback {
    protected final Context context;

    public RpcCallback(Context context) {
        this.context = context;
    }

    public void onStart() {
    }

    public void onSuccess(Object result) {
    }

    /**
     * Override this to handle errors another way. A UserReadableException's message is shown as
     * is, and any other failure shows the generic network text.
     */
    public void onError(Exception e) {
        if (e instanceof UserReadableException) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(context, scm.R.string.toast_network_error, Toast.LENGTH_LONG).show();
        }
    }

    public void onFinish() {
    }
}
