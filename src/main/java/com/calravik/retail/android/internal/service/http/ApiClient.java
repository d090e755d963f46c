/*
 * Sends stored events to the backend as JSON PUT requests. refreshMonitoring sends them to baseUrl
 * + "/storeEvents", and startMonitoring sends them to baseUrl + "/storeEventsAndLoadNotifications"
 * along with location, accuracy and related options. Both authenticate with Basic credentials
 * whose password is the caller's token and hand the request to the RequestSender.
 * StoreEventsCallback or StoreEventsAndLoadCallback then turns the reply into calls on the
 * listener. With no token neither method sends anything, and the listener is answered at once.
 */
package com.calravik.retail.android.internal.service.http;

import com.calravik.retail.android.internal.model.Event;
import com.calravik.retail.android.internal.model.GeoPoint;
import com.calravik.retail.android.internal.model.response.Response;
import com.calravik.retail.android.internal.model.response.ResponseData;
import com.calravik.retail.android.internal.model.response.ResponseMeta;
import com.calravik.retail.android.internal.service.Clock;
import com.calravik.retail.android.internal.service.MonitorCallback;
import com.calravik.retail.android.internal.service.Named;
import com.calravik.retail.android.internal.service.RefreshCallback;
import com.calravik.retail.android.internal.service.RegionMonitor;
import com.calravik.retail.android.internal.json.JsonWriter;
import com.calravik.retail.android.internal.util.NoneOption;
import com.calravik.retail.android.internal.util.Option;
import com.calravik.retail.android.internal.util.SomeOption;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ApiClient implements RegionMonitor {

	/**
	 * Joined with each endpoint path by plain concatenation, so a base ending in "/api" gives
	 * "/api/storeEvents"; a trailing slash would produce a double slash.
	 */
	private final String baseUrl;
	private final Named identity;
	private final RequestSender sender;
	private final Clock clock;
	/**
	 * One immutable empty map shared by every request, since these calls add no extra headers.
	 */
	private final Map<String, String> emptyHeaders;

	public ApiClient(
			final RequestSender sender, final Clock clock, final Named identity,
			final String baseUrl
	) {
		this.sender = sender;
		this.clock = clock;
		this.identity = identity;
		this.baseUrl = baseUrl;
		this.emptyHeaders = Collections.emptyMap();
	}

	/**
	 * The username is empty, so the Basic header carries ":" followed by the token.
	 */
	private static Credentials credentialsFor(final String token) {
		return new Credentials("", token);
	}

	/**
	 * Converts each event to a ResponseMeta whose age is whole seconds since the event's date,
	 * measured against one clock reading so all events share the same reference time. Integer
	 * division truncates: now at 10,500 ms and an event at 1,000 ms give 9 seconds.
	 */
	private List<ResponseMeta> toEventDtos(final Set<Event> events) {
		final List<ResponseMeta> eventDtos = new ArrayList<ResponseMeta>(events.size());
		final long now = clock.now().getTime();

		for (final Event event : events) {
			final int age = (int)((now - event.date.getTime()) / 1000L);

			eventDtos.add(new ResponseMeta(event.id, event.type, age, event.extra));
		}

		return eventDtos;
	}

	@Override
	public void refreshMonitoring(
			final Set<Event> events, Option<Long> advertisingId, Option<Long> advertisingOptOut,
			Map<String, Object> segmentationProperties, final RefreshCallback listener, Option<String> publicToken
	) {
        // Without a public token nothing is sent, and the events are reported as refreshed at once.
        if(publicToken.isEmpty())
        {
            listener.onRefreshed(events);
            return;
        }

		try {
			// A malformed base URL is reported through onRefreshError and nothing is sent.
			final java.net.URI uri = new URI(baseUrl + "/storeEvents");
			final List<ResponseMeta> eventDtos = toEventDtos(events);
			final ResponseData data = new ResponseData(
					identity.getName(), eventDtos, advertisingId, advertisingOptOut, segmentationProperties
			);
			final String json = JsonWriter.toEventJson(data);
			final Credentials credentials = credentialsFor(publicToken.get());
			final HttpRequest request = new HttpRequest(
					uri,
					HttpMethod.PUT,
					new SomeOption<Credentials>(credentials),
					emptyHeaders,
					new SomeOption<String>(json)
			);
			// The callback keeps the original event set so a successful reply can report exactly
			// these events as refreshed.
			final StoreEventsCallback callback = new StoreEventsCallback(
					this, listener, events
			);
			sender.send(request, callback);
		} catch (final URISyntaxException e) {
			listener.onRefreshError(e);
		}
	}

	@Override
	public void startMonitoring(
			final Set<Event> events, final GeoPoint location, final float accuracy, Option<Long> beaconNotificationVersion,
			Option<Long> advertisingId, Option<Long> advertisingOptOut, Map<String, Object> segmentationProperties, final MonitorCallback listener,
			Option<String> token, boolean beaconsSupported
	) {
		if (token.isEmpty()) {
			// Without a token the start is reported at once with an empty notification list, no
			// configuration values and the same empty token, and nothing is sent.
			listener.onMonitoringStarted(events, new ArrayList(),
                            NoneOption.<Float>getInstance(),
                            NoneOption.<Long>getInstance(),
                            NoneOption.<Long>getInstance(),
                            NoneOption.<Long>getInstance(),
                            NoneOption.<Map<String, Object> >getInstance(),
                            NoneOption.getInstance(),
                            NoneOption.getInstance(),
                            token
            );
			return;
		}

		final java.net.URI uri;
		try {
			uri = new URI(baseUrl + "/storeEventsAndLoadNotifications");
		} catch (final URISyntaxException e) {
			listener.onError(e);

			return;
		}

		final List<ResponseMeta> eventDtos = toEventDtos(events);
		final List<String> keys;

		// Response.KEYS is copied before "beacon" is added so the shared list is left unchanged;
		// without beacon support the shared list itself is passed.
		if(beaconsSupported) {
			keys = new ArrayList<String>(Response.KEYS);
			keys.add("beacon");
		} else {
			keys = Response.KEYS;
		}

		final Response data = new Response(identity.getName(), eventDtos, location, accuracy, beaconNotificationVersion, advertisingId, advertisingOptOut, segmentationProperties, keys);

		final String json = JsonWriter.toUpdateJson(data);

		final Credentials credentials = credentialsFor(token.get());

		final HttpRequest request = new HttpRequest(
				uri,
				HttpMethod.PUT,
				new SomeOption<Credentials>(credentials),
				emptyHeaders,
				new SomeOption<String>(json)
		);

		// The token goes into the callback so it can be handed back to the listener together with
		// the loaded configuration.
		final StoreEventsAndLoadCallback callback = new StoreEventsAndLoadCallback(this, listener, events, token);

		sender.send(request, callback);
	}
}
