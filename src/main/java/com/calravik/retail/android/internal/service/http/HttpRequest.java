/*
 * Immutable description of one HTTP call: target URI, verb, extra headers, optional JSON body and
 * optional Basic credentials. HttpClient reads these directly through the package-private fields.
 */
package com.calravik.retail.android.internal.service.http;

import com.calravik.retail.android.internal.util.Option;

import java.net.URI;
import java.util.Map;

public final class HttpRequest {
	final URI uri;
	final HttpMethod method;
	final Map<String, String> headers;
	final Option<String> body;
	final Option<Credentials> credentials;

	public HttpRequest(
			final URI uri, final HttpMethod method, final Option<Credentials> credentials,
			final Map<String, String> headers, final Option<String> body
	) {
		this.uri = uri;
		this.method = method;
		this.headers = headers;
		this.body = body;
		this.credentials = credentials;
	}

	/**
	 * Two requests are equal when all five fields match, with a null field equal only to null.
	 * hashCode combines the same fields in the same 31-based way, so equal requests hash alike.
	 */
	@Override
	public boolean equals(final Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		final HttpRequest that = (HttpRequest)o;
		if (body != null ? !body.equals(that.body) : that.body != null) return false;
		if (credentials != null ? !credentials.equals(that.credentials)
				: that.credentials != null) return false;
		if (headers != null ? !headers.equals(that.headers) : that.headers != null) return false;
		if (method != that.method) return false;
		if (uri != null ? !uri.equals(that.uri) : that.uri != null) return false;
		return true;
	}

	@Override
	public int hashCode() {
		int result = uri != null ? uri.hashCode() : 0;
		result = 31 * result + (method != null ? method.hashCode() : 0);
		result = 31 * result + (headers != null ? headers.hashCode() : 0);
		result = 31 * result + (body != null ? body.hashCode() : 0);
		result = 31 * result + (credentials != null ? credentials.hashCode() : 0);
		return result;
	}
}
