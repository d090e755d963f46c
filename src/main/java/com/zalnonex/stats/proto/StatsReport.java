/*
 * Wraps at most one StatsEvent as field 1 of a protobuf-lite message, with presence bit 1 deciding
 * whether it is written. getSerializedSize caches its total, and writeTo emits the same field
 * followed by unknown fields. When the stream holds field 1 more than once, parsing merges each
 * later event into the earlier one instead of replacing it. The protobuf runtime reaches creation,
 * merging, parsing and the parser singleton through dynamicMethod.
 */
package com.zalnonex.stats.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

public final class StatsReport extends GeneratedMessageLite implements StatsReportOrBuilder {
    /**
     * Shared empty prototype used by newBuilder and the parser; frozen in the static block.
     */
    static final StatsReport DEFAULT_INSTANCE = new StatsReport();
    /**
     * Created lazily under a lock in GET_PARSER; volatile so other threads see it fully built.
     */
    private static volatile Parser PARSER;
    /**
     * Bit 1 marks event as present.
     */
    int presenceBits;
    /**
     * Null until set or parsed; read through getEvent.
     */
    StatsEvent event;

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    private StatsReport() {
    }

    /**
     * Falls back to the default StatsEvent so serialization never sees null.
     */
    private StatsEvent getEvent() {
        return this.event == null ? StatsEvent.getDefaultInstance() : this.event;
    }

    public static StatsReportBuilder newBuilder() {
        // toBuilder goes through NEW_BUILDER, which returns a StatsReportBuilder.
        return (StatsReportBuilder) DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final int getSerializedSize() {
        // A value of -1 means not computed yet; otherwise the cached total is returned.
        int i2 = this.memoizedSerializedSize;
        if (i2 != -1) {
            return i2;
        }
        if ((this.presenceBits & 1) == 1) {
            // An empty event costs 2 bytes: 1 tag byte and a zero length byte.
            i2 = CodedOutputStream.computeMessageSize(1, getEvent()) + 0;
        } else {
            i2 = 0;
        }
        i2 += this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = i2;
        return i2;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoke, Object obj, Object obj2) {
        switch (invoke) {
            case NEW_MUTABLE_INSTANCE:
                return new StatsReport();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // No list fields exist, so there is nothing to freeze.
                return null;
            case NEW_BUILDER:
                return new StatsReportBuilder((byte) 0);
            case VISIT:
                Visitor visitor = (Visitor) obj;
                StatsReport statsReport = (StatsReport) obj2;
                // With the merge visitor, the other report's event is merged into this one.
                this.event = visitor.visitMessage(this.event, statsReport.event);
                if (visitor != MergeFromVisitor.INSTANCE) {
                    return this;
                }
                // Bits are ORed only for a merge, so event counts as present if either report had
                // it.
                this.presenceBits |= statsReport.presenceBits;
                return this;
            case MERGE_FROM_STREAM:
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) obj;
                ExtensionRegistryLite registry = (ExtensionRegistryLite) obj2;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 10 is field 1, length-delimited. An event already present is
                            // merged with the newly read one, later fields winning.
                            case 10: {
                                StatsEventBuilder eventBuilder;
                                if ((this.presenceBits & 1) == 1) {
                                    eventBuilder = (StatsEventBuilder) this.event.toBuilder();
                                } else {
                                    eventBuilder = null;
                                }
                                this.event = (StatsEvent) input.readMessage(StatsEvent.parser(), registry);
                                if (eventBuilder != null) {
                                    eventBuilder.mergeFrom(this.event);
                                    this.event = (StatsEvent) eventBuilder.buildPartial();
                                }
                                this.presenceBits |= 1;
                                break;
                            }
                            default:
                                // Unrecognised fields are kept in unknownFields; a false result
                                // ends parsing.
                                if (!parseUnknownField(tag, input)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly parsed report is attached and the exception is wrapped
                        // unchecked.
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e.getMessage());
                        invalidProtocolBufferException.setUnfinishedMessage(this);
                        throw new RuntimeException(invalidProtocolBufferException);
                    }
                }
                // The parsed values are in this instance, not in the returned prototype.
                return DEFAULT_INSTANCE;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (StatsReport.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Same presence test as getSerializedSize, so the written bytes match the cached size.
        if ((this.presenceBits & 1) == 1) {
            codedOutputStream.writeMessage(1, getEvent());
        }
        this.unknownFields.writeTo(codedOutputStream);
    }
}
