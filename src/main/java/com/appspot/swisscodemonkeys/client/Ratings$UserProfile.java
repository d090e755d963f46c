/*
 * Holds a user profile as a lite protocol buffer message with sixteen singular fields and two
 * repeated fields, tags and badges. Each singular field has its own presence bit in one int mask.
 * The builder goes through the static setters, each of which sets a bit and stores a value.
 * writeTo and getSerializedSize emit present singular fields and every list element in ascending
 * field-number order, then append the preserved unknown fields. dynamicMethod is the one entry
 * point the protobuf runtime calls to create instances, check initialization, freeze lists, merge
 * another message or a stream, and get the shared parser.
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

public final class Ratings$UserProfile extends GeneratedMessageLite implements Ratings$UserProfileOrBuilder {
  /**
   * Built lazily in GET_PARSER under the class lock; volatile lets the unlocked first check see a
   * fully constructed parser.
   */
  private static volatile Parser PARSER;
  /**
   * Shared empty message returned by getDefaultInstance, used as the starting point by newBuilder
   * and the parser, and returned as the non-null result of IS_INITIALIZED and MERGE_FROM_STREAM.
   */
  static final Ratings$UserProfile DEFAULT_INSTANCE = new Ratings$UserProfile();

  static {
    // makeImmutable reaches the MAKE_IMMUTABLE case below, which freezes the two lists so the
    // shared default cannot be changed through them.
    DEFAULT_INSTANCE.makeImmutable();
  }

  /**
   * Private, so instances come only from NEW_MUTABLE_INSTANCE or the static default.
   */
  private Ratings$UserProfile() {
  }

  /**
   * Presence bits in declaration order: 0x1 name through 0x2000 followerCount, then 0x4000 userId and
   * 0x8000 level. Avatar uses 0x8 and blurbs 0x10.
   */
  int bitField;

  /**
   * Starts as the empty string; hasName tells a name that was set to "" apart from one never set.
   */
  public String name_ = "";

  public final boolean hasName() {
    return ((bitField & 0x00000001) == 0x00000001);
  }

  public String about_ = "";

  private boolean hasAbout() {
    return ((bitField & 0x00000002) == 0x00000002);
  }

  /**
   * Raw enum number; the stream parser stores only numbers that Gender.forNumber recognises.
   */
  private int gender_;

  public final boolean hasGender() {
    return ((bitField & 0x00000004) == 0x00000004);
  }

  /**
   * When forNumber yields null for the stored number, MALE is returned in its place.
   */
  public final Ratings$UserProfile$Gender getGender() {
    Ratings$UserProfile$Gender result = Ratings$UserProfile$Gender.forNumber(gender_);
    return result == null ? Ratings$UserProfile$Gender.MALE : result;
  }

  /**
   * Stays null until a record is parsed or merged; getAvatar substitutes the default Image so
   * writeTo and getSerializedSize never see null.
   */
  private Ratings$Image avatar_;

  private Ratings$Image getAvatar() {
    return avatar_ == null ? Ratings$Image.getDefaultInstance() : avatar_;
  }

  private Ratings$BlurbList blurbs_;

  private Ratings$BlurbList getBlurbs() {
    return blurbs_ == null ? Ratings$BlurbList.getDefaultInstance() : blurbs_;
  }

  public String picture_ = "";

  public final boolean hasPicture() {
    return ((bitField & 0x00000020) == 0x00000020);
  }

  private int deprecatedAge_;

  @Deprecated
  private boolean hasDeprecatedAge() {
    return ((bitField & 0x00000040) == 0x00000040);
  }

  private boolean verified_;

  private boolean hasVerified() {
    return ((bitField & 0x00000080) == 0x00000080);
  }

  private boolean active_;

  private boolean hasActive() {
    return ((bitField & 0x00000100) == 0x00000100);
  }

  /**
   * Separate from deprecatedAge_: age is field 10 with bit 0x200, while deprecatedAge is field 7
   * with bit 0x40.
   */
  public int age_;

  public final boolean hasAge() {
    return ((bitField & 0x00000200) == 0x00000200);
  }

  private long timestamp_;

  private boolean hasTimestamp() {
    return ((bitField & 0x00000400) == 0x00000400);
  }

  private boolean premium_;

  private boolean hasPremium() {
    return ((bitField & 0x00000800) == 0x00000800);
  }

  public long followingCount_;

  private boolean hasFollowingCount() {
    return ((bitField & 0x00001000) == 0x00001000);
  }

  public long followerCount_;

  private boolean hasFollowerCount() {
    return ((bitField & 0x00002000) == 0x00002000);
  }

  /**
   * Has no presence bit, so an empty list means absent. It starts as the shared immutable empty
   * list and is replaced by a mutable copy before the parser adds its first element.
   */
  private ProtobufList tags_ = emptyProtobufList();

  /**
   * Holds StoreItem messages, which getBadges casts back. An index outside 0 to size minus one is
   * rejected by the list.
   */
  private ProtobufList badges_ = emptyProtobufList();

  public final int getBadgesCount() {
    return badges_.size();
  }

  public final Ratings$StoreItem getBadges(int index) {
    return (Ratings$StoreItem) badges_.get(index);
  }

  public long userId_;

  private boolean hasUserId() {
    return ((bitField & 0x00004000) == 0x00004000);
  }

  public int level_;

  private boolean hasLevel() {
    return ((bitField & 0x00008000) == 0x00008000);
  }

  /**
   * -1 means not yet checked, 0 not initialized and 1 initialized; it is stored only when the
   * caller asks to memoize.
   */
  private byte memoizedInitialized = -1;

  // Accessors used by the builder.
  static void setUserId(Ratings$UserProfile profile, long value) {
    // Setting bit 0x4000 makes writeTo emit field 17 even when the value is 0.
    profile.bitField |= 0x00004000;
    profile.userId_ = value;
  }

  static void setName(Ratings$UserProfile profile, String value) {
    // Null is rejected before the bit is set, so a failed call leaves the message unchanged.
    if (value == null) {
      throw new NullPointerException();
    }
    profile.bitField |= 0x00000001;
    profile.name_ = value;
  }

  public static Ratings$UserProfile getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  @Override
  public final void writeTo(CodedOutputStream output) throws IOException {
    if (((bitField & 0x00000001) == 0x00000001)) {
      output.writeString(1, name_);
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      output.writeString(2, about_);
    }
    if (((bitField & 0x00000004) == 0x00000004)) {
      output.writeInt32(3, gender_);
    }
    if (((bitField & 0x00000008) == 0x00000008)) {
      output.writeMessage(4, getAvatar());
    }
    if (((bitField & 0x00000010) == 0x00000010)) {
      output.writeMessage(5, getBlurbs());
    }
    if (((bitField & 0x00000020) == 0x00000020)) {
      output.writeString(6, picture_);
    }
    if (((bitField & 0x00000040) == 0x00000040)) {
      output.writeInt32(7, deprecatedAge_);
    }
    if (((bitField & 0x00000080) == 0x00000080)) {
      output.writeBool(8, verified_);
    }
    if (((bitField & 0x00000100) == 0x00000100)) {
      output.writeBool(9, active_);
    }
    if (((bitField & 0x00000200) == 0x00000200)) {
      output.writeInt32(10, age_);
    }
    if (((bitField & 0x00000400) == 0x00000400)) {
      output.writeInt64(11, timestamp_);
    }
    if (((bitField & 0x00000800) == 0x00000800)) {
      output.writeBool(12, premium_);
    }
    if (((bitField & 0x00001000) == 0x00001000)) {
      output.writeInt64(13, followingCount_);
    }
    if (((bitField & 0x00002000) == 0x00002000)) {
      output.writeInt64(14, followerCount_);
    }
    // Each tag becomes its own field-15 record in list order; an empty list writes nothing.
    for (int i = 0; i < tags_.size(); i++) {
      output.writeString(15, (String) tags_.get(i));
    }
    for (int i = 0; i < badges_.size(); i++) {
      output.writeMessage(16, (MessageLite) badges_.get(i));
    }
    if (((bitField & 0x00004000) == 0x00004000)) {
      output.writeInt64(17, userId_);
    }
    if (((bitField & 0x00008000) == 0x00008000)) {
      output.writeInt32(18, level_);
    }
    // Unknown fields are appended last, including gender numbers the enum rejected during parsing,
    // so they survive a parse and write round trip.
    unknownFields.writeTo(output);
  }

  @Override
  public final int getSerializedSize() {
    // -1 means not computed. A cached value is returned without recomputation, so it is only
    // correct if the message does not change after the first call.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream
        .computeStringSize(1, name_);
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream
        .computeStringSize(2, about_);
    }
    // computeEnumSize is used here while writeTo uses writeInt32; both encode the int as the same
    // varint, so the size matches the bytes written.
    if (((bitField & 0x00000004) == 0x00000004)) {
      size += CodedOutputStream
        .computeEnumSize(3, gender_);
    }
    if (((bitField & 0x00000008) == 0x00000008)) {
      size += CodedOutputStream
        .computeMessageSize(4, getAvatar());
    }
    if (((bitField & 0x00000010) == 0x00000010)) {
      size += CodedOutputStream
        .computeMessageSize(5, getBlurbs());
    }
    if (((bitField & 0x00000020) == 0x00000020)) {
      size += CodedOutputStream
        .computeStringSize(6, picture_);
    }
    if (((bitField & 0x00000040) == 0x00000040)) {
      size += CodedOutputStream
        .computeInt32Size(7, deprecatedAge_);
    }
    if (((bitField & 0x00000080) == 0x00000080)) {
      size += CodedOutputStream
        .computeBoolSize(8, verified_);
    }
    if (((bitField & 0x00000100) == 0x00000100)) {
      size += CodedOutputStream
        .computeBoolSize(9, active_);
    }
    if (((bitField & 0x00000200) == 0x00000200)) {
      size += CodedOutputStream
        .computeInt32Size(10, age_);
    }
    if (((bitField & 0x00000400) == 0x00000400)) {
      size += CodedOutputStream
        .computeInt64Size(11, timestamp_);
    }
    if (((bitField & 0x00000800) == 0x00000800)) {
      size += CodedOutputStream
        .computeBoolSize(12, premium_);
    }
    if (((bitField & 0x00001000) == 0x00001000)) {
      size += CodedOutputStream
        .computeInt64Size(13, followingCount_);
    }
    if (((bitField & 0x00002000) == 0x00002000)) {
      size += CodedOutputStream
        .computeInt64Size(14, followerCount_);
    }
    {
      // String lengths and bytes are summed here without keys; the keys are added after the loop.
      int dataSize = 0;
      for (int i = 0; i < tags_.size(); i++) {
        dataSize += CodedOutputStream
          .computeStringSizeNoTag((String) tags_.get(i));
      }
      size += dataSize;
      // Each tag key is one byte: (15 << 3) | 2 = 122, which is below 128. Three tags therefore
      // add 3 bytes of keys.
      size += 1 * tags_.size();
    }
    // computeMessageSize includes the key, which is two bytes here: (16 << 3) | 2 = 130.
    for (int i = 0; i < badges_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(16, (MessageLite) badges_.get(i));
    }
    if (((bitField & 0x00004000) == 0x00004000)) {
      size += CodedOutputStream
        .computeInt64Size(17, userId_);
    }
    if (((bitField & 0x00008000) == 0x00008000)) {
      size += CodedOutputStream
        .computeInt32Size(18, level_);
    }
    size += unknownFields.getSerializedSize();
    // Cached so that repeated calls, such as those made while writing this message nested in
    // another, skip the walk.
    memoizedSerializedSize = size;
    return size;
  }

  public static Ratings$UserProfile$Builder newBuilder() {
    // toBuilder on the shared default gives a builder whose working copy starts empty.
    return (Ratings$UserProfile$Builder) DEFAULT_INSTANCE.toBuilder();
  }

  @Override
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    // Selected by the runtime's method kind; arg0 and arg1 change meaning per case.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Ratings$UserProfile();
      }
      case IS_INITIALIZED: {
        byte isInitialized = memoizedInitialized;
        // A non-null result means initialized and null means not; a memoized answer skips the
        // check.
        if (isInitialized == 1) return DEFAULT_INSTANCE;
        if (isInitialized == 0) return null;

        // arg0 is a Boolean that says whether to cache the answer in memoizedInitialized.
        boolean shouldMemoize = (Boolean) arg0;
        // Only blurbs can fail the initialization check. The other fields, including avatar and
        // badges, are not checked.
        if (((bitField & 0x00000010) == 0x00000010) &&
            !getBlurbs().isInitialized()) {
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
        // Only the lists need freezing; scalar and message fields have no mutable container.
        tags_.makeImmutable();
        badges_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        // The byte argument selects the builder's package-level constructor.
        return new Ratings$UserProfile$Builder((byte) 0);
      }
      case VISIT: {
        Visitor visitor =
            (Visitor) arg0;
        Ratings$UserProfile other = (Ratings$UserProfile) arg1;
        // Each visit call receives both presence flags and both values and returns the value to
        // keep; which one it keeps depends on the visitor.
        name_ = visitor.visitString(
            hasName(), name_,
            other.hasName(), other.name_);
        about_ = visitor.visitString(
            hasAbout(), about_,
            other.hasAbout(), other.about_);
        gender_ = visitor.visitInt(
            hasGender(), gender_,
            other.hasGender(), other.gender_);
        // Message fields pass no presence flags; the visitor works from null versus non-null
        // references.
        avatar_ = visitor.visitMessage(
            avatar_, other.avatar_);
        blurbs_ = visitor.visitMessage(
            blurbs_, other.blurbs_);
        picture_ = visitor.visitString(
            hasPicture(), picture_,
            other.hasPicture(), other.picture_);
        deprecatedAge_ = visitor.visitInt(
            hasDeprecatedAge(), deprecatedAge_,
            other.hasDeprecatedAge(), other.deprecatedAge_);
        verified_ = visitor.visitBoolean(
            hasVerified(), verified_,
            other.hasVerified(), other.verified_);
        active_ = visitor.visitBoolean(
            hasActive(), active_,
            other.hasActive(), other.active_);
        age_ = visitor.visitInt(
            hasAge(), age_,
            other.hasAge(), other.age_);
        timestamp_ = visitor.visitLong(
            hasTimestamp(), timestamp_,
            other.hasTimestamp(), other.timestamp_);
        premium_ = visitor.visitBoolean(
            hasPremium(), premium_,
            other.hasPremium(), other.premium_);
        followingCount_ = visitor.visitLong(
            hasFollowingCount(), followingCount_,
            other.hasFollowingCount(), other.followingCount_);
        followerCount_ = visitor.visitLong(
            hasFollowerCount(), followerCount_,
            other.hasFollowerCount(), other.followerCount_);
        // The list visitor combines both lists and the result replaces the field.
        tags_= visitor.visitList(
            tags_, other.tags_);
        badges_= visitor.visitList(
            badges_, other.badges_);
        userId_ = visitor.visitLong(
            hasUserId(), userId_,
            other.hasUserId(), other.userId_);
        level_ = visitor.visitInt(
            hasLevel(), level_,
            other.hasLevel(), other.level_);
        // Only the merge visitor ORs in the other message's bits, so fields present there become
        // present here; other visitors leave this mask unchanged.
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
        // The loop ends on tag 0, which marks end of input, or when parseUnknownField returns
        // false.
        boolean done = false;
        try {
          while (!done) {
            // Each key is the field number shifted left by three, ORed with the wire type. For
            // example, gender gives (3 << 3) | 0 = 24 and picture gives (6 << 3) | 2 = 50.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Any unrecognised tag is kept in unknownFields; a false return ends parsing.
                if (!parseUnknownField(tag, input)) {
                  done = true;
                }
                break;
              }
              case 10: {
                String s = input.readString();
                bitField |= 0x00000001;
                name_ = s;
                break;
              }
              case 18: {
                String s = input.readString();
                bitField |= 0x00000002;
                about_ = s;
                break;
              }
              case 24: {
                int rawValue = input.readEnum();
                // An unrecognised number is kept as an unknown varint field 3, leaving bit 0x4 and
                // gender_ unchanged, so writeTo re-emits it from unknownFields.
                if (Ratings$UserProfile$Gender.forNumber(rawValue) == null) {
                  super.mergeVarintField(3, rawValue);
                } else {
                  bitField |= 0x00000004;
                  gender_ = rawValue;
                }
                break;
              }
              case 34: {
                Ratings$Image$Builder subBuilder = null;
                // If an avatar is already present, the newly read one is merged over it instead of
                // replacing it. buildPartial skips the initialization check.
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
                Ratings$BlurbList$Builder subBuilder = null;
                // Same merge rule as avatar: a second blurbs record combines with the first.
                if (((bitField & 0x00000010) == 0x00000010)) {
                  subBuilder = (Ratings$BlurbList$Builder) blurbs_.toBuilder();
                }
                blurbs_ = (Ratings$BlurbList) input.readMessage(Ratings$BlurbList.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(blurbs_);
                  blurbs_ = (Ratings$BlurbList) subBuilder.buildPartial();
                }
                bitField |= 0x00000010;
                break;
              }
              case 50: {
                String s = input.readString();
                bitField |= 0x00000020;
                picture_ = s;
                break;
              }
              case 56: {
                bitField |= 0x00000040;
                deprecatedAge_ = input.readInt32();
                break;
              }
              case 64: {
                bitField |= 0x00000080;
                verified_ = input.readBool();
                break;
              }
              case 72: {
                bitField |= 0x00000100;
                active_ = input.readBool();
                break;
              }
              case 80: {
                bitField |= 0x00000200;
                age_ = input.readInt32();
                break;
              }
              case 88: {
                bitField |= 0x00000400;
                timestamp_ = input.readInt64();
                break;
              }
              case 96: {
                bitField |= 0x00000800;
                premium_ = input.readBool();
                break;
              }
              case 104: {
                bitField |= 0x00001000;
                followingCount_ = input.readInt64();
                break;
              }
              case 112: {
                bitField |= 0x00002000;
                followerCount_ = input.readInt64();
                break;
              }
              case 122: {
                String s = input.readString();
                // After a merge or on a fresh instance the list may still be the immutable shared
                // empty list, so a mutable copy is made before the first add.
                if (!tags_.isModifiable()) {
                  tags_ =
                      GeneratedMessageLite.mutableCopy(tags_);
                }
                tags_.add(s);
                break;
              }
              case 130: {
                // Each field-16 record is parsed as a StoreItem and appended; earlier badges are
                // kept.
                if (!badges_.isModifiable()) {
                  badges_ =
                      GeneratedMessageLite.mutableCopy(badges_);
                }
                badges_.add(
                    input.readMessage(Ratings$StoreItem.parser(), extensionRegistry));
                break;
              }
              case 136: {
                bitField |= 0x00004000;
                userId_ = input.readInt64();
                break;
              }
              case 144: {
                bitField |= 0x00008000;
                level_ = input.readInt32();
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // The partly filled message is attached to the exception, which is then rethrown wrapped
          // in a RuntimeException.
          e.setUnfinishedMessage(this);
          throw new RuntimeException(e);
        } catch (IOException e) {
          // Other I/O errors are first turned into an InvalidProtocolBufferException that carries
          // their message.
          InvalidProtocolBufferException ex = new InvalidProtocolBufferException(
              e.getMessage());
          ex.setUnfinishedMessage(this);
          throw new RuntimeException(ex);
        }
        // The parsed data lives in this instance; the return value only needs to be non-null.
        return DEFAULT_INSTANCE;
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        if (PARSER == null) {
          synchronized (Ratings$UserProfile.class) {
            // The second check under the lock stops two threads that both saw null from creating
            // two parsers.
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      default:
        // Any method kind not handled above is refused.
        throw new UnsupportedOperationException();
    }
  }
}
