/*
 * Marker interface shared by StatsBatch and StatsBatchBuilder; it adds no methods of its own.
 */
package com.zalnonex.stats.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface StatsBatchOrBuilder extends MessageLiteOrBuilder {
}
