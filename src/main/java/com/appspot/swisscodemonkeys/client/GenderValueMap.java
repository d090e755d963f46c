package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.Internal.EnumLiteMap;

/**
 * Maps wire numbers to Ratings$UserProfile$Gender constants; unknown numbers map to null.
 */
final class GenderValueMap implements EnumLiteMap {
    @Override
    public final Ratings$UserProfile$Gender findValueByNumber(int number) {
        // Returns null for any number that has no constant; callers must handle it.
        return Ratings$UserProfile$Gender.forNumber(number);
    }
}
