package com.zalnonex.stats.proto;

import com.google.protobuf.au;

/**
 * Read view shared by StatsReport and its builder.
 */
public interface StatsReportOrBuilder extends au {
}
