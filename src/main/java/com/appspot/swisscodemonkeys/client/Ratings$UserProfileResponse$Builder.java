/*
 * Builder for the response message, seeded with that message's shared default instance; it
 * declares no setters.
 */
package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.GeneratedMessageLite;

public final class Ratings$UserProfileResponse$Builder extends GeneratedMessageLite.Builder implements Ratings$UserProfileResponseOrBuilder {
  private Ratings$UserProfileResponse$Builder() {
    super(Ratings$UserProfileResponse.DEFAULT_INSTANCE);
  }

  /**
   * The byte argument is ignored.
   */
  Ratings$UserProfileResponse$Builder(byte b) {
    this();
  }
}
