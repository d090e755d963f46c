/*
 * Static logging front end forwarding to EventListener hooks set by other code. Every method
 * catches Throwable, so logging never throws to the caller, including when the listener is still
 * null or a format string does not match its arguments. Only debug output is gated by
 * loggingEnabled.
 */
package com.calravik.retail.android.internal.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.calravik.retail.android.internal.service.EventListener;

public final class PlotLogger {
	public static boolean loggingEnabled;
	public static EventListener logger;
	public static EventListener debugLogger;

	/**
	 * Builds "<label>/Plot" from the app's visible label, or "<package>/Plot" when no label is
	 * found or the lookup throws.
	 */
	private static String getLogTag(Context context) {
		String packageName = context.getPackageName();
		String applicationName = packageName;
		try {
			ApplicationInfo app = context.getPackageManager().getApplicationInfo(packageName, 0);
			CharSequence applicationLabel = context.getPackageManager().getApplicationLabel(app);
			if (applicationLabel != null) {
				applicationName = applicationLabel.toString();
			}
		} catch (Exception exception) {
			applicationName = packageName;
		}
		String logTag = applicationName + "/Plot";
		return logTag;
	}

	public static void logWarning(Context context, String tag, String message) {
		try {
			String logTag = getLogTag(context);
			// The Option argument is always empty here.
			logger.error(tag, message, NoneOption.getInstance());
		} catch (Throwable throwable) {
			//no op
		}
	}

	public static void logError(Context context, String tag, String message) {
		// Errors go through the same path as warnings.
		logWarning(context, tag, message);
	}

	public static void logDebug(Context context, String tag, String format, Object... args) {
		if (loggingEnabled) {
			try {
				// Formatting happens inside the try, so a bad format string just drops the
				// message.
				String message = String.format(format, args);
				String logTag = getLogTag(context);
				logger.debug(tag, message, NoneOption.getInstance());
			} catch (Throwable throwable) {
				//no op
			}
		}
	}

	/**
	 * This runs regardless of loggingEnabled, unlike logDebug.
	 */
	public static void logInfo(Context context, String tag, String format, Object... args) {
		try {
			String message = String.format(format, args);
			String logTag = getLogTag(context);
			logger.warn(tag, message, NoneOption.getInstance());
		} catch (Throwable throwable) {
			//no op
		}
	}
}
