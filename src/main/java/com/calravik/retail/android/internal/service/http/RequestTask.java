/*
 * Runs the request through HttpClient.execute off the main thread, then routes the result to the
 * callback on the main thread.
 */
package com.calravik.retail.android.internal.service.http;

import android.os.AsyncTask;

final class RequestTask extends AsyncTask<Void, Void, HttpResult> {
	final RequestRunnable runnable;

	RequestTask(final RequestRunnable runnable) {
		this.runnable = runnable;
	}

	@Override
	protected HttpResult doInBackground(final Void... params) {
		return runnable.client.execute(runnable.request);
	}

	@Override
	protected void onPostExecute(final HttpResult result) {
		// On success the data is always present, because execute sets it for every 2xx result;
		// failures pass both options through unchanged.
		if (result.success) {
			runnable.callback.onResponse(result.data.get());
		} else {
			runnable.callback.onFailure(result.data, result.error);
		}
	}
}
