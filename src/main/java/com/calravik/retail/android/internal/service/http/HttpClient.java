/*
 * Performs HTTP requests with HttpURLConnection. send posts a RequestRunnable to the main thread,
 * which starts a RequestTask; that task calls execute in the background and delivers the
 * HttpResult back on the main thread. Opening errors and exceptions during the exchange become
 * failed results carrying the error, while non-2xx replies become failed results carrying the
 * response.
 */
package com.calravik.retail.android.internal.service.http;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.calravik.retail.android.internal.util.NoneOption;
import com.calravik.retail.android.internal.util.SomeOption;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

public final class HttpClient implements RequestSender {
	private final String version;
	private final String userAgent;
	/**
	 * Timeouts are in seconds and converted to milliseconds below, giving 30,000 ms each.
	 */
	private final int readTimeout = 30;
	private final int connectTimeout = 30;

	public HttpClient(final String version, final String userAgent) {
		this.version = version;
		this.userAgent = userAgent;
	}

	// Performs the request synchronously; failures are reported in the result
	HttpResult execute(final HttpRequest request) {
		final HttpURLConnection connection;
		try {
			final URL url = request.uri.toURL();
			connection = (HttpURLConnection)url.openConnection();
		} catch (final IOException e) {
			return new HttpResult(
					false, NoneOption.<HttpResponse> getInstance(), new SomeOption<Throwable>(e)
			);
		}

		try {
			connection.setRequestMethod(request.method.toString());
			connection.setReadTimeout(1000 * readTimeout);
			connection.setConnectTimeout(1000 * connectTimeout);

			// Set before the request's own headers, so a request header with the same name
			// replaces these defaults.
			connection.setRequestProperty(
					"user-agent", this.userAgent + " (" + this.version + ")"
			);

			connection.setRequestProperty("x-plot-version", this.version);

			for (Map.Entry<String, String> header : request.headers.entrySet()) {
				connection.setRequestProperty(header.getKey(), header.getValue());
			}

			// Base64 with NO_WRAP keeps the encoded value on one header line; with an empty
			// username and token "abc" the encoded text is ":abc".
			if (!request.credentials.isEmpty()) {
				final Credentials creds = request.credentials.get();
				final String authHeader = creds.username + ":" + creds.password;
				connection.setRequestProperty(
						"Authorization",
						"Basic " + Base64.encodeToString(
								authHeader.getBytes("UTF-8"), Base64.NO_WRAP
						)
				);
			}

			if (!request.body.isEmpty()) {
					// setDoOutput must be set before getOutputStream is called, or writing the
					// body fails.
					connection.setDoOutput(true);

				connection.setRequestProperty("Content-type", "application/json");
				connection.getOutputStream().write(request.body.get().getBytes("UTF-8"));
			}

			connection.getRequestMethod();

			connection.getURL().toString();

			final int responseCode = connection.getResponseCode();

			final Map<String, List<String>> headerFields = connection.getHeaderFields();

			final String body;
			// Error statuses expose their body through getErrorStream, which may return null, so
			// that case yields an empty body.
			final InputStream stream = responseCode >= 200 && responseCode < 300
					? connection.getInputStream()
					: connection.getErrorStream();

			if (stream != null) {
				// The \A delimiter makes the whole stream a single token; an empty stream has no
				// token and gives "".
				final Scanner s = new Scanner(stream, "UTF-8").useDelimiter("\\A");

				body = s.hasNext() ? s.next() : "";
				stream.close();
			} else {
				body = "";
			}

			final HttpResponse response = new HttpResponse(
					responseCode, body, headerFields
			);

			// Only 2xx counts as success; other statuses still return the response so callbacks
			// can read the error body.
			if (responseCode >= 200 && responseCode < 300) {
				return new HttpResult(
						true, new SomeOption<HttpResponse>(response),
						NoneOption.<Throwable>getInstance()
				);
			} else {
				return new HttpResult(
						false, new SomeOption<HttpResponse>(response),
						NoneOption.<Throwable>getInstance()
				);
			}
		} catch (final Exception e) {
			return new HttpResult(
					false, NoneOption.<HttpResponse>getInstance(), new SomeOption<Throwable>(e)
			);
		} finally {
			// Runs after every return and exception in the block above, releasing the connection.
			connection.disconnect();
		}
	}

	/**
	 * The request is started from a main-thread post, so the AsyncTask is created there and its
	 * result callback reaches the listener on the main thread.
	 */
	@Override public void send(final HttpRequest request, final ResponseCallback listener) {
		final Looper mainLooper = Looper.getMainLooper();
		final Handler handler = new Handler(mainLooper);

		handler.post(new RequestRunnable(this, request, listener, handler, mainLooper));
	}
}
