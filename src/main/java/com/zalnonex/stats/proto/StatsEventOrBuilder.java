/*
 * Shared type for StatsEvent and StatsEventBuilder; adds nothing to MessageLiteOrBuilder.
 */
package com.zalnonex.stats.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface StatsEventOrBuilder extends MessageLiteOrBuilder {
}
