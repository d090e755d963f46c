/*
 * Writes debug, warn and error messages as timestamped lines to the current day's file, adding a
 * stack trace when a throwable is given. When called on the main thread, the write is moved to a
 * LogWriteTask, which calls write again from a background thread. Messages whose file cannot be
 * created or written are dropped without an exception reaching the caller.
 */
package com.calravik.retail.android.internal.service.logging;

import android.content.Context;
import android.os.Looper;

import com.calravik.retail.android.internal.service.Clock;
import com.calravik.retail.android.internal.service.EventListener;
import com.calravik.retail.android.internal.service.Marker;
import com.calravik.retail.android.internal.util.AsyncTaskCompat;
import com.calravik.retail.android.internal.util.Option;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A logger that appends all messages to one file per day. Files that are 7 to 36 days old are deleted
 * whenever a new day's file is created.
 */
public final class FileLogger implements EventListener, Marker {
	private final Clock clock;
	private final Context context;
	private final String filePrefix;
	private final String fileSuffix;

	private boolean reportedError = false;

	public FileLogger(final Clock clock, final Context context, final String filePrefix, final String fileSuffix) {
		if (clock == null || context == null || filePrefix == null) {
			throw new IllegalArgumentException();
		}

		this.clock = clock;
		this.context = context;
		this.filePrefix = filePrefix;
		this.fileSuffix = fileSuffix;
	}

	private void deleteOldFiles(final Date now) {
		for (int day = 7; day < 37; day++) {
			// The 24L keeps the arithmetic in long: at day 36 the offset is 3,110,400,000 ms,
			// beyond the int maximum of 2,147,483,647.
			final File file = fileFor(new Date(now.getTime() - 24L * 3600 * 1000 * day));
			if (file.exists()) {
				file.delete();
			}
		}
	}

	private File fileFor(final Date date) {
		// Created per call, so no formatter is shared between threads. Locale.ENGLISH keeps the
		// digits ASCII, and the default time zone sets the day boundary. A prefix "logs/plot" and
		// suffix ".log" give "logs/plot_" plus the yyyy-MM-dd date and ".log".
		final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

		return new File(filePrefix + "_" + format.format(date) + fileSuffix);
	}

	private void log(final String category, final String message, final Option<Throwable> throwable) {
		final Date now = clock.now();

		// The line starts with the default-locale date and time, then the category and two spaces
		// before the message; the caller's name argument is not included.
		final String date = DateFormat.getDateTimeInstance().format(now);
		final String text = date + " " + category + "  " + message;

		final File logFile = fileFor(now);

		// A missing file marks the first message of the day, so pruning runs only then, before the
		// file is created; if creation fails the message is dropped.
		if (!logFile.exists()) {
			deleteOldFiles(now);

			try {
				logFile.createNewFile();
			} catch (final IOException e) {
				if (!reportedError) {
					reportedError = true;
				}

				return;
			}
		}

		try {
			write(logFile, text, throwable);
		} catch (final IOException e) {
			if (!reportedError) {
				reportedError = true;
			}
		}
	}

	void write(
			final File logFile,
			final String text,
			final Option<Throwable> throwable
	) throws IOException {
		final Looper mainLooper = Looper.getMainLooper();

		// Avoid file access on the main thread
		if (mainLooper.getThread() == Thread.currentThread()) {
			// The task calls write again from a background thread, where this check fails and the
			// line is appended; the caller gets no exception from that later write.
			AsyncTaskCompat.execute(new LogWriteTask(this, logFile, text, throwable));

			return;
		}

		// The true flag opens the file for appending, and try-with-resources closes the writer
		// after the text and optional stack trace, flushing both.
		try (final BufferedWriter writer = new BufferedWriter(new FileWriter(logFile, true))) {
			writer.append(text);
			writer.newLine();

			if (!throwable.isEmpty()) {
				throwable.get().printStackTrace(new PrintWriter(writer));
				writer.newLine();
			}
		}
	}

	/**
	 * The three levels differ only in the category text passed to log.
	 */
	@Override public void debug(final String name, final String message, final Option<Throwable> throwable) {
		log("DEBUG", message, throwable);
	}

	@Override public void error(final String name, final String message, final Option<Throwable> throwable) {
		log("ERROR", message, throwable);
	}

	@Override public void warn(final String name, final String message, final Option<Throwable> throwable) {
		log("WARN", message, throwable);
	}
}
