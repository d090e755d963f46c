/*
 * Empty final class that declares no fields or methods.
 */
package com.zalnonex.stats.proto;

public final class StatsProto {
}
