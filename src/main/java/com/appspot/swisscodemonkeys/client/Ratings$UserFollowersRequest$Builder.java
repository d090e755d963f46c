package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Each setter first calls copyOnWrite() so that the message being built is copied before it is
 * changed, leaving shared instances unaltered.
 */
public final class Ratings$UserFollowersRequest$Builder extends
    GeneratedMessageLite.Builder implements
    Ratings$UserFollowersRequestOrBuilder {
  private Ratings$UserFollowersRequest$Builder() {
    super(Ratings$UserFollowersRequest.DEFAULT_INSTANCE);
  }

  // Used by the message when it creates a new builder.
  Ratings$UserFollowersRequest$Builder(byte b) {
    this();
  }

  /**
   * This setter accepts any long, including zero and negative values, and marks the user id as
   * present.
   */
  public final Ratings$UserFollowersRequest$Builder setUserId(long value) {
    copyOnWrite();
    ((Ratings$UserFollowersRequest) instance).setUserId(value);
    return this;
  }

  public final Ratings$UserFollowersRequest$Builder setType(Ratings$UserFollowersRequest$UserFollowersRequestType value) {
    copyOnWrite();
    ((Ratings$UserFollowersRequest) instance).setType(value);
    return this;
  }

  public final Ratings$UserFollowersRequest$Builder setCursor(
      String value) {
    copyOnWrite();
    ((Ratings$UserFollowersRequest) instance).setCursor(value);
    return this;
  }
}
