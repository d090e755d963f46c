package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.y;

public final class Ratings$UserProfile$Builder extends
    y implements
    Ratings$UserProfileOrBuilder {
  private Ratings$UserProfile$Builder() {
    super(Ratings$UserProfile.DEFAULT_INSTANCE);
  }

  // Used by the message when it creates a new builder.
  Ratings$UserProfile$Builder(byte b) {
    this();
  }

  /**
   * Both setters copy the shared message through f() before they change it.
   */
  public final Ratings$UserProfile$Builder setUserId(long value) {
    f();
    ((Ratings$UserProfile) a).setUserId(value);
    return this;
  }

  public final Ratings$UserProfile$Builder setDisplayName(
      String value) {
    f();
    ((Ratings$UserProfile) a).setDisplayName(value);
    return this;
  }
}
