/*
 * Supplies the Clock service from the device: wall-clock time as a Date or as a Calendar set to
 * UTC, and a separate millisecond counter.
 */
package com.calravik.retail.android.internal.dao.system;

import android.os.SystemClock;

import com.calravik.retail.android.internal.service.Clock;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public final class DeviceClock implements Clock {
  public Date now() {
    return new Date();
  }

    @Override
    public Calendar calendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("UTC"));
        calendar.setTime(new Date());
        return calendar;
    }

    @Override
    public long millis() {
        // Milliseconds since boot, including deep sleep, so this is not comparable with the epoch
        // times from now() or calendar().
        return SystemClock.elapsedRealtime();
    }
}
