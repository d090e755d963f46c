/*
 * Lists the joke event kinds with fixed numbers 1 to 10. forNumber maps a number back to its
 * constant and returns null for any other value, which is how Ratings$JokeEvent parsing spots
 * unknown values.
 */
package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumLiteMap;

public enum Ratings$JokeEventType implements EnumLite {
  LEGACY_ENTER_DETAIL_VIEW(1), LEGACY_EXIT_DETAIL_VIEW(2), IMPRESSION(3), CLICK(
      4), VIEW_DURATION(5), FAVORITE(6), SHARE(7), VOTE(8), ITEM_FLAG(9), USER_FLAG(10);

  final int number;
  public final int getNumber() { return number; }

  /**
   * For example, forNumber(8) gives VOTE, while forNumber(0) or forNumber(11) gives null.
   */
  public static Ratings$JokeEventType forNumber(int number) {
    switch (number) {
      case 1:
        return LEGACY_ENTER_DETAIL_VIEW;
      case 2:
        return LEGACY_EXIT_DETAIL_VIEW;
      case 3:
        return IMPRESSION;
      case 4:
        return CLICK;
      case 5:
        return VIEW_DURATION;
      case 6:
        return FAVORITE;
      case 7:
        return SHARE;
      case 8:
        return VOTE;
      case 9:
        return ITEM_FLAG;
      case 10:
        return USER_FLAG;
    }
    return null;
  }

  private Ratings$JokeEventType(int number) {
    this.number = number;
  }

  static {
    // The value map is built once, when the enum class initialises.
    internalValueMap = new JokeEventTypeValueMap();
  }

  private static final EnumLiteMap internalValueMap;
}
