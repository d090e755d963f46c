/*
 * Builds StatsResponse messages from the shared default instance; StatsResponse calls the
 * package-private byte constructor when asked for a new builder.
 */
package com.zalnonex.stats.proto;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for the field-less StatsResponse.
 */
public final class StatsResponseBuilder extends GeneratedMessageLite.Builder implements StatsResponseOrBuilder {
    private StatsResponseBuilder() {
        super(StatsResponse.DEFAULT_INSTANCE);
    }

    StatsResponseBuilder(byte b) {
        this();
    }
}
