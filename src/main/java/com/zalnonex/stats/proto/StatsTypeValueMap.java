package com.zalnonex.stats.proto;

import com.google.protobuf.Internal.EnumLiteMap;

/**
 * Maps wire numbers to StatsProto$StatsType constants; unknown numbers map to null.
 */
final class StatsTypeValueMap implements EnumLiteMap {
    @Override
    public final StatsProto$StatsType findValueByNumber(int number) {
        // The lookup is left to forNumber, and its null for an unknown number is passed on.
        return StatsProto$StatsType.forNumber(number);
    }
}
