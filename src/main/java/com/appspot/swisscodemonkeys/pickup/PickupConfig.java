package com.appspot.swisscodemonkeys.pickup;

import android.preference.PreferenceActivity;

import com.appspot.swisscodemonkeys.R;

/**
 * Configuration for jokes functionality, can be overriden to change behaviour of
 * pickup.
 * {@link #setInstance} can be used to set a sub-instance of the PickupConfig with
 * the overriden settings
 */
public final class PickupConfig {

  /**
   * Returns the singleton, which defaults to a config named "pickup".
   */
  public static synchronized PickupConfig getInstance() {
    return PickupConfig.INSTANCE;
  }

  /**
   * Replaces the config for all later getInstance callers; a config set after an activity reads it
   * does not reach that activity.
   */
  public static synchronized void setInstance(PickupConfig pickupConfig) {
    INSTANCE = pickupConfig;
  }

  /**
   * Contains the jokes footer
   */
  public int jokesFooter = R.string.jokes_footer;

  /**
   * Contains the email subject
   */
  public int emailSubject =  R.string.email_subject_jokes;

  /**
   * Contains the title of email sender
   */
  int emailTitle = R.string.send_email_title_jokes;

  /**
   * Contains extra email text
   */
  public int extraEmailLine =  R.string.extra_email_line_jokes;

  /**
   * Default category
   * If null, default will be used
   */
  String name = null;

  /**
   * The activity class defaults to PreferenceActivity.
   */
  public Class activityClass = PreferenceActivity.class;

  public PickupConfig(String name) {
    this.name = name;
  }

  /**
   * Singleton instance of PickupConfig
   */
  private static PickupConfig INSTANCE = new PickupConfig("pickup");

  private boolean enabled = true;
}
