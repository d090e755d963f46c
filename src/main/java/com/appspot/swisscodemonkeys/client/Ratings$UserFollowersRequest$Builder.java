package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.y;

/**
 * Each setter first calls f() so that the message being built is copied before it is changed,
 * leaving shared instances unaltered.
 */
public final class Ratings$UserFollowersRequest$Builder extends
    y implements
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
    f();
    ((Ratings$UserFollowersRequest) a).setUserId(value);
    return this;
  }

  public final Ratings$UserFollowersRequest$Builder setType(Ratings$UserFollowersRequest$UserFollowersRequestType value) {
    f();
    ((Ratings$UserFollowersRequest) a).setType(value);
    return this;
  }

  public final Ratings$UserFollowersRequest$Builder setUserName(
      String value) {
    f();
    ((Ratings$UserFollowersRequest) a).setUserName(value);
    return this;
  }
}
