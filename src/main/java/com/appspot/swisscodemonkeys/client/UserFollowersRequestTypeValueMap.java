package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.Internal.EnumLiteMap;

/**
 * Maps wire numbers to Ratings$UserFollowersRequest$UserFollowersRequestType constants; unknown numbers map to null.
 */
final class UserFollowersRequestTypeValueMap implements EnumLiteMap {
    @Override
    public final Ratings$UserFollowersRequest$UserFollowersRequestType findValueByNumber(int number) {
        // Delegates to forNumber, so this map and the enum always agree on which numbers are
        // known.
        return Ratings$UserFollowersRequest$UserFollowersRequestType.forNumber(number);
    }
}
