/*
 * Posts a protobuf request to each URL HostUrl gives for the action until one succeeds, then
 * parses the reply. Only IOExceptions move on to the next URL; the last one is rethrown when all
 * fail. A UserReadableException from a 4xx reply ends the search at once. send runs call on an
 * SCMAsyncTask and reports through an RpcCallback.
 */
package scm.rpc;

import cmn.AppContext;
import cmn.HostUrl;
import cmn.SCMAsyncTask;

import com.google.protobuf.MessageLite;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import scm.UserReadableException;

/**
 * Calls a server: the serialized request is posted to each URL of the HostUrl in turn, with the
 * action appended, until one answers. A 200 reply is parsed with the prototype's parser; a 4xx
 * reply carries a message for the user; anything else is an IOException.
 */
public class RpcClient {
    private final HostUrl hostUrl;

    public RpcClient(HostUrl hostUrl) {
        this.hostUrl = hostUrl;
    }

    public MessageLite call(MessageLite request, String action, MessageLite responsePrototype)
            throws IOException, UserReadableException {
        // Thrown as is only when HostUrl yields no URL.
        IOException failure = new IOException("no host for " + action);
        // The action is URL-encoded first, so "a b" becomes "a+b".
        for (String url : hostUrl.urls(AppContext.get(), URLEncoder.encode(action, "UTF-8"))) {
            try {
                return callOnce(url, request, responsePrototype);
            } catch (IOException e) {
                failure = e;
            }
        }
        throw failure;
    }

    private static MessageLite callOnce(String url, MessageLite request, MessageLite responsePrototype)
            throws IOException, UserReadableException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // Timeouts apply per URL, so with three URLs a call can wait up to three times 15 s to
            // connect.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/x-protobuf");
            OutputStream out = connection.getOutputStream();
            try {
                // The body is written and the stream closed before the status is read.
                request.writeTo(out);
            } finally {
                out.close();
            }
            int status = connection.getResponseCode();
            // A 4xx body, read as UTF-8 from the error stream, becomes the user's message; it is
            // not tried on another URL.
            if (status >= 400 && status < 500) {
                throw new UserReadableException(new String(read(connection.getErrorStream()), "UTF-8"));
            }
            // Any other non-200 status, including 204 or 5xx, is an IOException, so the next URL
            // is tried.
            if (status != HttpURLConnection.HTTP_OK) {
                throw new IOException("bad response: HTTP " + status);
            }
            byte[] body = read(connection.getInputStream());
            try {
                return (MessageLite) responsePrototype.getParserForType().parseFrom(body);
            } catch (IOException e) {
                // Unparseable replies are turned into IOExceptions too, which also moves on to the
                // next URL.
                throw new IOException("bad response: " + e.getMessage(), e);
            }
        } finally {
            connection.disconnect();
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // A null stream yields an empty array, so a 4xx without a readable body gives an empty
        // message.
        if (in == null) {
            return bytes.toByteArray();
        }
        try {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
        } finally {
            in.close();
        }
        return bytes.toByteArray();
    }

    /**
     * Makes the call in the background; on the main thread the callback hears of its start, then
     * of its end, then of its result or failure.
     */
    public void send(final MessageLite request, final String action, final MessageLite responsePrototype,
            final RpcCallback callback) {
        // Runs at once on the caller's thread, before the background work starts.
        callback.onStart();
        new SCMAsyncTask() {
            @Override
            protected Object doInBackground(Object[] params) {
                try {
                    // Failures return as values; a RuntimeException is not caught here.
                    return call(request, action, responsePrototype);
                } catch (IOException e) {
                    return e;
                } catch (UserReadableException e) {
                    return e;
                }
            }

            @Override
            protected void onPostExecute(Object result) {
                callback.onFinish();
                // A result is either one of the exceptions above or the parsed response.
                if (result instanceof Exception) {
                    callback.onError((Exception) result);
                } else {
                    callback.onSuccess(result);
                }
            }
        }.start();
    }
}
