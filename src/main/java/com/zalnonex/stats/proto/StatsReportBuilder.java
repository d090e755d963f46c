/*
 * Sets the single event of a StatsReport and marks presence bit 1, so the report writes it as
 * field 1.
 */
package com.zalnonex.stats.proto;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for StatsReport; setEvent copies the message first via copyOnWrite().
 */
public final class StatsReportBuilder extends GeneratedMessageLite.Builder implements StatsReportOrBuilder {
    private StatsReportBuilder() {
        super(StatsReport.DEFAULT_INSTANCE);
    }

    StatsReportBuilder(byte b) {
        this();
    }

    public final StatsReportBuilder setEvent(StatsEvent statsEvent) {
        copyOnWrite();
        StatsReport statsReport = (StatsReport) this.instance;
        // Null is rejected only after copyOnWrite has already copied the report.
        if (statsEvent == null) {
            throw new NullPointerException();
        }
        statsReport.event = statsEvent;
        statsReport.presenceBits |= 1;
        return this;
    }
}
