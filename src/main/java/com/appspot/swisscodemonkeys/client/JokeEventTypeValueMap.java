package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.Internal.EnumLiteMap;

/**
 * Maps wire numbers to Ratings$JokeEventType constants; unknown numbers map to null.
 */
final class JokeEventTypeValueMap implements EnumLiteMap {
    @Override
    public final Ratings$JokeEventType findValueByNumber(int number) {
        // Returns null for any number that has no constant; callers must handle it.
        return Ratings$JokeEventType.forNumber(number);
    }
}
