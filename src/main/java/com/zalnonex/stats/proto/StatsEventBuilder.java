/*
 * Builds StatsEvent messages by changing the builder's own copy and setting each field's presence
 * bit, so that StatsEvent serializes the field. Only clientId, trackerName, details, trackerType
 * and the events list can be set through this builder.
 */
package com.zalnonex.stats.proto;

import com.google.protobuf.GeneratedMessageLite;

import scm.proto.ClientInfo;

/**
 * Mutable builder over a copy of StatsEvent; each setter calls copyOnWrite() first so the copy is
 * separate before it is changed.
 */
public final class StatsEventBuilder extends GeneratedMessageLite.Builder implements StatsEventOrBuilder {
    /**
     * Starts from the shared default instance; copyOnWrite copies it before the first change.
     */
    private StatsEventBuilder() {
        super(StatsEvent.DEFAULT_INSTANCE);
    }

    /**
     * Package-private entry used by the NEW_BUILDER case in StatsEvent.
     */
    StatsEventBuilder(byte b) {
        this();
    }

    /**
     * Null is rejected after copyOnWrite(), so the copy is made even when the call fails.
     */
    public final StatsEventBuilder setTrackerType(StatsProto$TrackerType trackerType) {
        copyOnWrite();
        StatsEvent statsEvent = (StatsEvent) this.instance;
        if (trackerType == null) {
            throw new NullPointerException();
        }
        statsEvent.presenceBits |= 8388608;
        // Stores the enum's number, the same form the parser stores, and sets bit 8388608.
        statsEvent.trackerType = trackerType.number;
        return this;
    }

    public final StatsEventBuilder addAllEvents(Iterable iterable) {
        copyOnWrite();
        StatsEvent statsEvent = (StatsEvent) this.instance;
        // Copies the unmodifiable list with twice its current size as capacity; for example, 3
        // records give room for 6.
        if (!statsEvent.events.isModifiable()) {
            statsEvent.events = statsEvent.events.mutableCopyWithCapacity(statsEvent.events.size() * 2);
        }
        addAll(iterable, statsEvent.events);
        return this;
    }

    public final StatsEventBuilder setClientId(String str) {
        copyOnWrite();
        StatsEvent statsEvent = (StatsEvent) this.instance;
        if (str == null) {
            throw new NullPointerException();
        }
        // Once bit 1 is set, clientId is written even when it is the empty string.
        statsEvent.presenceBits |= 1;
        statsEvent.clientId = str;
        return this;
    }

    public final StatsEventBuilder setDetails(ClientInfo details) {
        copyOnWrite();
        StatsEvent statsEvent = (StatsEvent) this.instance;
        if (details == null) {
            throw new NullPointerException();
        }
        statsEvent.details = details;
        // Bit 4194304 makes getSerializedSize and writeTo emit details as field 24.
        statsEvent.presenceBits |= 4194304;
        return this;
    }

    public final StatsEventBuilder setTrackerName(String str) {
        copyOnWrite();
        StatsEvent statsEvent = (StatsEvent) this.instance;
        if (str == null) {
            throw new NullPointerException();
        }
        // Bit 8 marks trackerName so it is written as field 4.
        statsEvent.presenceBits |= 8;
        statsEvent.trackerName = str;
        return this;
    }
}
