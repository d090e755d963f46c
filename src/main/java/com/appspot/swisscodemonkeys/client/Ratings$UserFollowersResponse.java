/*
 * Returns one page of followers as a repeated list of user profiles plus an optional cursor
 * string. The profiles sit in a ProtobufList that is frozen when the message is made immutable.
 * Both addAllUsers and the parser replace the list with a mutable copy before adding to it. Only
 * the cursor has a presence bit; the list is written element by element, so an empty list emits
 * nothing. Initialization is checked profile by profile, and the result can be cached.
 */
package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

public final class Ratings$UserFollowersResponse extends
    GeneratedMessageLite implements
    Ratings$UserFollowersResponseOrBuilder {
  private Ratings$UserFollowersResponse() {
    // Starts as the library's empty list, which cannot be changed; the first add swaps in a
    // mutable copy.
    users_ = emptyProtobufList();
    cursor_ = "";
  }
  /**
   * Bit 0x01 marks the cursor as present. The list needs no bit because its size shows whether it
   * has content.
   */
  int bitField;
  // -1: not yet computed, 0: not initialized, 1: initialized.
  private byte memoizedIsInitialized = -1;
  public ProtobufList users_;
  public String cursor_;

  public static Ratings$UserFollowersResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  void addAllUsers(
      Iterable values) {
    // The list may be frozen, as in the default instance or after makeImmutable, so it is copied
    // before any add.
    if (!users_.isModifiable()) {
      users_ =
          GeneratedMessageLite.mutableCopy(users_);
    }
    addAll(
        values, users_);
  }

  void setCursor(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000001;
    cursor_ = value;
  }

  public static Ratings$UserFollowersResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Ratings$UserFollowersResponse$Builder newBuilder() {
    return (Ratings$UserFollowersResponse$Builder) DEFAULT_INSTANCE.toBuilder();
  }

  // Serialized size, cached after the first computation.
  @Override
  public final int getSerializedSize() {
    int memoizedSize = this.memoizedSerializedSize;
    if (memoizedSize != -1) {
      return memoizedSize;
    }
    int size = 0;
    for (int i = 0; i < users_.size(); i++) {
      // Each profile is written as a length-delimited field 1: a tag byte, a length varint, then
      // the body. For example, a 20-byte profile costs 1 + 1 + 20 = 22 bytes.
      size += CodedOutputStream.computeMessageSize(1, (MessageLite) users_.get(i));
    }
    if ((bitField & 1) == 1) {
      size += CodedOutputStream.computeStringSize(2, cursor_);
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
        return new Ratings$UserFollowersResponse();
      }
      case IS_INITIALIZED: {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return DEFAULT_INSTANCE;
        if (isInitialized == 0) return null;

        // arg0 says whether to cache the answer; without caching, each call rescans the list.
        boolean shouldMemoize = ((Boolean) arg0).booleanValue();
        for (int i = 0; i < users_.size(); i++) {
          // One uninitialized profile makes the whole response uninitialized, and the scan stops
          // at the first one found.
          if (!((Ratings$UserProfile) users_.get(i)).isInitialized()) {
            if (shouldMemoize) memoizedIsInitialized = 0;
            return null;
          }
        }
        if (shouldMemoize) memoizedIsInitialized = 1;
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezing the list here is what later forces a mutableCopy before any add.
        users_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Ratings$UserFollowersResponse$Builder((byte) 0);
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        Ratings$UserFollowersResponse other = (Ratings$UserFollowersResponse) arg1;
        // Both lists are handed to the visitor, and the cursor's presence bit is merged separately
        // below.
        users_ = visitor.visitList(users_, other.users_);
        cursor_ = visitor.visitString(
            hasCursor(), cursor_,
            other.hasCursor(), other.cursor_);
        if (visitor == MergeFromVisitor.INSTANCE) {
          bitField |= other.bitField;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        // The registry is passed along to each nested profile parse.
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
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
              case 10: {
                if (!users_.isModifiable()) {
                  users_ =
                      GeneratedMessageLite.mutableCopy(users_);
                }
                // Each tag 10 record is one profile, parsed by the profile's own parser and
                // appended, so repeated tags build the list in input order.
                users_.add(input.readMessage(Ratings$UserProfile.parser(), extensionRegistry));
                break;
              }
              case 18: {
                String s = input.readString();
                bitField |= 0x00000001;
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
        if (PARSER == null) {
          synchronized (Ratings$UserFollowersResponse.class) {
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
    // Profiles go first, one field 1 record each in list order, then the cursor; this matches the
    // order used in getSerializedSize.
    for (int i = 0; i < users_.size(); i++) {
      stream.writeMessage(1, (MessageLite) users_.get(i));
    }
    if ((bitField & 1) == 1) {
      stream.writeString(2, cursor_);
    }
    unknownFields.writeTo(stream);
  }

  /**
   * Public view of the cursor presence bit; the VISIT case also uses it.
   */
  public final boolean hasCursor() {
    return (bitField & 1) == 1;
  }

  static final Ratings$UserFollowersResponse DEFAULT_INSTANCE;
  static {
    // Frozen at class load, which also freezes its empty list; builders copy from it.
    DEFAULT_INSTANCE = new Ratings$UserFollowersResponse();
    DEFAULT_INSTANCE.makeImmutable();
  }

  private static volatile Parser PARSER;
}
