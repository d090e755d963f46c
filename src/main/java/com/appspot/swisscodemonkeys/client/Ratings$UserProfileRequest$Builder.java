/*
 * Builds Ratings$UserProfileRequest messages by forwarding each setter to the matching static
 * setter on the working instance. Each setter returns this so calls can be chained.
 */
package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.GeneratedMessageLite;

import scm.proto.ClientInfo;

/**
 * Builder that copies on write. copyOnWrite() must run before each mutation so the shared default
 * instance is never modified.
 */
public final class Ratings$UserProfileRequest$Builder extends GeneratedMessageLite.Builder implements Ratings$UserProfileRequestOrBuilder {
  private Ratings$UserProfileRequest$Builder() {
    super(Ratings$UserProfileRequest.DEFAULT_INSTANCE);
  }

  /**
   * Package-level constructor called from the request's NEW_BUILDER case; the byte argument is
   * ignored.
   */
  Ratings$UserProfileRequest$Builder(byte b) {
    this();
  }

  public final Ratings$UserProfileRequest$Builder setUserId(long value) {
    copyOnWrite();
    Ratings$UserProfileRequest.setUserId((Ratings$UserProfileRequest) instance, value);
    return this;
  }

  public final Ratings$UserProfileRequest$Builder setClientInfo(ClientInfo value) {
    copyOnWrite();
    // A null ClientInfo throws NullPointerException from the static setter, after copyOnWrite has
    // already run.
    Ratings$UserProfileRequest.setClientInfo((Ratings$UserProfileRequest) instance, value);
    return this;
  }

  public final Ratings$UserProfileRequest$Builder setFlag(boolean value) {
    copyOnWrite();
    Ratings$UserProfileRequest.setFlag((Ratings$UserProfileRequest) instance, value);
    return this;
  }
}
