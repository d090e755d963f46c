package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ae;
import com.google.protobuf.af;
import com.google.protobuf.am;
import com.google.protobuf.aw;
import com.google.protobuf.ax;
import com.google.protobuf.l;
import com.google.protobuf.z;

import java.io.IOException;

/**
 * Response message. Bits: 1=found, 2=cached, 4=safe, 8=timestamp. The repeated items list has no
 * presence bit.
 */
public final class Ratings$JokesExtensionResponse extends GeneratedMessageLite
    implements Ratings$JokesExtensionResponseOrBuilder {
  private int bitField;

  public boolean cached;

  public boolean found;

  public long timestamp;

  /**
   * safe defaults to true, so an unset safe field still reads as true.
   */
  public boolean safe = true;

  /**
   * This starts as a shared list. Parsing replaces it before adding any items.
   */
  public am items = ax.d();

  static final Ratings$JokesExtensionResponse DEFAULT_INSTANCE;
  private static volatile aw PARSER;

  private Ratings$JokesExtensionResponse() {
  }

  public static Ratings$JokesExtensionResponse parseFrom(ByteString data) {
    return (Ratings$JokesExtensionResponse) GeneratedMessageLite.a(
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
    return (Ratings$JokesExtensionResponse$Builder) DEFAULT_INSTANCE.r();
  }

  @Override
  public final int getSerializedSize() {
    int i = u_2;
    if (i != -1) {
      return i;
    }

    int bytes = 0;
    if ((bitField & 1) == 1) {
      // A bool has a fixed size, so only the field number is needed.
      bytes += CodedOutputStream.h(1);

    }
    {
      // Every item is counted, empty or not, because repeated fields need no presence bit.
      int dataSize = 0;
      for (int i2 = 0; i2 < items.size(); i2++) {
        dataSize += CodedOutputStream.a((String) items.get(i2));
      }
      bytes += dataSize;
      // Tag 18 (field 2, length-delimited) takes one byte, so each item adds one byte. For
      // example, 3 items add 3 bytes.
      bytes += 1 * items.size();
    }

    if ((bitField & 2) == 2) {
      bytes += CodedOutputStream.h(3);

    }
    if ((bitField & 4) == 4) {
      bytes += CodedOutputStream.h(4);

    }
    if ((bitField & 8) == 8) {
      bytes += CodedOutputStream.c(5, timestamp);

    }
    // The size is cached. Changing items after this would make the cached value stale.
    bytes += t_2.d();
    u_2 = bytes;
    return bytes;
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke,
      Object arg0, Object arg1) {
    switch (methodToInvoke) {
      case NEW_MUTABLE_INSTANCE:
        return new Ratings$JokesExtensionResponse();
      case IS_INITIALIZED:
        return DEFAULT_INSTANCE;
      case MAKE_IMMUTABLE:
        // The items list is frozen together with the message.
        items.b();
        return null;
      case NEW_BUILDER:
        return new Ratings$JokesExtensionResponse$Builder((byte) 0);
      case VISIT:
        af mergeFromStream = (af) arg0;
        Ratings$JokesExtensionResponse proto = (Ratings$JokesExtensionResponse) arg1;
        found = mergeFromStream.a(hasFound(), found, proto.hasFound(),
            proto.found);
        // Items are merged by the visitor without any presence check.
        items = mergeFromStream.a(items, proto.items);
        cached = mergeFromStream.a(hasCached(), cached, proto.hasCached(),
            proto.cached);
        safe = mergeFromStream
            .a(hasSafe(), safe, proto.hasSafe(), proto.safe);
        timestamp = mergeFromStream.a(hasTimestamp(), timestamp,
            proto.hasTimestamp(), proto.timestamp);
        if (mergeFromStream == ae.a) {
          bitField = (bitField | proto.bitField);
        }
        return this;
      case MERGE_FROM_STREAM:
        l fromFile = (l) arg0;
        boolean done = false;
        while (!done) {
          try {
            int tag = fromFile.a();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Tag 8 is field 1 (found) as a varint bool.
              case 8: {
                bitField = (bitField | 1);
                found = fromFile.h();
                break;
              }
              case 18: {
                String s = fromFile.i();
                // The list may still be the shared immutable one.
                if (!items.a())
                  items = GeneratedMessageLite.a(items);
                // Duplicate strings are kept; each tag-18 entry is appended in order.
                items.add(s);
                break;
              }
              case 24: {
                bitField = (bitField | 2);
                cached = fromFile.h();
                break;
              }
              case 32: {
                bitField = (bitField | 4);
                safe = fromFile.h();
                break;
              }
              case 40: {
                bitField = (bitField | 8);
                timestamp = fromFile.d();
                break;
              }
              default:
                // Unknown tags are kept. A false result ends the loop.
                if (a(tag, fromFile))
                  break;
                done = true;
                continue;
            }
          } catch (InvalidProtocolBufferException e) {
            e.a = this;
            throw new RuntimeException(e);
          } catch (IOException e) {
            InvalidProtocolBufferException ex =
                new InvalidProtocolBufferException(e.getMessage());
            ex.a = this;
            throw new RuntimeException(ex);
          }
        }
      // After parsing, execution falls through and returns the default instance.
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        // Double-checked lazy init on a volatile field.
        if (PARSER == null) {
          synchronized (Ratings$JokesExtensionResponse.class) {
            if (PARSER == null) {
              PARSER = new z(DEFAULT_INSTANCE);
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
      output.a(1, found);
    }
    // Items are written one per tag, in list order, between fields 1 and 3.
    for (int i = 0; i < items.size(); i++) {
      output.a(2, (String) items.get(i));
    }
    if ((bitField & 2) == 2) {
      output.a(3, cached);
    }
    if ((bitField & 4) == 4) {
      output.a(4, safe);
    }
    if ((bitField & 8) == 8) {
      output.a(5, timestamp);
    }
    t_2.a(output);
  }

  static {
    Ratings$JokesExtensionResponse proto = new Ratings$JokesExtensionResponse();
    DEFAULT_INSTANCE = proto;
    proto.p();
  }
}
