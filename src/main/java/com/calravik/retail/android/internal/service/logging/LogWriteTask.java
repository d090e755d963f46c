/*
 * Background task that appends one log line by calling FileLogger.write off the main thread, where
 * write does the file access instead of rescheduling itself. Its result is always null, and any
 * exception from the write stops there.
 */
package com.calravik.retail.android.internal.service.logging;

import android.os.AsyncTask;

import com.calravik.retail.android.internal.util.Option;

import java.io.File;

final class LogWriteTask extends AsyncTask<Void, Void, Void> {
	final FileLogger logger;
	final File file;
	final String message;
	final Option<Throwable> throwable;
	LogWriteTask(final FileLogger logger, final File file, final String message, final Option<Throwable> throwable) {
		this.logger = logger;
		this.file = file;
		this.message = message;
		this.throwable = throwable;
	}

	private Void writeInBackground() {
		try {
			logger.write(file, message, throwable);
		} catch (final Exception e) {
			// write failures are ignored
		}

		return null;
	}

	@Override
	protected Void doInBackground(final Void... params) {
		return writeInBackground();
	}
}
