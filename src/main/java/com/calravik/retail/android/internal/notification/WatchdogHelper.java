package com.calravik.retail.android.internal.notification;

import com.calravik.retail.android.internal.service.Clock;
import com.calravik.retail.android.internal.service.ConfigStore;
import com.calravik.retail.android.internal.util.Option;

import java.util.Calendar;
import java.util.TimeZone;

final class WatchdogHelper {

    /**
     * True only while now lies within cooldownPeriod seconds after the last match; e.g. a match
     * at 10:00:00 with 60 gives true until 10:01:00.
     */
    public static boolean isCooldownRunning(ConfigStore config, Clock clock, int cooldownPeriod) {
        if(cooldownPeriod <= 0) {
            return false;
        }
        Option lastMatch = config.getLastMatchTimestamp();
        if(lastMatch.isEmpty()) {
            return false;
        }

        //The timestamp is in UTC
        Calendar tmp = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        tmp.setTimeInMillis((Long) lastMatch.get());

        Calendar now = clock.calendar();
        // A future timestamp is treated as no recent match.
        if (tmp.after(now)) { //the last match lies in the future
            return false;
        }

        tmp.add(Calendar.SECOND, cooldownPeriod);
        return tmp.after(now);
    }
}
