/*
 * Fills in a Ratings$JokesExtensionRequest. Each setter calls copyOnWrite, sets the field's
 * presence bit (query 1, locale 2, clientId 4, limit 8), stores the value and returns the builder
 * for chaining. The string setters reject null with a NullPointerException before setting any bit.
 */
package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.GeneratedMessageLite;

public final class Ratings$JokesExtensionRequest$Builder extends GeneratedMessageLite.Builder implements
    Ratings$JokesExtensionRequestOrBuilder {
  private Ratings$JokesExtensionRequest$Builder() {
    super(Ratings$JokesExtensionRequest.DEFAULT_INSTANCE);
  }

  // Used by the message to create a builder from within the package.
  Ratings$JokesExtensionRequest$Builder(byte ignored) {
    this();
  }

  public final Ratings$JokesExtensionRequest$Builder setLimit(long limit) {
    copyOnWrite();
    Ratings$JokesExtensionRequest proto = (Ratings$JokesExtensionRequest) instance;
    // Bit 8 makes limit count even when it is 0, so an explicit zero is still written as field 4.
    proto.bitField = (proto.bitField | 8);
    proto.limit = limit;
    return this;
  }

  public final Ratings$JokesExtensionRequest$Builder setQuery(String query) {
    copyOnWrite();
    Ratings$JokesExtensionRequest proto = (Ratings$JokesExtensionRequest) instance;
    if (query == null) {
      throw new NullPointerException();
    } else {
      proto.bitField = (proto.bitField | 1);
      proto.query = query;
      return this;
    }
  }

  public final Ratings$JokesExtensionRequest$Builder setLocale(String locale) {
    copyOnWrite();
    Ratings$JokesExtensionRequest proto = (Ratings$JokesExtensionRequest) instance;
    if (locale == null) {
      throw new NullPointerException();
    } else {
      proto.bitField = (proto.bitField | 2);
      proto.locale = locale;
      return this;
    }
  }

  public final Ratings$JokesExtensionRequest$Builder setClientId(String id) {
    copyOnWrite();
    Ratings$JokesExtensionRequest proto = (Ratings$JokesExtensionRequest) instance;
    if (id == null) {
      throw new NullPointerException();
    } else {
      proto.bitField = (proto.bitField | 4);
      proto.clientId = id;
      return this;
    }
  }
  
}
