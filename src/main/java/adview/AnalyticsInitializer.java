/*
 * Prepares analytics for AnalyticsHelper when run: it initializes the helper, registers its config
 * listener, sets a 30-second local dispatch period, creates the helper's tracker from its tracking
 * id, and schedules a ReferrerTracker to run 30 seconds later on the helper's handler.
 */
package adview;

import cmn.AppContext;
import cmn.ConfigChangeListeners;

final class AnalyticsInitializer implements Runnable {

	final AnalyticsHelper owner;

	AnalyticsInitializer(AnalyticsHelper helper) {
		owner = helper;
	}

	public final void run() {
		AnalyticsHelper helper = owner;
		helper.init();
		ConfigChangeListeners.add(helper.configListener);
		com.google.android.gms.analytics.b analytics = com.google.android.gms.analytics.b.a(AppContext.get());
		analytics.d.zzyc().setLocalDispatchPeriod(30);
		helper.tracker = analytics.a(helper.trackingId);
		helper.tracker.a = true;
		helper.handler.postDelayed(new ReferrerTracker(helper), 30000L);
	}
}
