package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.Internal.EnumLiteMap;

/**
 * Maps wire numbers to Ratings$StoreItem$ItemType constants; unknown numbers map to null.
 */
final class ItemTypeValueMap implements EnumLiteMap {
    @Override
    public final Ratings$StoreItem$ItemType findValueByNumber(int number) {
        // Returns null for any number that has no constant; callers must handle it.
        return Ratings$StoreItem$ItemType.forNumber(number);
    }
}
