package com.zalnonex.stats.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view shared by StatsResponse and its builder.
 */
public interface StatsResponseOrBuilder extends MessageLiteOrBuilder {
}
