package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.Internal.EnumLiteMap;

/**
 * Maps wire numbers to Ratings$EventOrigin constants; unknown numbers map to null.
 */
final class EventOriginValueMap implements EnumLiteMap {
    @Override
    public final Ratings$EventOrigin findValueByNumber(int number) {
        // Returns null for any number that has no constant; callers must handle it.
        return Ratings$EventOrigin.forNumber(number);
    }
}
