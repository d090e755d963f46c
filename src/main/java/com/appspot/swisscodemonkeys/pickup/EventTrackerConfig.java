/*
 * Reads impression-tracking settings from the default shared preferences: a sample rate that
 * defaults to 5, and a set of event origins not to track. The untracked default is built by
 * joining the numbers of EMPTY and COMMENTS with commas. The same parser therefore handles both
 * the default and a stored value.
 */
package com.appspot.swisscodemonkeys.pickup;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.appspot.swisscodemonkeys.client.Ratings$EventOrigin;

import java.util.EnumSet;

/**
 * Configurations for the {@link EventTracker}.
 */
final class EventTrackerConfig {
  private static final EnumSet<Ratings$EventOrigin> defaultUntrackedOrigins =
      EnumSet.of(Ratings$EventOrigin.EMPTY, Ratings$EventOrigin.COMMENTS);
  /**
   * Sampling rate for impressions.
   */
  public final int sampleRate;

  /**
   * Origins where we should not track impressions.
   */
  public final EnumSet<Ratings$EventOrigin> untrackedOrigins;

  private EventTrackerConfig(int sampleRate, EnumSet<Ratings$EventOrigin> untrackedOrigins) {
    this.sampleRate = sampleRate;
    this.untrackedOrigins = untrackedOrigins;
  }

  /**
   * Loads the configuration from shared preferences.
   */
  public static EventTrackerConfig load(Context context) {
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
    // A non-numeric stored value makes load throw NumberFormatException.
    int sampleRate = Integer.parseInt(
        prefs.getString("EventTrackerConfig/impr_sample", "5"));
    StringBuilder s = new StringBuilder();
    for (Ratings$EventOrigin origin : defaultUntrackedOrigins) {
      if (s.length() > 0) {
        s.append(",");
      }
      s.append(origin.number);
    }

    EnumSet<Ratings$EventOrigin> untrackedOrigins =
        parseOrigins(prefs.getString("EventTrackerConfig/untracked_origs", s.toString()));
    return new EventTrackerConfig(sampleRate, untrackedOrigins);
  }

  private static EnumSet<Ratings$EventOrigin> parseOrigins(String origins) {
    EnumSet<Ratings$EventOrigin> res = EnumSet.noneOf(Ratings$EventOrigin.class);
    // Each comma-separated piece must parse as an integer; for example, "4,7" adds the two origins
    // numbered 4 and 7. An empty string throws NumberFormatException.
    for (String orig : origins.split(",")) {
      res.add(Ratings$EventOrigin.forNumber(Integer.parseInt(orig)));
    }
    return res;
  }
}
