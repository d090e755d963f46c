/*
 * Shared type for StatsReport and StatsReportBuilder; adds nothing to MessageLiteOrBuilder.
 */
package com.zalnonex.stats.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface StatsReportOrBuilder extends MessageLiteOrBuilder {
}
