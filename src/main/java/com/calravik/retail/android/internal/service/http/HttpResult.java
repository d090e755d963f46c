/*
 * Outcome of execute: success with a response for 2xx, otherwise failure carrying either the
 * non-2xx response or the thrown error.
 */
package com.calravik.retail.android.internal.service.http;

import com.calravik.retail.android.internal.util.Option;

public final class HttpResult {
	public final boolean success;
	public final Option<HttpResponse> data;
	public final Option<Throwable> error;

	HttpResult(final boolean success, final Option<HttpResponse> data, final Option<Throwable> error) {
		this.success = success;
		this.data = data;
		this.error = error;
	}
}
