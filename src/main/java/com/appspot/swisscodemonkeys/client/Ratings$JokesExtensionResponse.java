/*
 * Holds a joke extension response as a protobuf-lite message: the flags found, cached and safe, a
 * timestamp, and a repeated list of strings in items. The scalar fields carry presence bits in
 * bitField (found 1, cached 2, safe 4, timestamp 8). items has no bit, and all its elements are
 * written and counted. parseFrom turns a ByteString into an instance through the library, which
 * drives the MERGE_FROM_STREAM case of dynamicMethod; MAKE_IMMUTABLE freezes the items list.
 */
package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.Parser;
import com.google.protobuf.CodedInputStream;

import java.io.IOException;

public final class Ratings$JokesExtensionResponse extends GeneratedMessageLite
    implements Ratings$JokesExtensionResponseOrBuilder {
  private int bitField;

  public boolean cached;

  public boolean found;

  public long timestamp;

  /**
   * safe starts true, but while bit 4 is clear that default is neither written nor counted.
   */
  public boolean safe = true;

  /**
   * Starts as the library's empty list; parsing swaps in a mutable copy before the first add.
   */
  public ProtobufList items = emptyProtobufList();

  static final Ratings$JokesExtensionResponse DEFAULT_INSTANCE;
  private static volatile Parser PARSER;

  private Ratings$JokesExtensionResponse() {
  }

  /**
   * Throws InvalidProtocolBufferException when the bytes are not a valid encoding of this message.
   */
  public static Ratings$JokesExtensionResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }

  private boolean hasFound() {
    return (bitField & 1) == 1;
  }

  private boolean hasCached() {
    return (bitField & 2) == 2;
  }

  private boolean hasSafe() {
    return (bitField & 4) == 4;
  }

  private boolean hasTimestamp() {
    return (bitField & 8) == 8;
  }

  public static Ratings$JokesExtensionResponse$Builder newBuilder() {
    return (Ratings$JokesExtensionResponse$Builder) DEFAULT_INSTANCE.toBuilder();
  }

  @Override
  public final int getSerializedSize() {
    int i = memoizedSerializedSize;
    if (i != -1) {
      return i;
    }

    int bytes = 0;
    if ((bitField & 1) == 1) {
      bytes += CodedOutputStream.computeBoolSize(1, found);

    }
    {
      // Each element costs its length prefix plus its UTF-8 bytes, plus one tag byte because tag
      // 18 fits in one byte. For example, items ["ab", "c"] gives 3 + 2 data bytes plus 2 tag
      // bytes, 7 in all.
      int dataSize = 0;
      for (int i2 = 0; i2 < items.size(); i2++) {
        dataSize += CodedOutputStream.computeStringSizeNoTag((String) items.get(i2));
      }
      bytes += dataSize;
      bytes += 1 * items.size();
    }

    if ((bitField & 2) == 2) {
      bytes += CodedOutputStream.computeBoolSize(3, cached);

    }
    if ((bitField & 4) == 4) {
      bytes += CodedOutputStream.computeBoolSize(4, safe);

    }
    if ((bitField & 8) == 8) {
      bytes += CodedOutputStream.computeInt64Size(5, timestamp);

    }
    bytes += unknownFields.getSerializedSize();
    memoizedSerializedSize = bytes;
    return bytes;
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke methodToInvoke,
      Object arg0, Object arg1) {
    switch (methodToInvoke) {
      case NEW_MUTABLE_INSTANCE:
        return new Ratings$JokesExtensionResponse();
      case IS_INITIALIZED:
        return DEFAULT_INSTANCE;
      case MAKE_IMMUTABLE:
        // Freezes the list so the finished message cannot be changed through items.
        items.makeImmutable();
        return null;
      case NEW_BUILDER:
        return new Ratings$JokesExtensionResponse$Builder((byte) 0);
      case VISIT:
        Visitor mergeFromStream = (Visitor) arg0;
        Ratings$JokesExtensionResponse proto = (Ratings$JokesExtensionResponse) arg1;
        found = mergeFromStream.visitBoolean(hasFound(), found, proto.hasFound(),
            proto.found);
        // Lists have no presence bit, so the visitor combines the two lists directly.
        items = mergeFromStream.visitList(items, proto.items);
        cached = mergeFromStream.visitBoolean(hasCached(), cached, proto.hasCached(),
            proto.cached);
        safe = mergeFromStream
            .visitBoolean(hasSafe(), safe, proto.hasSafe(), proto.safe);
        timestamp = mergeFromStream.visitLong(hasTimestamp(), timestamp,
            proto.hasTimestamp(), proto.timestamp);
        // Presence bits are ORed only for a merge, so a flag set on either side stays set.
        if (mergeFromStream == MergeFromVisitor.INSTANCE) {
          bitField = (bitField | proto.bitField);
        }
        return this;
      case MERGE_FROM_STREAM:
        CodedInputStream fromFile = (CodedInputStream) arg0;
        boolean done = false;
        while (!done) {
          try {
            // Tags: 8 is found, 18 is one items element, 24 is cached, 32 is safe and 40 is
            // timestamp.
            int tag = fromFile.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 8: {
                bitField = (bitField | 1);
                found = fromFile.readBool();
                break;
              }
              case 18: {
                String s = fromFile.readString();
                // The list may still be the shared immutable one.
                if (!items.isModifiable())
                  items = GeneratedMessageLite.mutableCopy(items);
                // Each tag 18 adds one element, so repeated occurrences build up in wire order.
                items.add(s);
                break;
              }
              case 24: {
                bitField = (bitField | 2);
                cached = fromFile.readBool();
                break;
              }
              case 32: {
                bitField = (bitField | 4);
                safe = fromFile.readBool();
                break;
              }
              case 40: {
                bitField = (bitField | 8);
                timestamp = fromFile.readInt64();
                break;
              }
              default:
                // A false result from parseUnknownField ends the loop just like tag 0.
                if (parseUnknownField(tag, fromFile))
                  break;
                done = true;
                continue;
            }
          } catch (InvalidProtocolBufferException e) {
            // The partial message is attached before wrapping, so it travels with the exception.
            e.setUnfinishedMessage(this);
            throw new RuntimeException(e);
          } catch (IOException e) {
            InvalidProtocolBufferException ex =
                new InvalidProtocolBufferException(e.getMessage());
            ex.setUnfinishedMessage(this);
            throw new RuntimeException(ex);
          }
        }
      // A finished parse falls through to here and returns DEFAULT_INSTANCE, while the data stays
      // in this instance.
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        // Double-checked locking on the class, with volatile PARSER, keeps a single parser.
        if (PARSER == null) {
          synchronized (Ratings$JokesExtensionResponse.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
    }
    throw new UnsupportedOperationException();
  }

  @Override
  public final void writeTo(CodedOutputStream output) throws IOException {
    if ((bitField & 1) == 1) {
      output.writeBool(1, found);
    }
    // Every element is written as its own field 2 entry in list order; an empty list writes
    // nothing.
    for (int i = 0; i < items.size(); i++) {
      output.writeString(2, (String) items.get(i));
    }
    if ((bitField & 2) == 2) {
      output.writeBool(3, cached);
    }
    if ((bitField & 4) == 4) {
      output.writeBool(4, safe);
    }
    if ((bitField & 8) == 8) {
      output.writeInt64(5, timestamp);
    }
    unknownFields.writeTo(output);
  }

  static {
    Ratings$JokesExtensionResponse proto = new Ratings$JokesExtensionResponse();
    DEFAULT_INSTANCE = proto;
    proto.makeImmutable();
  }
}
