/*
 * Runtime error for failed or rejected API calls. Its message joins text and code as "text<code>",
 * so an empty message with code "404" gives "No message<404>".
 */
package com.calravik.retail.android.internal.service.http;

import com.calravik.retail.android.internal.util.Option;

public class ApiException extends RuntimeException {
	public ApiException() {
	}

	public ApiException(final Option<String> message, final Option<String> code) {
		this(
				(message.isEmpty() ? "No message" : message.get()) + "<" +
						(code.isEmpty() ? "Unknown" : code.get()) + ">"
		);
	}

	private ApiException(final String message) {
		super(message);
	}
}
