/*
 * Holds one joke event as a protobuf-lite message with seven optional fields and an int bitField
 * recording which ones were set. Builders from newBuilder fill the fields. writeTo and
 * getSerializedSize emit only the fields whose bit is set, followed by any unknown fields kept
 * from parsing. dynamicMethod answers the library's requests to create instances, merge from
 * another message or from a CodedInputStream, and hand out the default instance and parser. The
 * static block creates DEFAULT_INSTANCE and makes it immutable; both the builder constructor and
 * the parser start from it.
 */
package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.CodedInputStream;

import java.io.IOException;

public final class Ratings$JokeEvent extends GeneratedMessageLite implements Ratings$JokeEventOrBuilder {
  static final Ratings$JokeEvent DEFAULT_INSTANCE;
  /**
   * Created lazily under the class lock in GET_PARSER; volatile lets the unlocked first check see
   * a fully published parser.
   */
  private static volatile Parser PARSER;
  long timestamp;
  int type;
  double duration;
  int origin;
  long userId;
  long itemId;
  boolean flagged;
  /**
   * Presence bits, one per field in field-number order: type 1, timestamp 2, duration 4, origin 8,
   * userId 16, itemId 32, flagged 64. For example, setting type and userId gives 17.
   */
  int bitField;

  private Ratings$JokeEvent() {
    // Both enum fields start at 1, yet while their bits are clear they are neither written nor
    // counted in the size.
    type = 1;
    origin = 1;
  }

  private boolean hasType() {
    return (bitField & 1) == 1;
  }

  private boolean hasTimestamp() {
    return (bitField & 2) == 2;
  }

  private boolean hasDuration() {
    return (bitField & 4) == 4;
  }

  private boolean hasOrigin() {
    return (bitField & 8) == 8;
  }

  private boolean hasUserId() {
    return (bitField & 16) == 16;
  }

  private boolean hasItemId() {
    return (bitField & 32) == 32;
  }

  private boolean hasFlagged() {
    return (bitField & 64) == 64;
  }

  public static Ratings$JokeEvent$Builder newBuilder() {
    return (Ratings$JokeEvent$Builder) DEFAULT_INSTANCE.toBuilder();
  }

  @Override
  public final int getSerializedSize() {
    // A value of -1 means not yet computed; after the first call the total is cached in
    // memoizedSerializedSize and returned unchanged.
    int i = memoizedSerializedSize;
    if (i != -1) {
      return i;
    }
    int bytes = 0;
    if ((bitField & 1) == 1) {
      // The first term assigns rather than adds, which gives the same result because bytes is
      // still 0 here.
      bytes = 0 + CodedOutputStream.computeEnumSize(1, type);
    }
    if ((bitField & 2) == 2) {
      bytes += CodedOutputStream.computeInt64Size(2, timestamp);
    }
    if ((bitField & 4) == 4) {
      bytes += CodedOutputStream.computeDoubleSize(3, duration);
    }
    if ((bitField & 8) == 8) {
      bytes += CodedOutputStream.computeEnumSize(4, origin);
    }
    if ((bitField & 16) == 16) {
      bytes += CodedOutputStream.computeInt64Size(5, userId);
    }
    if ((bitField & 32) == 32) {
      bytes += CodedOutputStream.computeInt64Size(6, itemId);
    }
    if ((bitField & 64) == 64) {
      bytes += CodedOutputStream.computeBoolSize(7, flagged);
    }
    // Unknown fields kept by parseUnknownField or mergeVarintField are counted too, matching what
    // writeTo emits last.
    bytes += unknownFields.getSerializedSize();
    memoizedSerializedSize = bytes;
    return bytes;
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke methodToInvoke,
      Object arg0, Object arg1) {
    switch (methodToInvoke) {
      case NEW_MUTABLE_INSTANCE:
        return new Ratings$JokeEvent();
      case IS_INITIALIZED:
        // Returns the default instance on every call, whichever fields are set.
        return DEFAULT_INSTANCE;
      case MAKE_IMMUTABLE:
        // There is nothing to freeze, because every field is a primitive.
        return null;
      case NEW_BUILDER:
        return new Ratings$JokeEvent$Builder((byte) 0);
      case VISIT:
        Visitor mergeFromStream = (Visitor) arg0;
        Ratings$JokeEvent proto = (Ratings$JokeEvent) arg1;
        // Each visit call receives both presence flags and both values, and the visitor decides
        // the result field by field.
        type = mergeFromStream.visitInt(hasType(), type, proto.hasType(),
            proto.type);
        timestamp = mergeFromStream.visitLong(hasTimestamp(), timestamp,
            proto.hasTimestamp(), proto.timestamp);
        duration = mergeFromStream.visitDouble(hasDuration(), duration,
            proto.hasDuration(), proto.duration);
        origin = mergeFromStream.visitInt(hasOrigin(), origin, proto.hasOrigin(),
            proto.origin);
        userId = mergeFromStream.visitLong(hasUserId(), userId, proto.hasUserId(),
            proto.userId);
        itemId = mergeFromStream.visitLong(hasItemId(), itemId, proto.hasItemId(),
            proto.itemId);
        flagged = mergeFromStream.visitBoolean(hasFlagged(), flagged,
            proto.hasFlagged(), proto.flagged);
        // Presence bits are ORed in only when merging: bits 1 here and 2 in proto give 3. Any
        // other visitor leaves bitField unchanged.
        if (mergeFromStream == MergeFromVisitor.INSTANCE) {
          bitField = (bitField | proto.bitField);
        }
        return this;
      case MERGE_FROM_STREAM:
        CodedInputStream fromFile = (CodedInputStream) arg0;
        boolean done = false;
        while (!done) {
          try {
            // A tag is the field number shifted left three bits plus the wire type. So 8 is field
            // 1 as a varint, 16 is field 2, 25 is field 3 as fixed 64-bit for the double, 32 is
            // field 4, and so on; 0 means end of input.
            int tag = fromFile.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 8: {
                int value = fromFile.readEnum();
                // Unknown enum numbers are kept as unknown varint fields.
                if (Ratings$JokeEventType.forNumber(value) == null) {
                  mergeVarintField(1, value);
                } else {
                  bitField = (bitField | 1);
                  type = value;
                }
                break;
              }
              case 16: {
                bitField = (bitField | 2);
                timestamp = fromFile.readInt64();
                break;
              }
              case 25: {
                bitField = (bitField | 4);
                duration = fromFile.readDouble();
                break;
              }
              case 32: {
                int value = fromFile.readEnum();
                // Same rule as for type: an origin number with no Ratings$EventOrigin constant
                // goes to unknown field 4 and leaves bit 8 clear.
                if (Ratings$EventOrigin.forNumber(value) == null) {
                  mergeVarintField(4, value);
                } else {
                  bitField = (bitField | 8);
                  origin = value;
                }
                break;
              }
              case 40: {
                bitField = (bitField | 16);
                userId = fromFile.readInt64();
                break;
              }
              case 48: {
                bitField = (bitField | 32);
                itemId = fromFile.readInt64();
                break;
              }
              case 56: {
                bitField = (bitField | 64);
                flagged = fromFile.readBool();
                break;
              }
              default:
                // parseUnknownField keeps the field and returns true; when it returns false, the
                // loop stops just as it does at tag 0.
                if (parseUnknownField(tag, fromFile))
                  break;
                done = true;
                continue;
            }
          } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception before it is wrapped in a
            // RuntimeException.
            e.setUnfinishedMessage(this);
            throw new RuntimeException(e);
          } catch (IOException e) {
            // Other I/O failures become an InvalidProtocolBufferException carrying the same
            // message and the partial result.
            InvalidProtocolBufferException ex =
                new InvalidProtocolBufferException(e.getMessage());
            ex.setUnfinishedMessage(this);
            throw new RuntimeException(ex);
          }
        }
      // When the loop ends, control falls through from MERGE_FROM_STREAM into this case, so a
      // finished parse returns DEFAULT_INSTANCE while the parsed data stays in this instance.
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        // Double-checked locking: only callers that see null take the lock, and the inner check
        // keeps a second parser from replacing the first.
        if (PARSER == null) {
          synchronized (Ratings$JokeEvent.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
    }
    // Any other MethodToInvoke value is not supported.
    throw new UnsupportedOperationException();
  }

  @Override
  public final void writeTo(CodedOutputStream output) throws IOException {
    if ((bitField & 1) == 1) {
      // Enum fields are written as int32 values of their stored numbers.
      output.writeInt32(1, type);
    }
    if ((bitField & 2) == 2) {
      output.writeInt64(2, timestamp);
    }
    if ((bitField & 4) == 4) {
      output.writeDouble(3, duration);
    }
    if ((bitField & 8) == 8) {
      output.writeInt32(4, origin);
    }
    if ((bitField & 16) == 16) {
      output.writeInt64(5, userId);
    }
    if ((bitField & 32) == 32) {
      output.writeInt64(6, itemId);
    }
    if ((bitField & 64) == 64) {
      output.writeBool(7, flagged);
    }
    // Unknown fields go last, after all known fields.
    unknownFields.writeTo(output);
  }

  static {
    Ratings$JokeEvent proto = new Ratings$JokeEvent();
    DEFAULT_INSTANCE = proto;
    proto.makeImmutable();
  }
}
