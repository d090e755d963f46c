package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.y;

public final class Ratings$UserFollowersResponse$Builder extends
    y implements
    Ratings$UserFollowersResponseOrBuilder {
  private Ratings$UserFollowersResponse$Builder() {
    super(Ratings$UserFollowersResponse.DEFAULT_INSTANCE);
  }

  // Used by the message when it creates a new builder.
  Ratings$UserFollowersResponse$Builder(byte b) {
    this();
  }

  /**
   * The values are appended to the user list; nothing already present is replaced.
   */
  public final Ratings$UserFollowersResponse$Builder addAllUsers(
      Iterable values) {
    f();
    ((Ratings$UserFollowersResponse) a)
        .addAllUsers(values);
    return this;
  }

  public final Ratings$UserFollowersResponse$Builder setCursor(
      String value) {
    f();
    ((Ratings$UserFollowersResponse) a).setCursor(value);
    return this;
  }
}
