/*
 * Names the two directions a follower listing can take, as wire numbers 1 and 2. There is no zero
 * entry, and forNumber returns null for any other number, which the request parser keeps as an
 * unknown field.
 */
package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumLiteMap;

public enum Ratings$UserFollowersRequest$UserFollowersRequestType
    implements EnumLite {
  FOLLOWERS(1),
  FOLLOWING(2), ;

  private static final EnumLiteMap internalValueMap = new UserFollowersRequestTypeValueMap();

  /**
   * Package-visible so that the request's setType can read the number directly.
   */
  final int value;
  public final int getNumber() { return value; }
  Ratings$UserFollowersRequest$UserFollowersRequestType(int value) {
    this.value = value;
  }

  /**
   * Returns the constant with the given wire number, or null if there is none.
   */
  public static Ratings$UserFollowersRequest$UserFollowersRequestType forNumber(int value) {
    switch (value) {
      case 1: return FOLLOWERS;
      case 2: return FOLLOWING;
      default: return null;
    }
  }
}
