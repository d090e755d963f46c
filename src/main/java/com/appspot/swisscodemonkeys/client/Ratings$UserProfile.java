package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ae;
import com.google.protobuf.af;
import com.google.protobuf.am;
import com.google.protobuf.as;
import com.google.protobuf.aw;
import com.google.protobuf.ax;
import com.google.protobuf.l;
import com.google.protobuf.t;
import com.google.protobuf.z;

import java.io.IOException;

/**
 * Protobuf-lite message for a user profile. Each optional scalar field has one presence bit in
 * bitField; repeated fields tags_ and items_ have none, and an empty list simply writes nothing.
 */
public final class Ratings$UserProfile extends GeneratedMessageLite implements Ratings$UserProfileOrBuilder {
  private static volatile aw PARSER;
  static final Ratings$UserProfile DEFAULT_INSTANCE = new Ratings$UserProfile();

  static {
    // Freezes the shared default instance, so its repeated lists are immutable and every parse
    // starts from a fresh NEW_MUTABLE_INSTANCE instead.
    DEFAULT_INSTANCE.p();
  }

  private Ratings$UserProfile() {
  }

  /**
   * Presence bits in declaration order: 0x1 name through 0x2000 lastSeen, then 0x4000 score and
   * 0x8000 level. Avatar uses 0x8 and blurbs 0x10.
   */
  int bitField;

  public String name_ = "";

  public final boolean hasName() {
    return ((bitField & 0x00000001) == 0x00000001);
  }

  public String location_ = "";

  private boolean hasLocation() {
    return ((bitField & 0x00000002) == 0x00000002);
  }

  private int gender_;

  public final boolean hasGender() {
    return ((bitField & 0x00000004) == 0x00000004);
  }

  public final Ratings$UserProfile$Gender getGender() {
    Ratings$UserProfile$Gender result = Ratings$UserProfile$Gender.forNumber(gender_);
    // An unknown stored number falls back to MALE, so getGender never returns null.
    return result == null ? Ratings$UserProfile$Gender.MALE : result;
  }

  private Ratings$Image avatar_;

  private Ratings$Image getAvatar() {
    // A null avatar_ reads as the shared default image, but presence is bit 0x8, not this null
    // check.
    return avatar_ == null ? Ratings$Image.getDefaultInstance() : avatar_;
  }

  private Ratings$BlurbList blurbs_;

  private Ratings$BlurbList getBlurbs() {
    return blurbs_ == null ? Ratings$BlurbList.getDefaultInstance() : blurbs_;
  }

  public String biography_ = "";

  public final boolean hasBiography() {
    return ((bitField & 0x00000020) == 0x00000020);
  }

  private int age_;

  @Deprecated
  private boolean hasAge() {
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

  public int ratingCount_;

  public final boolean hasRatingCount() {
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

  public long joinTime_;

  private boolean hasJoinTime() {
    return ((bitField & 0x00001000) == 0x00001000);
  }

  public long lastSeen_;

  private boolean hasLastSeen() {
    return ((bitField & 0x00002000) == 0x00002000);
  }

  private am tags_ = ax.d();

  private am items_ = ax.d();

  public final int getItemsCount() {
    return items_.size();
  }

  public final Ratings$StoreItem getItems(int index) {
    return (Ratings$StoreItem) items_.get(index);
  }

  public long score_;

  private boolean hasScore() {
    return ((bitField & 0x00004000) == 0x00004000);
  }

  public int level_;

  private boolean hasLevel() {
    return ((bitField & 0x00008000) == 0x00008000);
  }

  /**
   * -1 means not yet checked, 0 means not initialized and 1 means initialized. Only IS_INITIALIZED
   * with memoization on writes it.
   */
  private byte memoizedInitialized = -1;

  // Accessors used by the builder.
  static void access$1900(Ratings$UserProfile profile, long value) {
    // The builder writes the presence bit before the value, so a field set to its default value is
    // still serialized.
    profile.bitField |= 0x00004000;
    profile.score_ = value;
  }

  static void access$2000(Ratings$UserProfile profile, String value) {
    // Null names are rejected here because the serialized field must hold a real string.
    if (value == null) {
      throw new NullPointerException();
    }
    profile.bitField |= 0x00000001;
    profile.name_ = value;
  }

  public static Ratings$UserProfile getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static aw parser() {
    return DEFAULT_INSTANCE.n();
  }

  @Override
  public final void a(CodedOutputStream output) throws IOException {
    if (((bitField & 0x00000001) == 0x00000001)) {
      output.a(1, name_);
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      output.a(2, location_);
    }
    if (((bitField & 0x00000004) == 0x00000004)) {
      output.b(3, gender_);
    }
    if (((bitField & 0x00000008) == 0x00000008)) {
      output.a(4, getAvatar());
    }
    if (((bitField & 0x00000010) == 0x00000010)) {
      output.a(5, getBlurbs());
    }
    if (((bitField & 0x00000020) == 0x00000020)) {
      output.a(6, biography_);
    }
    if (((bitField & 0x00000040) == 0x00000040)) {
      output.b(7, age_);
    }
    if (((bitField & 0x00000080) == 0x00000080)) {
      output.a(8, verified_);
    }
    if (((bitField & 0x00000100) == 0x00000100)) {
      output.a(9, active_);
    }
    if (((bitField & 0x00000200) == 0x00000200)) {
      output.b(10, ratingCount_);
    }
    if (((bitField & 0x00000400) == 0x00000400)) {
      output.a(11, timestamp_);
    }
    if (((bitField & 0x00000800) == 0x00000800)) {
      output.a(12, premium_);
    }
    if (((bitField & 0x00001000) == 0x00001000)) {
      output.a(13, joinTime_);
    }
    if (((bitField & 0x00002000) == 0x00002000)) {
      output.a(14, lastSeen_);
    }
    for (int i = 0; i < tags_.size(); i++) {
      output.a(15, (String) tags_.get(i));
    }
    for (int i = 0; i < items_.size(); i++) {
      output.a(16, (as) items_.get(i));
    }
    if (((bitField & 0x00004000) == 0x00004000)) {
      output.a(17, score_);
    }
    if (((bitField & 0x00008000) == 0x00008000)) {
      output.b(18, level_);
    }
    t_2.a(output);
  }

  @Override
  public final int a() {
    // u_2 caches the serialized size, and -1 means not yet computed. The cache is never cleared
    // here, so fields must not change after the first size call.
    int size = u_2;
    if (size != -1) return size;

    size = 0;
    if (((bitField & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream
        .b(1, name_);
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream
        .b(2, location_);
    }
    if (((bitField & 0x00000004) == 0x00000004)) {
      size += CodedOutputStream
        .g(3, gender_);
    }
    if (((bitField & 0x00000008) == 0x00000008)) {
      size += CodedOutputStream
        .b(4, getAvatar());
    }
    if (((bitField & 0x00000010) == 0x00000010)) {
      size += CodedOutputStream
        .b(5, getBlurbs());
    }
    if (((bitField & 0x00000020) == 0x00000020)) {
      size += CodedOutputStream
        .b(6, biography_);
    }
    if (((bitField & 0x00000040) == 0x00000040)) {
      size += CodedOutputStream
        .e(7, age_);
    }
    if (((bitField & 0x00000080) == 0x00000080)) {
      // The boolean fields need the field number only, since a bool always encodes as one payload
      // byte.
      size += CodedOutputStream
        .h(8);
    }
    if (((bitField & 0x00000100) == 0x00000100)) {
      size += CodedOutputStream
        .h(9);
    }
    if (((bitField & 0x00000200) == 0x00000200)) {
      size += CodedOutputStream
        .e(10, ratingCount_);
    }
    if (((bitField & 0x00000400) == 0x00000400)) {
      size += CodedOutputStream
        .c(11, timestamp_);
    }
    if (((bitField & 0x00000800) == 0x00000800)) {
      size += CodedOutputStream
        .h(12);
    }
    if (((bitField & 0x00001000) == 0x00001000)) {
      size += CodedOutputStream
        .c(13, joinTime_);
    }
    if (((bitField & 0x00002000) == 0x00002000)) {
      size += CodedOutputStream
        .c(14, lastSeen_);
    }
    {
      int dataSize = 0;
      for (int i = 0; i < tags_.size(); i++) {
        dataSize += CodedOutputStream
          .a((String) tags_.get(i));
      }
      size += dataSize;
      // Field 15 with wire type 2 has tag byte 122, which fits in one byte, so each tag costs 1
      // byte. For example, three tags of 4 chars each cost 3*(1+4) + 3 = 18 bytes.
      size += 1 * tags_.size();
    }
    for (int i = 0; i < items_.size(); i++) {
      size += CodedOutputStream
        .b(16, (as) items_.get(i));
    }
    if (((bitField & 0x00004000) == 0x00004000)) {
      size += CodedOutputStream
        .c(17, score_);
    }
    if (((bitField & 0x00008000) == 0x00008000)) {
      size += CodedOutputStream
        .e(18, level_);
    }
    size += t_2.d();
    u_2 = size;
    return size;
  }

  public static Ratings$UserProfile$Builder newBuilder() {
    return (Ratings$UserProfile$Builder) DEFAULT_INSTANCE.r();
  }

  @Override
  protected final Object a(
      GeneratedMessageLite$MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Ratings$UserProfile();
      }
      case IS_INITIALIZED: {
        byte isInitialized = memoizedInitialized;
        // The return value is only a signal: DEFAULT_INSTANCE means initialized and null means
        // not.
        if (isInitialized == 1) return DEFAULT_INSTANCE;
        if (isInitialized == 0) return null;

        boolean shouldMemoize = (Boolean) arg0;
        // Only blurbs can fail the initialization check. The other fields, including avatar and
        // items, are not checked.
        if (((bitField & 0x00000010) == 0x00000010) &&
            !getBlurbs().q()) {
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
        // Freezes both lists so that a built message can no longer be mutated through them.
        tags_.b();
        items_.b();
        return null;
      }
      case NEW_BUILDER: {
        return new Ratings$UserProfile$Builder((byte) 0);
      }
      case VISIT: {
        af visitor =
            (af) arg0;
        Ratings$UserProfile other = (Ratings$UserProfile) arg1;
        name_ = visitor.a(
            hasName(), name_,
            other.hasName(), other.name_);
        location_ = visitor.a(
            hasLocation(), location_,
            other.hasLocation(), other.location_);
        gender_ = visitor.a(
            hasGender(), gender_,
            other.hasGender(), other.gender_);
        avatar_ = (Ratings$Image) visitor.a(
            avatar_, other.avatar_);
        blurbs_ = (Ratings$BlurbList) visitor.a(
            blurbs_, other.blurbs_);
        biography_ = visitor.a(
            hasBiography(), biography_,
            other.hasBiography(), other.biography_);
        age_ = visitor.a(
            hasAge(), age_,
            other.hasAge(), other.age_);
        verified_ = visitor.a(
            hasVerified(), verified_,
            other.hasVerified(), other.verified_);
        active_ = visitor.a(
            hasActive(), active_,
            other.hasActive(), other.active_);
        ratingCount_ = visitor.a(
            hasRatingCount(), ratingCount_,
            other.hasRatingCount(), other.ratingCount_);
        timestamp_ = visitor.a(
            hasTimestamp(), timestamp_,
            other.hasTimestamp(), other.timestamp_);
        premium_ = visitor.a(
            hasPremium(), premium_,
            other.hasPremium(), other.premium_);
        joinTime_ = visitor.a(
            hasJoinTime(), joinTime_,
            other.hasJoinTime(), other.joinTime_);
        lastSeen_ = visitor.a(
            hasLastSeen(), lastSeen_,
            other.hasLastSeen(), other.lastSeen_);
        tags_= visitor.a(
            tags_, other.tags_);
        items_= visitor.a(
            items_, other.items_);
        score_ = visitor.a(
            hasScore(), score_,
            other.hasScore(), other.score_);
        level_ = visitor.a(
            hasLevel(), level_,
            other.hasLevel(), other.level_);
        // Only a merge visit ORs the presence bits together. Other visitors, such as equality
        // checks, leave bitField unchanged.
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
            // The tag is field number shifted left by 3, OR wire type. For example, field 3 varint
            // gives 24, and field 16 length-delimited gives 130.
            int tag = input.a();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unrecognized tags are kept as unknown fields. A false return ends parsing, as
                // happens at an end-group tag.
                if (!a(tag, input)) {
                  done = true;
                }
                break;
              }
              case 10: {
                String s = input.i();
                bitField |= 0x00000001;
                name_ = s;
                break;
              }
              case 18: {
                String s = input.i();
                bitField |= 0x00000002;
                location_ = s;
                break;
              }
              case 24: {
                int rawValue = input.l();
                // A gender number with no enum constant is stored as an unknown varint for field 3
                // and leaves the presence bit clear, so it survives re-serialization.
                if (Ratings$UserProfile$Gender.forNumber(rawValue) == null) {
                  super.a(3, rawValue);
                } else {
                  bitField |= 0x00000004;
                  gender_ = rawValue;
                }
                break;
              }
              case 34: {
                Ratings$Image$Builder subBuilder = null;
                // A repeated occurrence of a message field merges into the earlier value rather
                // than replacing it, as the protobuf wire rules require.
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
                Ratings$BlurbList$Builder subBuilder = null;
                if (((bitField & 0x00000010) == 0x00000010)) {
                  subBuilder = (Ratings$BlurbList$Builder) blurbs_.r();
                }
                blurbs_ = (Ratings$BlurbList) input.a(Ratings$BlurbList.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.a(blurbs_);
                  blurbs_ = (Ratings$BlurbList) subBuilder.g();
                }
                bitField |= 0x00000010;
                break;
              }
              case 50: {
                String s = input.i();
                bitField |= 0x00000020;
                biography_ = s;
                break;
              }
              case 56: {
                bitField |= 0x00000040;
                age_ = input.e();
                break;
              }
              case 64: {
                bitField |= 0x00000080;
                verified_ = input.h();
                break;
              }
              case 72: {
                bitField |= 0x00000100;
                active_ = input.h();
                break;
              }
              case 80: {
                bitField |= 0x00000200;
                ratingCount_ = input.e();
                break;
              }
              case 88: {
                bitField |= 0x00000400;
                timestamp_ = input.d();
                break;
              }
              case 96: {
                bitField |= 0x00000800;
                premium_ = input.h();
                break;
              }
              case 104: {
                bitField |= 0x00001000;
                joinTime_ = input.d();
                break;
              }
              case 112: {
                bitField |= 0x00002000;
                lastSeen_ = input.d();
                break;
              }
              case 122: {
                String s = input.i();
                // The list is copied to a mutable one on the first add, because the initial empty
                // list is shared and cannot be changed.
                if (!tags_.a()) {
                  tags_ =
                      GeneratedMessageLite.a(tags_);
                }
                tags_.add(s);
                break;
              }
              case 130: {
                if (!items_.a()) {
                  items_ =
                      GeneratedMessageLite.a(items_);
                }
                items_.add(
                    input.a(Ratings$StoreItem.parser(), extensionRegistry));
                break;
              }
              case 136: {
                bitField |= 0x00004000;
                score_ = input.d();
                break;
              }
              case 144: {
                bitField |= 0x00008000;
                level_ = input.e();
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // The partially parsed message is attached to the exception, then wrapped unchecked,
          // because this dispatch method cannot throw checked exceptions.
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
        // Double-checked locking. The volatile PARSER makes sure the instance created once is
        // visible to all threads.
        if (PARSER == null) {
          synchronized (Ratings$UserProfile.class) {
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
