/*
 * Runs on the main thread after HttpClient.send posts it, and starts a RequestTask there. The
 * network call then happens in the background while the result comes back on the main thread. The
 * task reads its client, request and callback from this object.
 */
package com.calravik.retail.android.internal.service.http;

import android.os.Handler;
import android.os.Looper;

import com.calravik.retail.android.internal.util.AsyncTaskCompat;

final class RequestRunnable implements Runnable {
	final HttpClient client;
	final HttpRequest request;
	final ResponseCallback callback;
	final Handler handler;
	final Looper looper;

	RequestRunnable(final HttpClient client, final HttpRequest request,
			final ResponseCallback callback, final Handler handler, final Looper looper
	) {
		this.client = client;
		this.request = request;
		this.callback = callback;
		this.handler = handler;
		this.looper = looper;
	}

	@Override public void run() {
		AsyncTaskCompat.execute(new RequestTask(this));
		handler.removeCallbacks((Runnable)looper.getThread());
	}
}
