/*
 * Turns the reply to a storeEvents request into RefreshCallback calls. An enabled result reports
 * the original events as refreshed. Any rejection, parse error or transport failure goes to
 * onRefreshError.
 */
package com.calravik.retail.android.internal.service.http;

import com.calravik.retail.android.internal.model.Event;
import com.calravik.retail.android.internal.model.condition.Condition;
import com.calravik.retail.android.internal.service.RefreshCallback;
import com.calravik.retail.android.internal.json.ResponseParser;
import com.calravik.retail.android.internal.util.Option;

import java.util.Set;

final class StoreEventsCallback implements ResponseCallback {
	final ApiClient client;
	final RefreshCallback listener;
	final Set<Event> events;

	StoreEventsCallback(
			final ApiClient client, final RefreshCallback listener, final Set<Event> events
	) {
		this.client = client;
		this.listener = listener;
		this.events = events;
	}

	@Override public void onResponse(final HttpResponse response) {
		try {
			final Condition result = ResponseParser.parseResult(response.body);

			if (result.enabled) {
				listener.onRefreshed(events);
			} else {
				throw new ApiException(result.start, result.end);
			}
		} catch (final Exception e) {
			listener.onRefreshError(e);
		}
	}

	@Override public void onFailure(
			final Option<HttpResponse> response, final Option<Throwable> error
	) {
		try {
			if (!response.isEmpty()) {
				// Unlike the notification callback, there is no fallback to the raw body here, so
				// whatever parseResult throws on a non-JSON error body is what onRefreshError
				// receives.
				final Condition result = ResponseParser.parseResult(response.get().body);

				throw new ApiException(result.start, result.end);
			} else {
				// An empty response means the request failed before any reply, so the error
				// execute stored is rethrown to the catch below.
				throw (Exception) error.get();
			}
		} catch (final Exception e) {
			listener.onRefreshError(e);
		}
	}
}
