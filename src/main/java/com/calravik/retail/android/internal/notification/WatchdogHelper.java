package com.calravik.retail.android.internal.notification;

import com.calravik.retail.android.internal.service.Clock;
import com.calravik.retail.android.internal.service.ConfigStore;
import com.calravik.retail.android.internal.util.Option;

import java.util.Calendar;
import java.util.TimeZone;

final class WatchdogHelper {

    /**
     * True only while now lies within cooldownPeriod seconds after the last restart; e.g. restart
     * at 10:00:00 with 60 gives true until 10:01:00.
     */
    public static boolean shouldRestart(ConfigStore config, Clock clock, int cooldownPeriod) {
        if(cooldownPeriod <= 0) {
            return false;
        }
        Option lastRestartOption = config.getLastRestart();
        if(lastRestartOption.isEmpty()) {
            return false;
        }

        //The timestamp is in UTC
        Calendar tmp = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        tmp.setTimeInMillis((Long) lastRestartOption.get());

        Calendar now = clock.calendar();
        // A future timestamp is treated as no recent restart.
        if (tmp.after(now)) { //the last restart of the service lies in the future
            return false;
        }

        tmp.add(Calendar.SECOND, cooldownPeriod);
        return tmp.after(now);
    }
}
