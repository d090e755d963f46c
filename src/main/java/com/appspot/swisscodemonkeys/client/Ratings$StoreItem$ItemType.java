/*
 * Maps the four store item kinds to their wire numbers, 0 through 3, and back again. forNumber
 * does the reverse lookup and returns null for any other number. The StoreItem parser treats that
 * null as an unrecognized kind.
 */
package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumLiteMap;

public enum Ratings$StoreItem$ItemType
    implements EnumLite {
  UNKNOWN(0),
  BADGE(1),
  BADGE_SLOT(2),
  UNOWNABLE(3), ;

  private static final EnumLiteMap internalValueMap = new ItemTypeValueMap();

  private final int number;
  public final int getNumber() { return number; }
  Ratings$StoreItem$ItemType(int number) {
    this.number = number;
  }

  /**
   * Returns the constant with the given wire number, or null if there is none.
   */
  public static Ratings$StoreItem$ItemType forNumber(int value) {
    switch (value) {
      case 0: return UNKNOWN;
      case 1: return BADGE;
      case 2: return BADGE_SLOT;
      case 3: return UNOWNABLE;
      default: return null;
    }
  }
}
