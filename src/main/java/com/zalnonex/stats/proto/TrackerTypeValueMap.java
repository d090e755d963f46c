package com.zalnonex.stats.proto;

import com.google.protobuf.Internal.EnumLiteMap;

/**
 * Maps wire numbers to StatsProto$TrackerType constants; unknown numbers map to null.
 */
final class TrackerTypeValueMap implements EnumLiteMap {
    @Override
    public final StatsProto$TrackerType findValueByNumber(int number) {
        // The lookup is left to forNumber, and its null for an unknown number is passed on as is.
        return StatsProto$TrackerType.forNumber(number);
    }
}
