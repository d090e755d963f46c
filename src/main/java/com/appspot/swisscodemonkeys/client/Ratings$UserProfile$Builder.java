package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.GeneratedMessageLite;

public final class Ratings$UserProfile$Builder extends
    GeneratedMessageLite.Builder implements
    Ratings$UserProfileOrBuilder {
  private Ratings$UserProfile$Builder() {
    super(Ratings$UserProfile.DEFAULT_INSTANCE);
  }

  // Used by the message when it creates a new builder.
  Ratings$UserProfile$Builder(byte b) {
    this();
  }

  /**
   * Both setters copy the shared message through copyOnWrite() before they change it.
   */
  public final Ratings$UserProfile$Builder setUserId(long value) {
    copyOnWrite();
    Ratings$UserProfile.setUserId((Ratings$UserProfile) instance, value);
    return this;
  }

  public final Ratings$UserProfile$Builder setDisplayName(
      String value) {
    copyOnWrite();
    Ratings$UserProfile.setName((Ratings$UserProfile) instance, value);
    return this;
  }
}
