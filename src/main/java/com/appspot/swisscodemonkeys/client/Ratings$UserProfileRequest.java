/*
 * Holds the request as a lite protocol buffer message and tracks the presence of its six fields in
 * one bit mask. The builder sets the user id, flag and client information through the static
 * setters, each of which sets a bit and stores a value. writeTo and getSerializedSize emit every
 * present field in field-number order and then the unknown fields. dynamicMethod serves the
 * protobuf runtime: creation, an initialization check that descends into the embedded profile,
 * field-by-field merges, stream parsing and a lazily built shared parser.
 */
package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

import scm.proto.ClientInfo;
import scm.proto.ClientInfoBuilder;

/**
 * Request message: user id, flag, nested profile, avatar, client information and timestamp, each
 * tracked by a presence bit.
 */
public final class Ratings$UserProfileRequest extends GeneratedMessageLite
    implements Ratings$UserProfileRequestOrBuilder {
  /**
   * Created on first GET_PARSER under the class lock; volatile makes the unlocked read safe.
   */
  private static volatile Parser PARSER;
  /**
   * Shared empty request used by newBuilder, the parser and as the non-null result of several
   * dynamicMethod cases.
   */
  static final Ratings$UserProfileRequest DEFAULT_INSTANCE = new Ratings$UserProfileRequest();

  static {
    // MAKE_IMMUTABLE has nothing to freeze here because the message has no lists.
    DEFAULT_INSTANCE.makeImmutable();
  }

  private Ratings$UserProfileRequest() {
  }

  /**
   * The bits are 0x1 userId, 0x2 flag, 0x4 profile, 0x8 avatar, 0x10 clientInfo and 0x20 timestamp.
   */
  int bitField;

  long userId_;

  private boolean hasUserId() {
    return ((bitField & 0x00000001) == 0x00000001);
  }

  boolean flag_;

  private boolean hasFlag() {
    return ((bitField & 0x00000002) == 0x00000002);
  }

  /**
   * Null until a field-3 record is parsed or merged; getProfile returns the default profile
   * instead of null.
   */
  private Ratings$UserProfile profile_;

  private Ratings$UserProfile getProfile() {
    return profile_ == null ? Ratings$UserProfile.getDefaultInstance() : profile_;
  }

  private Ratings$Image avatar_;

  private Ratings$Image getAvatar() {
    return avatar_ == null ? Ratings$Image.getDefaultInstance() : avatar_;
  }

  /**
   * Nested message type from scm.proto; getClientInfo returns its default instance while this is
   * null.
   */
  ClientInfo clientInfo_;

  private ClientInfo getClientInfo() {
    return clientInfo_ == null ? ClientInfo.getDefaultInstance() : clientInfo_;
  }

  private long timestamp_;

  private boolean hasTimestamp() {
    return ((bitField & 0x00000020) == 0x00000020);
  }

  /**
   * -1 means unknown, 0 not initialized and 1 initialized; it is written only when memoizing is
   * requested.
   */
  private byte memoizedInitialized = -1;

  // Accessors used by the builder.
  static void setUserId(Ratings$UserProfileRequest request, long value) {
    // With bit 0x1 set, field 1 is written even for id 0.
    request.bitField |= 0x00000001;
    request.userId_ = value;
  }

  static void setClientInfo(Ratings$UserProfileRequest request, ClientInfo value) {
    // A null client information is rejected, because bit 0x10 would otherwise mark a null field as present for
    // serialization.
    if (value == null) {
      throw new NullPointerException();
    }
    request.clientInfo_ = value;
    request.bitField |= 0x00000010;
  }

  static void setFlag(Ratings$UserProfileRequest request, boolean value) {
    // Bit 0x2 makes false get written explicitly as field 2, not treated as absent.
    request.bitField |= 0x00000002;
    request.flag_ = value;
  }

  @Override
  public final void writeTo(CodedOutputStream output) throws IOException {
    // Present fields are written in ascending field-number order, followed by the unknown fields.
    if (((bitField & 0x00000001) == 0x00000001)) {
      output.writeInt64(1, userId_);
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      output.writeBool(2, flag_);
    }
    if (((bitField & 0x00000004) == 0x00000004)) {
      // getProfile substitutes the default profile, so writeMessage never receives null.
      output.writeMessage(3, getProfile());
    }
    if (((bitField & 0x00000008) == 0x00000008)) {
      output.writeMessage(4, getAvatar());
    }
    if (((bitField & 0x00000010) == 0x00000010)) {
      output.writeMessage(5, getClientInfo());
    }
    if (((bitField & 0x00000020) == 0x00000020)) {
      output.writeInt64(6, timestamp_);
    }
    unknownFields.writeTo(output);
  }

  @Override
  public final int getSerializedSize() {
    // -1 means not yet computed; a later change to the message would not update the cached size.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField & 0x00000001) == 0x00000001)) {
      // One key byte plus the varint: an id of 300 takes 2 bytes, so 3 in total, while a negative
      // id takes 10 bytes plus the key.
      size += CodedOutputStream
        .computeInt64Size(1, userId_);
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream
        .computeBoolSize(2, flag_);
    }
    if (((bitField & 0x00000004) == 0x00000004)) {
      size += CodedOutputStream
        .computeMessageSize(3, getProfile());
    }
    if (((bitField & 0x00000008) == 0x00000008)) {
      size += CodedOutputStream
        .computeMessageSize(4, getAvatar());
    }
    if (((bitField & 0x00000010) == 0x00000010)) {
      size += CodedOutputStream
        .computeMessageSize(5, getClientInfo());
    }
    if (((bitField & 0x00000020) == 0x00000020)) {
      size += CodedOutputStream
        .computeInt64Size(6, timestamp_);
    }
    size += unknownFields.getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  public static Ratings$UserProfileRequest$Builder newBuilder() {
    return (Ratings$UserProfileRequest$Builder) DEFAULT_INSTANCE.toBuilder();
  }

  @Override
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Ratings$UserProfileRequest();
      }
      case IS_INITIALIZED: {
        byte isInitialized = memoizedInitialized;
        if (isInitialized == 1) return DEFAULT_INSTANCE;
        if (isInitialized == 0) return null;

        boolean shouldMemoize = (Boolean) arg0;
        // Only the profile is checked, so a profile whose blurbs fail their own check makes the
        // whole request uninitialized.
        if (((bitField & 0x00000004) == 0x00000004) &&
            !getProfile().isInitialized()) {
          if (shouldMemoize) {
            memoizedInitialized = 0;
          }
          return null;
        }
        if (shouldMemoize) {
          memoizedInitialized = 1;
        }
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        // The byte argument selects the builder's package-level constructor.
        return new Ratings$UserProfileRequest$Builder((byte) 0);
      }
      case VISIT: {
        Visitor visitor =
            (Visitor) arg0;
        Ratings$UserProfileRequest other = (Ratings$UserProfileRequest) arg1;
        // The visitor gets both presence flags and values for each scalar field and returns the
        // one to keep.
        userId_ = visitor.visitLong(
            hasUserId(), userId_,
            other.hasUserId(), other.userId_);
        flag_ = visitor.visitBoolean(
            hasFlag(), flag_,
            other.hasFlag(), other.flag_);
        // Message fields are visited by reference, without presence flags.
        profile_ = visitor.visitMessage(
            profile_, other.profile_);
        avatar_ = visitor.visitMessage(
            avatar_, other.avatar_);
        clientInfo_ = visitor.visitMessage(
            clientInfo_, other.clientInfo_);
        timestamp_ = visitor.visitLong(
            hasTimestamp(), timestamp_,
            other.hasTimestamp(), other.timestamp_);
        // Only a merge ORs in the other request's bits, so its present fields become present here.
        if (visitor == MergeFromVisitor.INSTANCE) {
          bitField |= other.bitField;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input =
            (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry =
            (ExtensionRegistryLite) arg1;
        // Parsing runs until tag 0 or until parseUnknownField returns false.
        boolean done = false;
        try {
          while (!done) {
            // The tag is field shifted left by 3, OR wire type. For example, userId varint gives
            // 8, and clientInfo length-delimited gives 42.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Tags not listed below are stored as unknown fields and written back by writeTo.
                if (!parseUnknownField(tag, input)) {
                  done = true;
                }
                break;
              }
              case 8: {
                bitField |= 0x00000001;
                userId_ = input.readInt64();
                break;
              }
              case 16: {
                bitField |= 0x00000002;
                flag_ = input.readBool();
                break;
              }
              case 26: {
                // A profile arrives as key (3 << 3) | 2 = 26. If one is already present, the new
                // record is merged into it instead of replacing it.
                Ratings$UserProfile$Builder subBuilder = null;
                if (((bitField & 0x00000004) == 0x00000004)) {
                  subBuilder = (Ratings$UserProfile$Builder) profile_.toBuilder();
                }
                profile_ = (Ratings$UserProfile) input.readMessage(Ratings$UserProfile.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(profile_);
                  profile_ = (Ratings$UserProfile) subBuilder.buildPartial();
                }
                bitField |= 0x00000004;
                break;
              }
              case 34: {
                Ratings$Image$Builder subBuilder = null;
                if (((bitField & 0x00000008) == 0x00000008)) {
                  subBuilder = (Ratings$Image$Builder) avatar_.toBuilder();
                }
                avatar_ = (Ratings$Image) input.readMessage(Ratings$Image.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(avatar_);
                  avatar_ = (Ratings$Image) subBuilder.buildPartial();
                }
                bitField |= 0x00000008;
                break;
              }
              case 42: {
                // A repeated client-information record is merged into the earlier one through its
                // builder, the same way as profile and avatar.
                ClientInfoBuilder subBuilder = null;
                if (((bitField & 0x00000010) == 0x00000010)) {
                  subBuilder = (ClientInfoBuilder) clientInfo_.toBuilder();
                }
                clientInfo_ = (ClientInfo) input.readMessage(ClientInfo.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(clientInfo_);
                  clientInfo_ = (ClientInfo) subBuilder.buildPartial();
                }
                bitField |= 0x00000010;
                break;
              }
              case 48: {
                bitField |= 0x00000020;
                timestamp_ = input.readInt64();
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // The partly parsed request is attached to the exception before it is rethrown wrapped
          // in a RuntimeException.
          e.setUnfinishedMessage(this);
          throw new RuntimeException(e);
        } catch (IOException e) {
          // Plain I/O failures are turned into an InvalidProtocolBufferException so callers see
          // one exception type inside the wrapper.
          InvalidProtocolBufferException ex = new InvalidProtocolBufferException(
              e.getMessage());
          ex.setUnfinishedMessage(this);
          throw new RuntimeException(ex);
        }
        // Parsed values are stored in this instance; the non-null return only signals completion.
        return DEFAULT_INSTANCE;
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        if (PARSER == null) {
          synchronized (Ratings$UserProfileRequest.class) {
            // The re-check under the lock ensures only one parser is created when threads race.
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }
}
