/*
 * Reports the app's install referrer as a single "market_install" analytics event. It splits the
 * referrer into key=value pairs, picks a campaign and a label from the utm fields, and sends the
 * event through the helper's tracker. A preference flag and the helper's referrerTracked field
 * keep the report to one per install.
 */
package adview;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import cmn.AppContext;
import cmn.ReferrerReceiver;

import java.net.URLDecoder;

final class ReferrerTracker implements Runnable {

	final AnalyticsHelper owner;

	ReferrerTracker(AnalyticsHelper helper) {
		owner = helper;
	}

	public final void run() {
		AnalyticsHelper helper = owner;
		String referrer;
		SharedPreferences sharedpreferences;
		// The in-memory flag skips the preference read on later runs in the same process.
		if (helper.referrerTracked)
			return;
		referrer = ReferrerReceiver.retrieve();
		if (referrer == null)
			referrer = "null";
		sharedpreferences = PreferenceManager.getDefaultSharedPreferences(AppContext.get());
		if (sharedpreferences.getBoolean("cmn.reftracked", false)) {
			helper.referrerTracked = true;
			return;
		}
		try {
			// The whole referrer may arrive URL-encoded once.
			if (referrer.contains("%26") && !referrer.contains("&")) {
				try {
					referrer = URLDecoder.decode(referrer, "UTF-8");
				} catch (Throwable ignored) {
				}
			}
			String medium = null;
			int rowIndex = -1;
			String campaign = null;
			String label = "";
			// Only pairs that split into exactly two parts are used, so "a=b=c" or a bare "a" is
			// ignored.
			String params[] = referrer.split("&");
			int count = params.length;
			for (int j = 0; j < count; j++) {
				String pair[] = params[j].split("=");
				if (pair.length == 2) {
					if ("utm_campaign".equals(pair[0])) {
						campaign = pair[1];
					} else if ("rowindex".equals(pair[0])) {
						try {
							rowIndex = Integer.parseInt(pair[1]);
						} catch (NumberFormatException numberformatexception) {
						}
					} else if ("utm_term".equals(pair[0])) {
						// utm_term and utm_content both set the label, so whichever comes later in
						// the referrer wins.
						label = URLDecoder.decode(pair[1], "UTF-8");
					} else if ("utm_content".equals(pair[0])) {
						label = pair[1];
					} else if ("utm_medium".equals(pair[0])) {
						medium = pair[1];
					}
				}
			}

			// Example: "utm_campaign=spring&utm_medium=cpc" gives campaign "spring", label "cpc"
			// and rowIndex -1.
			if (TextUtils.isEmpty(label) && medium != null)
				label = medium;
			// Without a campaign the whole referrer becomes the label, so nothing in it is lost.
			if (campaign == null) {
				label = referrer;
				campaign = "none";
			} else if (label.startsWith("pname:"))
				campaign = "packageName";
			helper.tracker.a(helper.eventBuilder().a("market_install").b(campaign).c(label).a(rowIndex).a());
		} catch (Throwable t) {
		}
		// The flag is written even when parsing or sending threw above, so a failed report is not
		// retried.
		android.content.SharedPreferences.Editor editor = sharedpreferences.edit();
		editor.putBoolean("cmn.reftracked", true);
		editor.apply();
		helper.referrerTracked = true;
	}
}
