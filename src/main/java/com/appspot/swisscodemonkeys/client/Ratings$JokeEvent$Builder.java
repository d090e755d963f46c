/*
 * Fills in a Ratings$JokeEvent one field at a time. Each setter first calls copyOnWrite, then sets
 * that field's presence bit in the message's bitField, stores the value and returns the builder so
 * calls can chain. The bits are type 1, timestamp 2, duration 4, origin 8, userId 16, itemId 32
 * and flagged 64. The bit is what makes writeTo and getSerializedSize include the field, so a
 * value stored without its bit would not be serialized.
 */
package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.GeneratedMessageLite;

public final class Ratings$JokeEvent$Builder extends GeneratedMessageLite.Builder implements Ratings$JokeEventOrBuilder {
  private Ratings$JokeEvent$Builder() {
    super(Ratings$JokeEvent.DEFAULT_INSTANCE);
  }

  // Used by the message to create a builder from within the package.
  Ratings$JokeEvent$Builder(byte ignored) {
    this();
  }

  public final Ratings$JokeEvent$Builder setDuration(double duration) {
    copyOnWrite();
    Ratings$JokeEvent event = (Ratings$JokeEvent) instance;
    event.bitField = (event.bitField | 4);
    event.duration = duration;
    return this;
  }

  public final Ratings$JokeEvent$Builder setTimestamp(long timestamp) {
    copyOnWrite();
    Ratings$JokeEvent event = (Ratings$JokeEvent) instance;
    event.bitField = (event.bitField | 2);
    event.timestamp = timestamp;
    return this;
  }

  public final Ratings$JokeEvent$Builder setOrigin(Ratings$EventOrigin type) {
    copyOnWrite();
    Ratings$JokeEvent event = (Ratings$JokeEvent) instance;
    // Null is rejected before any bit is set, so a failed call leaves bitField as it was.
    if (type == null) {
      throw new NullPointerException();
    } else {
      event.bitField = (event.bitField | 8);
      // Only the enum's number is stored, since the message keeps origin as an int field.
      event.origin = type.number;
      return this;
    }
  }

  public final Ratings$JokeEvent$Builder setType(Ratings$JokeEventType type) {
    copyOnWrite();
    Ratings$JokeEvent event = (Ratings$JokeEvent) instance;
    if (type == null) {
      throw new NullPointerException();
    } else {
      event.bitField = (event.bitField | 1);
      event.type = type.number;
      return this;
    }
  }

  public final Ratings$JokeEvent$Builder setFlagged(boolean flagged) {
    copyOnWrite();
    Ratings$JokeEvent event = (Ratings$JokeEvent) instance;
    // Bit 64 is set even when flagged is false, so an explicit false is still written as field 7.
    event.bitField = (event.bitField | 64);
    event.flagged = flagged;
    return this;
  }

  public final Ratings$JokeEvent$Builder setUserId(long userId) {
    copyOnWrite();
    Ratings$JokeEvent event = (Ratings$JokeEvent) instance;
    event.bitField = (event.bitField | 16);
    event.userId = userId;
    return this;
  }

  public final Ratings$JokeEvent$Builder setItemId(long itemId) {
    copyOnWrite();
    Ratings$JokeEvent event = (Ratings$JokeEvent) instance;
    event.bitField = (event.bitField | 32);
    event.itemId = itemId;
    return this;
  }
  
}
