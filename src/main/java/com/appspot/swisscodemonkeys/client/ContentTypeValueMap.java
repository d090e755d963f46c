package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.Internal.EnumLiteMap;

/**
 * Maps wire numbers to Ratings$Image$ContentType constants; unknown numbers map to null.
 */
final class ContentTypeValueMap implements EnumLiteMap {
    @Override
    public final Ratings$Image$ContentType findValueByNumber(int number) {
        // Returns null for any number that has no constant; callers must handle it.
        return Ratings$Image$ContentType.forNumber(number);
    }
}
