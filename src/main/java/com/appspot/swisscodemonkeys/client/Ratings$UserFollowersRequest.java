/*
 * Carries a follower-list query made of a user id, a direction and a paging cursor string. Values
 * arrive either from the builder through the package-private setters, which set presence bits, or
 * from the MERGE_FROM_STREAM parse case. getSerializedSize and writeTo emit only the fields whose
 * bits are set. The frozen DEFAULT_INSTANCE seeds every builder through newBuilder.
 */
package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.CodedInputStream;

import java.io.IOException;

/**
 * Presence bits follow field numbers here: type is bit 1, user id bit 2, cursor bit 4.
 */
public final class Ratings$UserFollowersRequest extends
    GeneratedMessageLite implements
    Ratings$UserFollowersRequestOrBuilder {
  private Ratings$UserFollowersRequest() {
    // type_ holds a raw number, and 1 is FOLLOWERS because the enum has no zero entry. The
    // presence bit stays clear, so this default is not written.
    type_ = 1;
    cursor_ = "";
  }
  int bitField;
  long userId_;
  int type_;
  String cursor_;

  /**
   * There is no range check: any long, including zero or a negative value, is accepted and marked
   * present.
   */
  void setUserId(long value) {
    bitField |= 0x00000002;
    userId_ = value;
  }

  void setType(Ratings$UserFollowersRequest$UserFollowersRequestType value) {
    // Null is rejected before any state changes, so the mask and the value stay consistent.
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000001;
    // Stores the wire number rather than the constant, the same form the parser stores.
    type_ = value.value;
  }

  void setCursor(
      String value) {
    // An empty string is accepted and marked present; only null is rejected.
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000004;
    cursor_ = value;
  }

  private boolean hasType() {
    return (bitField & 1) == 1;
  }

  private boolean hasUserId() {
    return (bitField & 2) == 2;
  }

  private boolean hasCursor() {
    return (bitField & 4) == 4;
  }

  public static Ratings$UserFollowersRequest$Builder newBuilder() {
    return (Ratings$UserFollowersRequest$Builder) DEFAULT_INSTANCE.toBuilder();
  }

  // Serialized size, cached after the first computation.
  @Override
  public final int getSerializedSize() {
    int memoizedSize = this.memoizedSerializedSize;
    if (memoizedSize != -1) {
      return memoizedSize;
    }
    int size = 0;
    if ((bitField & 1) == 1) {
      size += CodedOutputStream.computeEnumSize(1, type_);
    }
    if ((bitField & 2) == 2) {
      // An int64 costs a tag byte plus its varint. For example, user id 42 costs 1 + 1 = 2 bytes,
      // while a negative id always takes 10 varint bytes.
      size += CodedOutputStream.computeInt64Size(2, userId_);
    }
    if ((bitField & 4) == 4) {
      size += CodedOutputStream.computeStringSize(3, cursor_);
    }
    size += unknownFields.getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }

  @Override
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Ratings$UserFollowersRequest();
      }
      case IS_INITIALIZED: {
        // No field is required, so the request always reports itself as initialized.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new Ratings$UserFollowersRequest$Builder((byte) 0);
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        Ratings$UserFollowersRequest other = (Ratings$UserFollowersRequest) arg1;
        type_ = visitor.visitInt(
            hasType(), type_,
            other.hasType(), other.type_);
        userId_ = visitor.visitLong(
            hasUserId(), userId_,
            other.hasUserId(), other.userId_);
        cursor_ = visitor.visitString(
            hasCursor(), cursor_,
            other.hasCursor(), other.cursor_);
        // Presence bits are merged only for a merge visitor; other visitors leave the mask
        // unchanged.
        if (visitor == MergeFromVisitor.INSTANCE) {
          bitField |= other.bitField;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        boolean done = false;
        while (!done) {
          try {
            // Tag 8 is field 1 as a varint, 16 is field 2 as a varint and 26 is field 3
            // length-delimited.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                if (!parseUnknownField(tag, input)) {
                  done = true;
                }
                break;
              }
              case 8: {
                int rawValue = input.readEnum();
                // Direction numbers other than 1 and 2 go to unknown fields, leaving type_ at its
                // current value and bit 0x01 clear.
                if (Ratings$UserFollowersRequest$UserFollowersRequestType.forNumber(rawValue) == null) {
                  // Unrecognized enum values are kept as unknown fields.
                  super.mergeVarintField(1, rawValue);
                } else {
                  bitField |= 0x00000001;
                  type_ = rawValue;
                }
                break;
              }
              case 16: {
                bitField |= 0x00000002;
                userId_ = input.readInt64();
                break;
              }
              case 26: {
                String s = input.readString();
                bitField |= 0x00000004;
                cursor_ = s;
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // The partial message is attached to the exception before it is wrapped unchecked,
            // since dynamicMethod declares no checked exceptions.
            e.setUnfinishedMessage(this);
            throw new RuntimeException(e);
          } catch (IOException e) {
            InvalidProtocolBufferException ex =
                new InvalidProtocolBufferException(
                    e.getMessage());
            ex.setUnfinishedMessage(this);
            throw new RuntimeException(ex);
          }
        }
      }
      // After merging, falls through to return the default instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Lazy creation under the class lock; the volatile field makes the second check see a
        // parser published by another thread.
        if (PARSER == null) {
          synchronized (Ratings$UserFollowersRequest.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser
                  (DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }

  @Override
  public final void writeTo(CodedOutputStream stream) throws IOException {
    // The write order matches getSerializedSize, so the cached size agrees with the bytes written.
    if ((bitField & 1) == 1) {
      stream.writeInt32(1, type_);
    }
    if ((bitField & 2) == 2) {
      stream.writeInt64(2, userId_);
    }
    if ((bitField & 4) == 4) {
      stream.writeString(3, cursor_);
    }
    unknownFields.writeTo(stream);
  }

  static final Ratings$UserFollowersRequest DEFAULT_INSTANCE;
  static {
    // Created and frozen at class load; every builder copies from it, so it must stay unchanged.
    DEFAULT_INSTANCE = new Ratings$UserFollowersRequest();
    DEFAULT_INSTANCE.makeImmutable();
  }

  private static volatile Parser PARSER;
}
