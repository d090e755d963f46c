package com.zalnonex.stats.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.y;

import scm.proto.ByteString2;

/**
 * Mutable builder over a copy of StatsEvent; each setter calls f() first so the copy is separate
 * before it is changed.
 */
public final class StatsEventBuilder extends y implements StatsEventOrBuilder {
    private StatsEventBuilder() {
        super(StatsEvent.DEFAULT_INSTANCE);
    }

    StatsEventBuilder(byte b) {
        this();
    }

    /**
     * Null is rejected after f(), so the copy is made even when the call fails.
     */
    public final StatsEventBuilder setTrackerType(StatsProto$TrackerType trackerType) {
        f();
        StatsEvent statsEvent = (StatsEvent) this.a;
        if (trackerType == null) {
            throw new NullPointerException();
        }
        statsEvent.presenceBits |= 8388608;
        statsEvent.trackerType = trackerType.value;
        return this;
    }

    /**
     * Appends to events after making the list mutable; earlier events are kept.
     */
    public final StatsEventBuilder addAllEvents(Iterable iterable) {
        f();
        StatsEvent statsEvent = (StatsEvent) this.a;
        if (!statsEvent.events.a()) {
            statsEvent.events = GeneratedMessageLite.a(statsEvent.events);
        }
        com.google.protobuf.a.a(iterable, statsEvent.events);
        return this;
    }

    public final StatsEventBuilder setClientId(String str) {
        f();
        StatsEvent statsEvent = (StatsEvent) this.a;
        if (str == null) {
            throw new NullPointerException();
        }
        statsEvent.presenceBits |= 1;
        statsEvent.clientId = str;
        return this;
    }

    /**
     * Sets the details reference as given and marks field 24 present.
     */
    public final StatsEventBuilder setDetails(ByteString2 details) {
        f();
        StatsEvent statsEvent = (StatsEvent) this.a;
        if (details == null) {
            throw new NullPointerException();
        }
        statsEvent.details = details;
        statsEvent.presenceBits |= 4194304;
        return this;
    }

    public final StatsEventBuilder setTrackerName(String str) {
        f();
        StatsEvent statsEvent = (StatsEvent) this.a;
        if (str == null) {
            throw new NullPointerException();
        }
        statsEvent.presenceBits |= 8;
        statsEvent.trackerName = str;
        return this;
    }
}
