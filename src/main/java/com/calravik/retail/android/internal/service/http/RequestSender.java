/*
 * Contract for sending one request and reporting its outcome to a callback.
 */
package com.calravik.retail.android.internal.service.http;

public interface RequestSender {
	void send(final HttpRequest request, final ResponseCallback listener);
}
