/*
 * Receives a request outcome: onResponse for 2xx replies, onFailure with the reply or the error
 * otherwise.
 */
package com.calravik.retail.android.internal.service.http;

import com.calravik.retail.android.internal.util.Option;

public interface ResponseCallback {
	void onResponse(HttpResponse response);

	void onFailure(Option<HttpResponse> response, Option<Throwable> error);
}
