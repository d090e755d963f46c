/*
 * Timer task that delivers one location result to a SingleUpdateListener's callback. It stops the
 * listener's location updates and cancels its timer, so no other scheduled task fires, then passes
 * the Option to the listener. The Option is empty when the task is the timeout.
 */
package com.calravik.retail.android.internal.dao.system;

import android.location.Location;

import com.calravik.retail.android.internal.util.Option;
import com.calravik.retail.android.internal.util.PlotLogger;

import java.util.TimerTask;

final class LocationTask extends TimerTask {
    final SingleUpdateListener owner;
    private final Option<Location> option;

    public LocationTask(SingleUpdateListener owner, Option<Location> option) {
        super();
        this.owner = owner;
        // The listener always receives a non-null Option, so null is rejected here at
        // construction.
        if (option == null) {
            throw new NullPointerException();
        }
        this.option = option;
    }

    public final void run() {
        try {
            this.owner.stop();
            this.owner.timer.cancel();
            if (!this.option.isEmpty()) {
                (new Object[1])[0] = this.option.get().toString();
            }
            this.owner.listener.onValue(this.option);
        } catch (Exception e) {
            // A failure while stopping or inside the callback is logged as a warning instead of
            // being thrown.
            PlotLogger.logWarning(this.owner.outer.context,
              "Plot/SystemLocationDao",
              "Error in location callback");
        }
    }
}
