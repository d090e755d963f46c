/*
 * Refreshes the GCM token when Google Play services reports itself available. It reads the sender
 * id from the bundled google-services.json asset and passes any previously stored token and topic
 * on under the "/topics/" prefix. It then gets a new token for that sender id and passes it with
 * the app's "<appName>_android" topic before saving it in the ConfigStore. Every failure is logged
 * and ends the refresh without changing the stored token.
 */
package com.calravik.retail.android.internal.service.gcm;

import android.content.Context;
import android.content.res.AssetManager;

import com.calravik.retail.android.internal.service.ConfigStore;
import com.calravik.retail.android.internal.util.Option;
import com.calravik.retail.android.internal.util.PlotLogger;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

public final class GcmTokenRefresher implements TokenRefresher {

	private final Context context;
	private ConfigStore store;

	public GcmTokenRefresher(final Context context, final ConfigStore store) {
		this.context = context;
		this.store = store;
	}

	/**
	 * Returns the project_info.project_number string from the asset, or null after logging when
	 * the file is missing, unreadable, not valid JSON or lacks either key (missing keys raise
	 * JSONException). FileNotFoundException is caught before IOException because it is a subclass,
	 * so a missing file gets its own debug message.
	 */
	private String readSenderId() {
		final AssetManager assetManager = context.getAssets();

		try {
			final byte[] bytes = readAsset(assetManager);
			final JSONObject json = new JSONObject(new String(bytes, "UTF-8"));
			final JSONObject projectInfo = json.getJSONObject("project_info");

			return projectInfo.getString("project_number");
		} catch (final FileNotFoundException e) {
			PlotLogger.logDebug(context, "Plot/Gcm", "No config file found for GCM. QuickSync disabled");
		} catch (final JSONException e) {
			PlotLogger.logWarning(context, "Plot/Gcm", "Invalid JSON format in google services config file.");
		} catch (final IOException e) {
			PlotLogger.logWarning(context, "Plot/Gcm", "Failed to read google services config file.");
		} catch (final Exception e) {
			PlotLogger.logWarning(context, "Plot/Gcm", "Unhandled exception in getting sender id for quicksync.");
		}

		return null;
	}

	/**
	 * Reads the whole asset into memory in 512-byte chunks until read returns -1. The stream is
	 * closed in finally even if reading fails, and a failing close is swallowed so it cannot hide
	 * the read result.
	 */
	private static byte[] readAsset(final AssetManager manager) throws IOException {
		final ByteArrayOutputStream output = new ByteArrayOutputStream();
		final InputStream input = manager.open("google-services.json");

		try {
			final byte[] bytes = new byte[512];
			int read;
			while ((read = input.read(bytes)) >= 0) {
				output.write(bytes, 0, read);
			}
		} finally {
			try {
				input.close();
			} catch (final IOException e) {
				// close failures are ignored
			}
		}

		return output.toByteArray();
	}

	@Override
	public void refreshToken(String appName) {
		// Only a result of zero counts as available; any other value logs and skips the refresh.
		final boolean gmsAvailable = com.google.android.gms.common.b.a().a(context) == 0;
		if (!gmsAvailable) {
			PlotLogger.logDebug(context, "Plot/Gcm", "Unable to find Google Play Services, make sure you are using the latest version. Quicksync is now disabled.");
		}

		if (gmsAvailable) {
			final Option<String> topic = store.getTopic();
			final Option<String> token = store.getGcmToken();

			try {
				final String senderId = readSenderId();
				// Null means the sender id could not be read and was already logged, so the
				// refresh ends with the stored token unchanged.
				if (senderId == null) {
					return;
				}

				final com.google.android.gms.b.a pubSub = com.google.android.gms.b.a.a(context);
				// The earlier token and topic are passed on only when both were stored; on a first
				// run either may be empty.
				if (!token.isEmpty() && !topic.isEmpty()) {
					pubSub.b(token.get(), "/topics/" + topic.get());
				}

				final String newToken = com.google.android.gms.iid.a.c(context).a(senderId, "GCM", null);
				// For appName "shop" the topic is "/topics/shop_android".
				com.google.android.gms.b.a.a(context).a(newToken, "/topics/" + appName + "_android");
				// Saved last, so if any earlier call throws, the catch below logs and the old
				// token stays.
				store.setGcmToken(newToken);
			} catch (final Exception e) {
				PlotLogger.logWarning(context, "Plot/Gcm", "Failed to complete gcm token refresh.");
			}
		}
	}
}
