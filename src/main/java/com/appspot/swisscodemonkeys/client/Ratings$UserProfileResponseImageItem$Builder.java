/*
 * A builder for the image item message, seeded with that message's frozen default instance. The
 * message creates it through the package-private constructor, whose byte argument is ignored.
 */
package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.GeneratedMessageLite;

public final class Ratings$UserProfileResponseImageItem$Builder extends
    GeneratedMessageLite.Builder
    implements Ratings$UserProfileResponseImageItemOrBuilder {
  private Ratings$UserProfileResponseImageItem$Builder() {
    // Passing the default instance gives the builder its prototype to copy from.
    super(Ratings$UserProfileResponseImageItem.DEFAULT_INSTANCE);
  }

  // Accessor constructor used by the message class.
  Ratings$UserProfileResponseImageItem$Builder(byte ignored) {
    this();
  }

}
