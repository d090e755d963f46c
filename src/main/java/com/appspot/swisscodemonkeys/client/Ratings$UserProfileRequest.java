package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ae;
import com.google.protobuf.af;
import com.google.protobuf.aw;
import com.google.protobuf.l;
import com.google.protobuf.t;
import com.google.protobuf.z;

import java.io.IOException;

import scm.proto.ByteString2;
import scm.proto.KeyBuilder;

/**
 * Request message: user id, flag, nested profile, avatar, key and timestamp, each tracked by a
 * presence bit.
 */
public final class Ratings$UserProfileRequest extends GeneratedMessageLite
    implements Ratings$UserProfileRequestOrBuilder {
  private static volatile aw PARSER;
  static final Ratings$UserProfileRequest DEFAULT_INSTANCE = new Ratings$UserProfileRequest();

  static {
    DEFAULT_INSTANCE.p();
  }

  private Ratings$UserProfileRequest() {
  }

  /**
   * The bits are 0x1 userId, 0x2 flag, 0x4 profile, 0x8 avatar, 0x10 key and 0x20 timestamp.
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

  private Ratings$UserProfile profile_;

  private Ratings$UserProfile getProfile() {
    return profile_ == null ? Ratings$UserProfile.getDefaultInstance() : profile_;
  }

  private Ratings$Image avatar_;

  private Ratings$Image getAvatar() {
    return avatar_ == null ? Ratings$Image.getDefaultInstance() : avatar_;
  }

  ByteString2 key_;

  private ByteString2 getKey() {
    return key_ == null ? ByteString2.getDefaultInstance() : key_;
  }

  private long timestamp_;

  private boolean hasTimestamp() {
    return ((bitField & 0x00000020) == 0x00000020);
  }

  private byte memoizedInitialized = -1;

  // Accessors used by the builder.
  static void access$1900(Ratings$UserProfileRequest request, long value) {
    request.bitField |= 0x00000001;
    request.userId_ = value;
  }

  static void access$2000(Ratings$UserProfileRequest request, ByteString2 value) {
    // A null key is rejected, because bit 0x10 would otherwise mark a null field as present for
    // serialization.
    if (value == null) {
      throw new NullPointerException();
    }
    request.key_ = value;
    request.bitField |= 0x00000010;
  }

  static void access$2100(Ratings$UserProfileRequest request, boolean value) {
    request.bitField |= 0x00000002;
    request.flag_ = value;
  }

  @Override
  public final void a(CodedOutputStream output) throws IOException {
    if (((bitField & 0x00000001) == 0x00000001)) {
      output.a(1, userId_);
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      output.a(2, flag_);
    }
    // Profile and avatar are written only when their bits are set. No setter shown here sets them,
    // so only parsing or merging does.
    if (((bitField & 0x00000004) == 0x00000004)) {
      output.a(3, getProfile());
    }
    if (((bitField & 0x00000008) == 0x00000008)) {
      output.a(4, getAvatar());
    }
    if (((bitField & 0x00000010) == 0x00000010)) {
      output.a(5, getKey());
    }
    if (((bitField & 0x00000020) == 0x00000020)) {
      output.a(6, timestamp_);
    }
    t_2.a(output);
  }

  @Override
  public final int a() {
    // Cached serialized size, where -1 means not computed. The message must not change after the
    // first size call.
    int size = u_2;
    if (size != -1) return size;

    size = 0;
    if (((bitField & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream
        .c(1, userId_);
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream
        .h(2);
    }
    if (((bitField & 0x00000004) == 0x00000004)) {
      size += CodedOutputStream
        .b(3, getProfile());
    }
    if (((bitField & 0x00000008) == 0x00000008)) {
      size += CodedOutputStream
        .b(4, getAvatar());
    }
    if (((bitField & 0x00000010) == 0x00000010)) {
      size += CodedOutputStream
        .b(5, getKey());
    }
    if (((bitField & 0x00000020) == 0x00000020)) {
      size += CodedOutputStream
        .c(6, timestamp_);
    }
    size += t_2.d();
    u_2 = size;
    return size;
  }

  public static Ratings$UserProfileRequest$Builder newBuilder() {
    return (Ratings$UserProfileRequest$Builder) DEFAULT_INSTANCE.r();
  }

  @Override
  protected final Object a(
      GeneratedMessageLite$MethodToInvoke method,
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
        // Initialized unless a present profile reports itself uninitialized, which means its
        // blurbs failed the check.
        if (((bitField & 0x00000004) == 0x00000004) &&
            !getProfile().q()) {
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
        // There are no repeated fields, so nothing needs freezing.
        return null;
      }
      case NEW_BUILDER: {
        return new Ratings$UserProfileRequest$Builder((byte) 0);
      }
      case VISIT: {
        af visitor =
            (af) arg0;
        Ratings$UserProfileRequest other = (Ratings$UserProfileRequest) arg1;
        userId_ = visitor.a(
            hasUserId(), userId_,
            other.hasUserId(), other.userId_);
        flag_ = visitor.a(
            hasFlag(), flag_,
            other.hasFlag(), other.flag_);
        profile_ = (Ratings$UserProfile) visitor.a(
            profile_, other.profile_);
        avatar_ = (Ratings$Image) visitor.a(
            avatar_, other.avatar_);
        key_ = (ByteString2) visitor.a(
            key_, other.key_);
        timestamp_ = visitor.a(
            hasTimestamp(), timestamp_,
            other.hasTimestamp(), other.timestamp_);
        // Only a merge visit combines the presence bits. Without it, fields merged from the other
        // message would not be serialized.
        if (visitor == ae.a) {
          bitField |= other.bitField;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        l input =
            (l) arg0;
        t extensionRegistry =
            (t) arg1;
        boolean done = false;
        try {
          while (!done) {
            // The tag is field shifted left by 3, OR wire type. For example, userId varint gives
            // 8, and key length-delimited gives 42.
            int tag = input.a();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                if (!a(tag, input)) {
                  done = true;
                }
                break;
              }
              case 8: {
                bitField |= 0x00000001;
                userId_ = input.d();
                break;
              }
              case 16: {
                bitField |= 0x00000002;
                flag_ = input.h();
                break;
              }
              case 26: {
                Ratings$UserProfile$Builder subBuilder = null;
                // A repeated profile field merges into the one already parsed instead of replacing
                // it.
                if (((bitField & 0x00000004) == 0x00000004)) {
                  subBuilder = (Ratings$UserProfile$Builder) profile_.r();
                }
                profile_ = (Ratings$UserProfile) input.a(Ratings$UserProfile.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.a(profile_);
                  profile_ = (Ratings$UserProfile) subBuilder.g();
                }
                bitField |= 0x00000004;
                break;
              }
              case 34: {
                Ratings$Image$Builder subBuilder = null;
                if (((bitField & 0x00000008) == 0x00000008)) {
                  subBuilder = (Ratings$Image$Builder) avatar_.r();
                }
                avatar_ = (Ratings$Image) input.a(Ratings$Image.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.a(avatar_);
                  avatar_ = (Ratings$Image) subBuilder.g();
                }
                bitField |= 0x00000008;
                break;
              }
              case 42: {
                KeyBuilder subBuilder = null;
                if (((bitField & 0x00000010) == 0x00000010)) {
                  subBuilder = (KeyBuilder) key_.r();
                }
                key_ = (ByteString2) input.a(ByteString2.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.a(key_);
                  key_ = (ByteString2) subBuilder.g();
                }
                bitField |= 0x00000010;
                break;
              }
              case 48: {
                bitField |= 0x00000020;
                timestamp_ = input.d();
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          e.a = this;
          throw new RuntimeException(e);
        } catch (IOException e) {
          InvalidProtocolBufferException ex = new InvalidProtocolBufferException(
              e.getMessage());
          ex.a = this;
          throw new RuntimeException(ex);
        }
        return DEFAULT_INSTANCE;
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Lazily creates one shared parser, using double-checked locking on the volatile field.
        if (PARSER == null) {
          synchronized (Ratings$UserProfileRequest.class) {
            if (PARSER == null) {
              PARSER = new z(DEFAULT_INSTANCE);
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
