package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumLiteMap;

public enum Ratings$UserProfile$Gender
    implements EnumLite {
  /**
   * MALE is 0, so it is also the value read when the gender field is unset.
   */
  MALE(0),
  FEMALE(1), ;

  private static final EnumLiteMap internalValueMap = new GenderValueMap();

  private final int number;
  public final int getNumber() { return number; }
  Ratings$UserProfile$Gender(int number) {
    this.number = number;
  }

  /**
   * Returns the constant with the given wire number, or null if there is none.
   */
  public static Ratings$UserProfile$Gender forNumber(int value) {
    // Any number other than 0 or 1 returns null, which parsers treat as an unrecognized value.
    switch (value) {
      case 0: return MALE;
      case 1: return FEMALE;
      default: return null;
    }
  }
}
