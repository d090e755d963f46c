/*
 * Holds one reply's status code, body text and header map; the callbacks in this package read the
 * status and body.
 */
package com.calravik.retail.android.internal.service.http;

import java.util.List;
import java.util.Map;

public final class HttpResponse {
	final int statusCode;
	final String body;
	private final Map<String, List<String>> headers;

	public HttpResponse(final int statusCode, final String body, final Map<String, List<String>> headers) {
		this.statusCode = statusCode;
		this.body = body;
		this.headers = headers;
	}
}
