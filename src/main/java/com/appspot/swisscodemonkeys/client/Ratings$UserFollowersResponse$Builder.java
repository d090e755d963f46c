/*
 * Assembles a follower-list response. Each mutator calls copyOnWrite, so the message being built
 * is copied before it is changed. It then forwards to the message's package-private method and
 * returns this for chaining.
 */
package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.GeneratedMessageLite;

public final class Ratings$UserFollowersResponse$Builder extends
    GeneratedMessageLite.Builder implements
    Ratings$UserFollowersResponseOrBuilder {
  private Ratings$UserFollowersResponse$Builder() {
    super(Ratings$UserFollowersResponse.DEFAULT_INSTANCE);
  }

  // Used by the message when it creates a new builder.
  Ratings$UserFollowersResponse$Builder(byte b) {
    this();
  }

  /**
   * Appends each element of values after any users already present. The response casts elements to
   * user profiles when it checks initialization.
   */
  public final Ratings$UserFollowersResponse$Builder addAllUsers(
      Iterable values) {
    copyOnWrite();
    ((Ratings$UserFollowersResponse) instance)
        .addAllUsers(values);
    return this;
  }

  public final Ratings$UserFollowersResponse$Builder setCursor(
      String value) {
    copyOnWrite();
    ((Ratings$UserFollowersResponse) instance).setCursor(value);
    return this;
  }
}
