/*
 * Holds one stats event as a protobuf-lite message and converts it to and from the protobuf wire
 * format. Each optional field has a bit in presenceBits. StatsEventBuilder setters and the stream
 * parser set that bit, and getSerializedSize and writeTo emit a field only when its bit is set.
 * Those two methods walk the fields in the same order, so the size they compute matches the bytes
 * written. The repeated events list of StatsRecord messages has no presence bit and is emitted
 * whenever it is non-empty. The protobuf runtime reaches creation, merging, parsing and freezing
 * through dynamicMethod.
 */
package com.zalnonex.stats.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

import scm.proto.ClientInfo;
import scm.proto.ClientInfoBuilder;

public final class StatsEvent extends GeneratedMessageLite implements StatsEventOrBuilder {
    /**
     * Shared empty prototype. newBuilder and the parser both start from it, and the static block
     * freezes it, so it must never be mutated directly.
     */
    static final StatsEvent DEFAULT_INSTANCE = new StatsEvent();
    /**
     * Created lazily in the GET_PARSER case under a lock; volatile so another thread never sees a
     * half-built parser.
     */
    private static volatile Parser PARSER;
    /**
     * One bit per optional field. Fields 1 to 16 use bits 1 to 32768 in field order, then referrer
     * 65536, campaign 131072, installSource 262144, startTime 524288, endTime 1048576, count
     * 2097152, details 4194304 and trackerType 8388608. Package-private so StatsEventBuilder can
     * set bits.
     */
    int presenceBits;
    private int count;
    private long endTime;
    private int density;
    private int height;
    private int width;
    private long startTime;
    private long timestamp;
    /**
     * Defaults to 1, not 0, but is only written once bit 8388608 is set.
     */
    int trackerType = 1;
    private String appBuild = "";
    private String appVersion = "";
    private String campaign = "";
    private String carrier = "";
    String clientId = "";
    private String country = "";
    private String deviceModel = "";
    /**
     * Stays null until set or parsed; serialization reads it through getDetails.
     */
    ClientInfo details;
    /**
     * Starts as the shared empty list, which cannot be modified. Parsing and addAllEvents replace
     * it with a mutable copy before adding records.
     */
    ProtobufList events = emptyProtobufList();
    private String installSource = "";
    private String locale = "";
    private String osName = "";
    private String osVersion = "";
    private String referrer = "";
    private String sessionId = "";
    String trackerName = "";
    private String userAgent = "";

    static {
        // Freezes the prototype's events list, through the MAKE_IMMUTABLE case, so no record can
        // be added through the shared default.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Private; instances come only from NEW_MUTABLE_INSTANCE, which builders and the parser use.
     */
    private StatsEvent() {
    }

    @Deprecated
    private boolean hasOsVersion() {
        // Each has-method tests one bit; osVersion is field 14 and uses bit 8192, which is 2 to
        // the 13th.
        return (this.presenceBits & 8192) == 8192;
    }

    @Deprecated
    private boolean hasAppVersion() {
        return (this.presenceBits & 16384) == 16384;
    }

    @Deprecated
    private boolean hasAppBuild() {
        return (this.presenceBits & 32768) == 32768;
    }

    @Deprecated
    private boolean hasReferrer() {
        // Bits stop following field numbers after field 16: referrer is field 20 but uses 65536,
        // while startTime, field 18, uses 524288.
        return (this.presenceBits & 65536) == 65536;
    }

    @Deprecated
    private boolean hasCampaign() {
        return (this.presenceBits & 131072) == 131072;
    }

    @Deprecated
    private boolean hasInstallSource() {
        return (this.presenceBits & 262144) == 262144;
    }

    private boolean hasStartTime() {
        return (this.presenceBits & 524288) == 524288;
    }

    @Deprecated
    private boolean hasEndTime() {
        return (this.presenceBits & 1048576) == 1048576;
    }

    @Deprecated
    private boolean hasCount() {
        return (this.presenceBits & 2097152) == 2097152;
    }

    /**
     * Returns the default ClientInfo when details was never set, so serialization never sees
     * null.
     */
    private ClientInfo getDetails() {
        return this.details == null ? ClientInfo.getDefaultInstance() : this.details;
    }

    private boolean hasTrackerType() {
        return (this.presenceBits & 8388608) == 8388608;
    }

    public static StatsEventBuilder newBuilder() {
        // toBuilder on the prototype goes through the NEW_BUILDER case, which yields a
        // StatsEventBuilder, so the cast holds.
        return (StatsEventBuilder) DEFAULT_INSTANCE.toBuilder();
    }

    public static StatsEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser parser() {
        // getParserForType reaches the GET_PARSER case and returns the single lazily created
        // parser.
        return DEFAULT_INSTANCE.getParserForType();
    }

    private boolean hasClientId() {
        return (this.presenceBits & 1) == 1;
    }

    @Deprecated
    private boolean hasTimestamp() {
        return (this.presenceBits & 2) == 2;
    }

    @Deprecated
    private boolean hasSessionId() {
        return (this.presenceBits & 4) == 4;
    }

    private boolean hasTrackerName() {
        return (this.presenceBits & 8) == 8;
    }

    @Deprecated
    private boolean hasUserAgent() {
        return (this.presenceBits & 16) == 16;
    }

    @Deprecated
    private boolean hasLocale() {
        return (this.presenceBits & 32) == 32;
    }

    @Deprecated
    private boolean hasCountry() {
        return (this.presenceBits & 64) == 64;
    }

    @Deprecated
    private boolean hasCarrier() {
        return (this.presenceBits & 128) == 128;
    }

    @Deprecated
    private boolean hasDeviceModel() {
        return (this.presenceBits & 256) == 256;
    }

    @Deprecated
    private boolean hasWidth() {
        return (this.presenceBits & 512) == 512;
    }

    @Deprecated
    private boolean hasHeight() {
        return (this.presenceBits & 1024) == 1024;
    }

    @Deprecated
    private boolean hasDensity() {
        return (this.presenceBits & 2048) == 2048;
    }

    @Deprecated
    private boolean hasOsName() {
        return (this.presenceBits & 4096) == 4096;
    }

    @Override
    public final int getSerializedSize() {
        int i, i2 = 0;
        // A value of -1 means the size is not computed yet; otherwise the cached sum is returned
        // without rescanning.
        int i3 = this.memoizedSerializedSize;
        if (i3 != -1) {
            return i3;
        }
        // Each set field adds its tag, any length prefix and its payload. For example, clientId
        // "abc" adds 1 tag byte, 1 length byte and 3 bytes, which is 5.
        if ((this.presenceBits & 1) == 1) {
            i3 = CodedOutputStream.computeStringSize(1, this.clientId) + 0;
        } else {
            i3 = 0;
        }
        if ((this.presenceBits & 2) == 2) {
            i3 += CodedOutputStream.computeInt64Size(2, this.timestamp);
        }
        if ((this.presenceBits & 4) == 4) {
            i3 += CodedOutputStream.computeStringSize(3, this.sessionId);
        }
        if ((this.presenceBits & 8) == 8) {
            i3 += CodedOutputStream.computeStringSize(4, this.trackerName);
        }
        if ((this.presenceBits & 16) == 16) {
            i3 += CodedOutputStream.computeStringSize(5, this.userAgent);
        }
        if ((this.presenceBits & 32) == 32) {
            i3 += CodedOutputStream.computeStringSize(6, this.locale);
        }
        if ((this.presenceBits & 64) == 64) {
            i3 += CodedOutputStream.computeStringSize(7, this.country);
        }
        if ((this.presenceBits & 128) == 128) {
            i3 += CodedOutputStream.computeStringSize(8, this.carrier);
        }
        if ((this.presenceBits & 256) == 256) {
            i3 += CodedOutputStream.computeStringSize(9, this.deviceModel);
        }
        if ((this.presenceBits & 512) == 512) {
            i3 += CodedOutputStream.computeInt32Size(10, this.width);
        }
        if ((this.presenceBits & 1024) == 1024) {
            i3 += CodedOutputStream.computeInt32Size(11, this.height);
        }
        if ((this.presenceBits & 2048) == 2048) {
            i3 += CodedOutputStream.computeInt32Size(12, this.density);
        }
        if ((this.presenceBits & 4096) == 4096) {
            i3 += CodedOutputStream.computeStringSize(13, this.osName);
        }
        if ((this.presenceBits & 8192) == 8192) {
            i3 += CodedOutputStream.computeStringSize(14, this.osVersion);
        }
        if ((this.presenceBits & 16384) == 16384) {
            i3 += CodedOutputStream.computeStringSize(15, this.appVersion);
        }
        if ((this.presenceBits & 32768) == 32768) {
            i3 += CodedOutputStream.computeStringSize(16, this.appBuild);
        }
        // i is assigned i3 before the exit test, so it carries the running total out of the loop.
        // With no records, i equals i3 unchanged.
        while (true) {
            i = i3;
            if (i2 >= this.events.size()) {
                break;
            }
            i = CodedOutputStream.computeMessageSize(17, (MessageLite) this.events.get(i2)) + i3;
            i2++;
            i3 = i;
        }
        // After the records, fields continue in field-number order 18 to 25, the same order
        // writeTo uses. That is why startTime and endTime are checked before referrer even though
        // their bits are higher.
        if ((this.presenceBits & 524288) == 524288) {
            i += CodedOutputStream.computeInt64Size(18, this.startTime);
        }
        if ((this.presenceBits & 1048576) == 1048576) {
            i += CodedOutputStream.computeInt64Size(19, this.endTime);
        }
        if ((this.presenceBits & 65536) == 65536) {
            i += CodedOutputStream.computeStringSize(20, this.referrer);
        }
        if ((this.presenceBits & 131072) == 131072) {
            i += CodedOutputStream.computeStringSize(21, this.campaign);
        }
        if ((this.presenceBits & 262144) == 262144) {
            i += CodedOutputStream.computeStringSize(22, this.installSource);
        }
        if ((this.presenceBits & 2097152) == 2097152) {
            i += CodedOutputStream.computeInt32Size(23, this.count);
        }
        if ((this.presenceBits & 4194304) == 4194304) {
            // The nested size includes the length prefix placed before the ClientInfo bytes.
            i += CodedOutputStream.computeMessageSize(24, getDetails());
        }
        if ((this.presenceBits & 8388608) == 8388608) {
            i += CodedOutputStream.computeEnumSize(25, this.trackerType);
        }
        // Unrecognised fields kept during parsing, including unknown trackerType values, are
        // counted so the size matches what writeTo emits.
        i += this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = i;
        return i;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoke, Object obj, Object obj2) {
        switch (invoke) {
            case NEW_MUTABLE_INSTANCE:
                return new StatsEvent();
            case IS_INITIALIZED:
                // Returns a non-null value with no field checks, so the runtime treats every
                // instance as initialized.
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Only the events list is frozen here, so a built message or the prototype cannot
                // gain records.
                this.events.makeImmutable();
                return null;
            case NEW_BUILDER:
                // The byte argument selects the package-private builder constructor.
                return new StatsEventBuilder((byte) 0);
            case VISIT:
                Visitor visitor = (Visitor) obj;
                StatsEvent statsEvent = (StatsEvent) obj2;
                // Each call receives both has-flags and both values. With the merge visitor, a
                // field set in statsEvent replaces this one's, and an unset field leaves this
                // one's value.
                this.clientId = visitor.visitString(hasClientId(), this.clientId, statsEvent.hasClientId(), statsEvent.clientId);
                this.timestamp = visitor.visitLong(hasTimestamp(), this.timestamp, statsEvent.hasTimestamp(), statsEvent.timestamp);
                this.sessionId = visitor.visitString(hasSessionId(), this.sessionId, statsEvent.hasSessionId(), statsEvent.sessionId);
                this.trackerName = visitor.visitString(hasTrackerName(), this.trackerName, statsEvent.hasTrackerName(), statsEvent.trackerName);
                this.userAgent = visitor.visitString(hasUserAgent(), this.userAgent, statsEvent.hasUserAgent(), statsEvent.userAgent);
                this.locale = visitor.visitString(hasLocale(), this.locale, statsEvent.hasLocale(), statsEvent.locale);
                this.country = visitor.visitString(hasCountry(), this.country, statsEvent.hasCountry(), statsEvent.country);
                this.carrier = visitor.visitString(hasCarrier(), this.carrier, statsEvent.hasCarrier(), statsEvent.carrier);
                this.deviceModel = visitor.visitString(hasDeviceModel(), this.deviceModel, statsEvent.hasDeviceModel(), statsEvent.deviceModel);
                this.width = visitor.visitInt(hasWidth(), this.width, statsEvent.hasWidth(), statsEvent.width);
                this.height = visitor.visitInt(hasHeight(), this.height, statsEvent.hasHeight(), statsEvent.height);
                this.density = visitor.visitInt(hasDensity(), this.density, statsEvent.hasDensity(), statsEvent.density);
                this.osName = visitor.visitString(hasOsName(), this.osName, statsEvent.hasOsName(), statsEvent.osName);
                this.osVersion = visitor.visitString(hasOsVersion(), this.osVersion, statsEvent.hasOsVersion(), statsEvent.osVersion);
                this.appVersion = visitor.visitString(hasAppVersion(), this.appVersion, statsEvent.hasAppVersion(), statsEvent.appVersion);
                this.appBuild = visitor.visitString(hasAppBuild(), this.appBuild, statsEvent.hasAppBuild(), statsEvent.appBuild);
                this.referrer = visitor.visitString(hasReferrer(), this.referrer, statsEvent.hasReferrer(), statsEvent.referrer);
                this.campaign = visitor.visitString(hasCampaign(), this.campaign, statsEvent.hasCampaign(), statsEvent.campaign);
                this.installSource = visitor.visitString(hasInstallSource(), this.installSource, statsEvent.hasInstallSource(), statsEvent.installSource);
                // During a merge, the other message's records are appended to this list.
                this.events = visitor.visitList(this.events, statsEvent.events);
                this.startTime = visitor.visitLong(hasStartTime(), this.startTime, statsEvent.hasStartTime(), statsEvent.startTime);
                this.endTime = visitor.visitLong(hasEndTime(), this.endTime, statsEvent.hasEndTime(), statsEvent.endTime);
                this.count = visitor.visitInt(hasCount(), this.count, statsEvent.hasCount(), statsEvent.count);
                this.details = visitor.visitMessage(this.details, statsEvent.details);
                this.trackerType = visitor.visitInt(hasTrackerType(), this.trackerType, statsEvent.hasTrackerType(), statsEvent.trackerType);
                // Presence bits are ORed only for a merge, so the result reports every field set
                // in either message; other visitors leave the bits alone.
                if (visitor != MergeFromVisitor.INSTANCE) {
                    return this;
                }
                this.presenceBits |= statsEvent.presenceBits;
                return this;
            case MERGE_FROM_STREAM:
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) obj;
                ExtensionRegistryLite registry = (ExtensionRegistryLite) obj2;
                boolean done = false;
                while (!done) {
                    try {
                        // A protobuf tag is the field number shifted left by 3, ORed with the wire
                        // type; 0 marks the end of input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 10 is field 1 with wire type 2, length-delimited. Each string is
                            // read before its bit is set, so a failed read leaves the bit clear.
                            case 10: {
                                String s = input.readString();
                                this.presenceBits |= 1;
                                this.clientId = s;
                                break;
                            }
                            // Tag 16 is field 2 with wire type 0, a varint.
                            case 16:
                                this.presenceBits |= 2;
                                this.timestamp = input.readInt64();
                                break;
                            case 26: {
                                String s = input.readString();
                                this.presenceBits |= 4;
                                this.sessionId = s;
                                break;
                            }
                            case 34: {
                                String s = input.readString();
                                this.presenceBits |= 8;
                                this.trackerName = s;
                                break;
                            }
                            case 42: {
                                String s = input.readString();
                                this.presenceBits |= 16;
                                this.userAgent = s;
                                break;
                            }
                            case 50: {
                                String s = input.readString();
                                this.presenceBits |= 32;
                                this.locale = s;
                                break;
                            }
                            case 58: {
                                String s = input.readString();
                                this.presenceBits |= 64;
                                this.country = s;
                                break;
                            }
                            case 66: {
                                String s = input.readString();
                                this.presenceBits |= 128;
                                this.carrier = s;
                                break;
                            }
                            case 74: {
                                String s = input.readString();
                                this.presenceBits |= 256;
                                this.deviceModel = s;
                                break;
                            }
                            case 80:
                                this.presenceBits |= 512;
                                this.width = input.readInt32();
                                break;
                            case 88:
                                this.presenceBits |= 1024;
                                this.height = input.readInt32();
                                break;
                            case 96:
                                this.presenceBits |= 2048;
                                this.density = input.readInt32();
                                break;
                            case 106: {
                                String s = input.readString();
                                this.presenceBits |= 4096;
                                this.osName = s;
                                break;
                            }
                            case 114: {
                                String s = input.readString();
                                this.presenceBits |= 8192;
                                this.osVersion = s;
                                break;
                            }
                            case 122: {
                                String s = input.readString();
                                this.presenceBits |= 16384;
                                this.appVersion = s;
                                break;
                            }
                            // Tag 130 is field 16 with wire type 2; from here on, tags take two
                            // varint bytes on the wire.
                            case 130: {
                                String s = input.readString();
                                this.presenceBits |= 32768;
                                this.appBuild = s;
                                break;
                            }
                            // Tag 138 is field 17. Each occurrence appends one StatsRecord, after
                            // copying the list if it is still the shared, unmodifiable one.
                            case 138:
                                if (!this.events.isModifiable()) {
                                    this.events = GeneratedMessageLite.mutableCopy(this.events);
                                }
                                this.events.add(input.readMessage(StatsRecord.parser(), registry));
                                break;
                            // Tag 144 is field 18, a varint.
                            case 144:
                                this.presenceBits |= 524288;
                                this.startTime = input.readInt64();
                                break;
                            case 152:
                                this.presenceBits |= 1048576;
                                this.endTime = input.readInt64();
                                break;
                            // Tag 162 is field 20, the first of the three strings that use bits
                            // 65536 to 262144.
                            case 162: {
                                String s = input.readString();
                                this.presenceBits |= 65536;
                                this.referrer = s;
                                break;
                            }
                            case 170: {
                                String s = input.readString();
                                this.presenceBits |= 131072;
                                this.campaign = s;
                                break;
                            }
                            case 178: {
                                String s = input.readString();
                                this.presenceBits |= 262144;
                                this.installSource = s;
                                break;
                            }
                            case 184:
                                this.presenceBits |= 2097152;
                                this.count = input.readInt32();
                                break;
                            // Tag 194 is field 24. When details is already present, the newly read
                            // ClientInfo is merged into the existing one rather than replacing it,
                            // so repeated occurrences combine.
                            case 194: {
                                ClientInfoBuilder detailsBuilder;
                                if ((this.presenceBits & 4194304) == 4194304) {
                                    detailsBuilder = (ClientInfoBuilder) this.details.toBuilder();
                                } else {
                                    detailsBuilder = null;
                                }
                                this.details = (ClientInfo) input.readMessage(ClientInfo.parser(), registry);
                                if (detailsBuilder != null) {
                                    detailsBuilder.mergeFrom(this.details);
                                    this.details = (ClientInfo) detailsBuilder.buildPartial();
                                }
                                this.presenceBits |= 4194304;
                                break;
                            }
                            case 200: {
                                // Tag 200 is field 25, read as a varint enum number.
                                int number = input.readEnum();
                                // unknown enum values are kept as unknown fields
                                if (StatsProto$TrackerType.forNumber(number) == null) {
                                    super.mergeVarintField(25, number);
                                    break;
                                }
                                // Only numbers known to StatsProto$TrackerType reach this point.
                                // An unknown number such as 99 goes to the unknown fields, leaving
                                // trackerType and its bit unchanged.
                                this.presenceBits |= 8388608;
                                this.trackerType = number;
                                break;
                            }
                            default:
                                // parseUnknownField stores unrecognised fields in unknownFields
                                // and returns false on an end-group tag, which stops the loop.
                                if (!parseUnknownField(tag, input)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached to the exception, which is then
                        // wrapped unchecked because dynamicMethod declares no checked exceptions.
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        // Other I/O failures become an InvalidProtocolBufferException with the
                        // same message before being wrapped.
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e.getMessage());
                        invalidProtocolBufferException.setUnfinishedMessage(this);
                        throw new RuntimeException(invalidProtocolBufferException);
                    }
                }
                // The parsed values live in this instance; the return value is not the result.
                return DEFAULT_INSTANCE;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the lock is taken only while PARSER is still null, so
                // later calls skip it.
                if (PARSER == null) {
                    synchronized (StatsEvent.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                // Any other method kind is unsupported.
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Must stay in step with getSerializedSize: the same presence tests, in the same field
        // order.
        if ((this.presenceBits & 1) == 1) {
            codedOutputStream.writeString(1, this.clientId);
        }
        if ((this.presenceBits & 2) == 2) {
            codedOutputStream.writeInt64(2, this.timestamp);
        }
        if ((this.presenceBits & 4) == 4) {
            codedOutputStream.writeString(3, this.sessionId);
        }
        if ((this.presenceBits & 8) == 8) {
            codedOutputStream.writeString(4, this.trackerName);
        }
        if ((this.presenceBits & 16) == 16) {
            codedOutputStream.writeString(5, this.userAgent);
        }
        if ((this.presenceBits & 32) == 32) {
            codedOutputStream.writeString(6, this.locale);
        }
        if ((this.presenceBits & 64) == 64) {
            codedOutputStream.writeString(7, this.country);
        }
        if ((this.presenceBits & 128) == 128) {
            codedOutputStream.writeString(8, this.carrier);
        }
        if ((this.presenceBits & 256) == 256) {
            codedOutputStream.writeString(9, this.deviceModel);
        }
        if ((this.presenceBits & 512) == 512) {
            codedOutputStream.writeInt32(10, this.width);
        }
        if ((this.presenceBits & 1024) == 1024) {
            codedOutputStream.writeInt32(11, this.height);
        }
        if ((this.presenceBits & 2048) == 2048) {
            codedOutputStream.writeInt32(12, this.density);
        }
        if ((this.presenceBits & 4096) == 4096) {
            codedOutputStream.writeString(13, this.osName);
        }
        if ((this.presenceBits & 8192) == 8192) {
            codedOutputStream.writeString(14, this.osVersion);
        }
        if ((this.presenceBits & 16384) == 16384) {
            codedOutputStream.writeString(15, this.appVersion);
        }
        if ((this.presenceBits & 32768) == 32768) {
            codedOutputStream.writeString(16, this.appBuild);
        }
        int i = 0;
        // Each record is written as its own length-prefixed field 17 entry; an empty list writes
        // nothing.
        while (i < this.events.size()) {
            codedOutputStream.writeMessage(17, (MessageLite) this.events.get(i));
            i++;
        }
        if ((this.presenceBits & 524288) == 524288) {
            codedOutputStream.writeInt64(18, this.startTime);
        }
        if ((this.presenceBits & 1048576) == 1048576) {
            codedOutputStream.writeInt64(19, this.endTime);
        }
        if ((this.presenceBits & 65536) == 65536) {
            codedOutputStream.writeString(20, this.referrer);
        }
        if ((this.presenceBits & 131072) == 131072) {
            codedOutputStream.writeString(21, this.campaign);
        }
        if ((this.presenceBits & 262144) == 262144) {
            codedOutputStream.writeString(22, this.installSource);
        }
        if ((this.presenceBits & 2097152) == 2097152) {
            codedOutputStream.writeInt32(23, this.count);
        }
        if ((this.presenceBits & 4194304) == 4194304) {
            codedOutputStream.writeMessage(24, getDetails());
        }
        if ((this.presenceBits & 8388608) == 8388608) {
            // writeInt32 writes the same varint bytes an enum write would, so this matches the
            // size counted by computeEnumSize.
            codedOutputStream.writeInt32(25, this.trackerType);
        }
        // Unknown fields kept from parsing go last, after all known fields.
        this.unknownFields.writeTo(codedOutputStream);
    }
}
