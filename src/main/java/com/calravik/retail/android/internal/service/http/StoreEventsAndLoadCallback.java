/*
 * Turns the reply to a storeEventsAndLoadNotifications request into MonitorCallback calls. A
 * parsed, enabled configuration is forwarded field by field with the original events and token.
 * Everything else, including parse errors, rejections and transport failures, ends in
 * listener.onError.
 */
package com.calravik.retail.android.internal.service.http;

import com.calravik.retail.android.internal.model.Event;
import com.calravik.retail.android.internal.model.condition.Condition;
import com.calravik.retail.android.internal.model.condition.DetailedCondition;
import com.calravik.retail.android.internal.model.response.Configuration;
import com.calravik.retail.android.internal.service.MonitorCallback;
import com.calravik.retail.android.internal.json.JsonFormatException;
import com.calravik.retail.android.internal.json.ResponseParser;
import com.calravik.retail.android.internal.util.Option;
import com.calravik.retail.android.internal.util.SomeOption;

import java.util.Set;

final class StoreEventsAndLoadCallback implements ResponseCallback {
	final ApiClient client;
	final MonitorCallback listener;
	final Set<Event> events;
	final Option<String> token;

	StoreEventsAndLoadCallback(
			final ApiClient client, final MonitorCallback listener, final Set<Event> events,
			final Option<String> token
	) {
		this.client = client;
		this.listener = listener;
		this.events = events;
		this.token = token;
	}

	@Override public void onResponse(final HttpResponse response) {
		try {
			// The body is parsed with the configuration parser. When the result is not enabled,
			// its start and end options become the exception's message and code, and that
			// exception is caught below like any parse error.
			final DetailedCondition<Configuration> result = ResponseParser.parseResponse(
					response.body, ResponseParser.configParser);

			if (result.enabled) {
				final Configuration data = result.extra.get();

				listener.onMonitoringStarted(events, data.notifications, data.cooldownOverride, data.beacons,
                                data.beaconNotificationVersion,
                                data.beaconUuid,
                                data.notificationSearchDistance,
                                data.suspendInterval,
                                data.storeEvents,
                                token
                );
			} else {
				throw new ApiException(result.start, result.end);
			}
		} catch (final Exception t) {
			listener.onError(t);
		}
	}

	@Override public void onFailure(
			final Option<HttpResponse> response, final Option<Throwable> error
	) {
		try {
			if (response.isEmpty()) {
				// An empty response means no reply arrived, and execute stored the thrown error,
				// so it is rethrown to reach onError. A Throwable that is not an Exception fails
				// the cast, and the resulting ClassCastException is reported instead.
				throw (Exception) error.get();
			} else {
				final String body = response.get().body;

				try {
					final Condition result = ResponseParser.parseResult(body);

					// Thrown inside the inner try but not a JsonFormatException, so it passes to
					// the outer catch and reaches onError.
					throw new ApiException(result.start, result.end);
				} catch (final JsonFormatException e) {
					// A body that is not valid JSON becomes the message and the status becomes the
					// code: body "Bad Gateway" with status 502 gives "Bad Gateway<502>".
					throw new ApiException(
							new SomeOption<String>(body),
							new SomeOption<String>(Integer.toString(response.get().statusCode))
					);
				}
			}
		} catch (final Exception t) {
			listener.onError(t);
		}
	}
}
