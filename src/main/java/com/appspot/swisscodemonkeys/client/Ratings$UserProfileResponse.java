/*
 * An immutable protocol-buffer message that holds an optional user profile, a visibility flag, a
 * score, a rating and a repeated list of image items. Presence of the four singular fields is kept
 * as bits in bitField0, and serialization emits only the fields whose bit is set, in field-number
 * order, followed by each image and then any retained unknown fields. The protobuf runtime drives
 * creation, parsing, merging, validation and freezing through dynamicMethod, which dispatches on
 * the requested operation. One frozen default instance, built in the static block, is the
 * prototype for builders and for the lazily created parser.
 */
package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class Ratings$UserProfileResponse extends GeneratedMessageLite
    implements Ratings$UserProfileResponseOrBuilder {

  private Ratings$UserProfileResponse() {
    // The list starts as the shared empty list; parsing swaps in a mutable copy before the first
    // add.
    images_ = emptyProtobufList();
  }
  /**
   * Presence bits: 0x1 profile, 0x2 visible, 0x4 score, 0x8 rating. A field counts as present once
   * parsed or merged, even if it holds its default value.
   */
  private int bitField0;

  private Ratings$UserProfile userProfile;

  private boolean visible;

  private int score;

  private int rating;


  private boolean hasVisible() {
    return ((bitField0 & 0x00000002) == 0x00000002);
  }

  private boolean hasScore() {
    return ((bitField0 & 0x00000004) == 0x00000004);
  }

  private boolean hasRating() {
    return ((bitField0 & 0x00000008) == 0x00000008);
  }

  public static Ratings$UserProfileResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Ratings$UserProfileResponse$Builder newBuilder() {
    return (Ratings$UserProfileResponse$Builder) DEFAULT_INSTANCE.toBuilder();
  }

  @Override
  public final int getSerializedSize() {
    // A cached value of -1 means the size has not been computed yet; any other value is returned
    // as is.
    int size = memoizedSerializedSize;
    if (size != -1) return size;
    size = 0;
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      // Counts the field-1 tag, the length prefix and the nested profile's own size.
      size += CodedOutputStream
        .computeMessageSize(1, getUserProfile());
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream
        .computeBoolSize(2, visible);
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      size += CodedOutputStream
        .computeInt32Size(3, score);
    }
    if (((bitField0 & 0x00000008) == 0x00000008)) {
      size += CodedOutputStream
        .computeInt32Size(4, rating);
    }
    // Each image is written as a separate field-5 entry, so the repeated field adds one message
    // size per element.
    for (int i = 0; i < images_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(5, (MessageLite) images_.get(i));
    }
    // Unknown fields kept from parsing are counted so that they survive re-serialization.
    size += unknownFields.getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Ratings$UserProfileResponse();
      }
      case IS_INITIALIZED: {
        // The tri-state cache uses -1 for unknown, 1 for initialized and 0 for not initialized; a
        // non-null return means initialized and null means not.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return DEFAULT_INSTANCE;
        if (isInitialized == 0) return null;

        // arg0 says whether this check may store its result in the cache.
        boolean shouldMemoize = ((Boolean) arg0).booleanValue();
        // The only condition checked is that a present profile is itself initialized; an absent
        // profile passes.
        if (!((bitField0 & 0x00000001) == 0x00000001)
            || getUserProfile().isInitialized()) {
          if (shouldMemoize) memoizedIsInitialized = 1;
          return DEFAULT_INSTANCE;
        }
        if (shouldMemoize) memoizedIsInitialized = 0;
        return null;
      }
      case MAKE_IMMUTABLE: {
        images_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Ratings$UserProfileResponse$Builder((byte) 0);
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        Ratings$UserProfileResponse other = (Ratings$UserProfileResponse) arg1;
        userProfile = visitor.visitMessage(userProfile, other.userProfile);


        visible = visitor.visitBoolean(((bitField0 & 0x00000002) == 2), visible,
            ((other.bitField0 & 0x00000002) == 2), other.visible);
        score = visitor.visitInt(((bitField0 & 0x00000004) == 4), score,
            ((other.bitField0 & 0x00000004) == 4), other.score);
        rating = visitor.visitInt(((bitField0 & 0x00000008) == 8), rating,
            ((other.bitField0 & 0x00000008) == 8), other.rating);

        images_ = visitor.visitList(images_, other.images_);
        // Presence bits are ORed only when merging, so a merged message keeps every field that
        // either side had set.
        if (visitor == MergeFromVisitor.INSTANCE) {
          bitField0 |= other.bitField0;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;


        boolean done = false;
        while (!done) {
          try {
            // A tag is the field number shifted left by three, ORed with the wire type. For
            // example 10 = 1<<3|2 is field 1 length-delimited, 16, 24 and 32 are fields 2 to 4 as
            // varints, 42 is field 5 length-delimited, and 0 marks the end of input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10: {
                Ratings$UserProfile$Builder subBuilder = null;
                // If a profile is already present, a repeated field-1 entry is merged into it
                // rather than replacing it.
                if (((bitField0 & 0x00000001) == 0x00000001)) {
                  subBuilder = (Ratings$UserProfile$Builder) userProfile.toBuilder();
                }
                userProfile = (Ratings$UserProfile) input.readMessage(
                    Ratings$UserProfile.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(userProfile);
                  userProfile = (Ratings$UserProfile) subBuilder.buildPartial();
                }
                bitField0 |= 0x00000001;
                break;
              }
              case 16: {
                bitField0 |= 0x00000002;
                visible = input.readBool();
                break;
              }
              case 24: {
                bitField0 |= 0x00000004;
                score = input.readInt32();
                break;
              }
              case 32: {
                bitField0 |= 0x00000008;
                rating = input.readInt32();
                break;
              }
              case 42: {
                // The copy is needed because the current list may be the shared empty list or a
                // frozen one, and neither accepts adds.
                if (!images_.isModifiable()) {
                  images_ = GeneratedMessageLite.mutableCopy(images_);
                }
                images_.add(
                    input.readMessage(Ratings$UserProfileResponseImageItem.parser(), extensionRegistry));
                break;
              }
              default: {
                // parseUnknownField keeps unrecognised fields and returns false to end the loop.
                if (!parseUnknownField(tag, input)) {
                  done = true;
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Attaches the partly parsed message, then wraps the error in an unchecked exception
            // because dynamicMethod declares no checked ones.
            e.setUnfinishedMessage(this);
            throw new RuntimeException(e);
          } catch (IOException e) {
            InvalidProtocolBufferException wrapped =
                new InvalidProtocolBufferException(e.getMessage());
            wrapped.setUnfinishedMessage(this);
            throw new RuntimeException(wrapped);
          }
        }
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile field creates the parser only once, even when
        // several threads ask for it.
        if (PARSER == null) {
          synchronized (Ratings$UserProfileResponse.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      default: {
        throw new UnsupportedOperationException();
      }
    }
  }

  static {
    Ratings$UserProfileResponse defaultInstance = new Ratings$UserProfileResponse();
    DEFAULT_INSTANCE = defaultInstance;
    // Freezing the default instance lets it be shared as the prototype for every builder and for
    // the parser.
    defaultInstance.makeImmutable();
  }

  @Override
  public final void writeTo(CodedOutputStream output)
      throws IOException {
    // Writes fields in the same order and under the same presence checks that getSerializedSize
    // counts.
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      output.writeMessage(1, getUserProfile());
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      output.writeBool(2, visible);
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      output.writeInt32(3, score);
    }
    if (((bitField0 & 0x00000008) == 0x00000008)) {
      output.writeInt32(4, rating);
    }
    for (int i = 0; i < images_.size(); i++) {
      output.writeMessage(5, (MessageLite) images_.get(i));
    }
    unknownFields.writeTo(output);
  }

  private static volatile Parser PARSER;

  static final Ratings$UserProfileResponse DEFAULT_INSTANCE;
  private byte memoizedIsInitialized = -1;

  private ProtobufList images_;

  public final Ratings$UserProfile getUserProfile() {
    // An unset profile yields the profile's default instance, so callers never receive null.
    return userProfile == null ? Ratings$UserProfile.getDefaultInstance() : userProfile;
  }

}
