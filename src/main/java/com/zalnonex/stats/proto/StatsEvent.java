package com.zalnonex.stats.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ae;
import com.google.protobuf.af;
import com.google.protobuf.am;
import com.google.protobuf.as;
import com.google.protobuf.aw;
import com.google.protobuf.ax;
import com.google.protobuf.t;
import com.google.protobuf.z;

import java.io.IOException;

import scm.proto.ByteString2;
import scm.proto.KeyBuilder;

/**
 * Protobuf-lite message for one stats event; each optional scalar or string field has a bit in
 * presenceBits that decides whether it is written, sized and merged.
 */
public final class StatsEvent extends GeneratedMessageLite implements StatsEventOrBuilder {
    /**
     * Shared immutable default; builders start from it and parsing returns it from
     * MERGE_FROM_STREAM rather than the parsed object.
     */
    static final StatsEvent DEFAULT_INSTANCE = new StatsEvent();
    private static volatile aw PARSER;
    /**
     * Bit layout: 1 clientId, 2 timestamp, 4 sessionId, 8 trackerName, 16..4096 userAgent to
     * osName, 8192..32768 osVersion, appVersion, appBuild, 65536..262144 referrer, campaign,
     * installSource, 524288 startTime, 1048576 endTime, 2097152 count, 4194304 details, 8388608
     * trackerType.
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
     * Default trackerType is 1, not 0, so a message without field 25 still reads as enum value 1.
     */
    int trackerType = 1;
    private String appBuild = "";
    private String appVersion = "";
    private String campaign = "";
    private String carrier = "";
    String clientId = "";
    private String country = "";
    private String deviceModel = "";
    ByteString2 details;
    /**
     * The repeated events field starts as a shared empty list; it must be replaced with a mutable
     * copy before any add.
     */
    am events = ax.d();
    private String installSource = "";
    private String locale = "";
    private String osName = "";
    private String osVersion = "";
    private String referrer = "";
    private String sessionId = "";
    String trackerName = "";
    private String userAgent = "";

    static {
        // Freezes the default instance so it can be shared without being changed.
        DEFAULT_INSTANCE.p();
    }

    private StatsEvent() {
    }

    @Deprecated
    private boolean hasOsVersion() {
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

    /**
     * Bits are not in field-number order: startTime is field 18 but uses bit 524288, after the
     * bits of fields 20 to 22.
     */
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
     * Returns the default ByteString2 when details was never set, so serialization never sees
     * null.
     */
    private ByteString2 getDetails() {
        return this.details == null ? ByteString2.getDefaultInstance() : this.details;
    }

    private boolean hasTrackerType() {
        return (this.presenceBits & 8388608) == 8388608;
    }

    public static StatsEventBuilder newBuilder() {
        return (StatsEventBuilder) DEFAULT_INSTANCE.r();
    }

    public static StatsEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static aw parser() {
        return DEFAULT_INSTANCE.n();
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

    /**
     * Serialized size, cached in u_2; -1 means not yet computed. The cache is filled on first
     * call, so fields must not change after sizing.
     */
    @Override
    public final int a() {
        int i, i2 = 0;
        int i3 = this.u_2;
        if (i3 != -1) {
            return i3;
        }
        if ((this.presenceBits & 1) == 1) {
            i3 = CodedOutputStream.b(1, this.clientId) + 0;
        } else {
            i3 = 0;
        }
        if ((this.presenceBits & 2) == 2) {
            i3 += CodedOutputStream.c(2, this.timestamp);
        }
        if ((this.presenceBits & 4) == 4) {
            i3 += CodedOutputStream.b(3, this.sessionId);
        }
        if ((this.presenceBits & 8) == 8) {
            i3 += CodedOutputStream.b(4, this.trackerName);
        }
        if ((this.presenceBits & 16) == 16) {
            i3 += CodedOutputStream.b(5, this.userAgent);
        }
        if ((this.presenceBits & 32) == 32) {
            i3 += CodedOutputStream.b(6, this.locale);
        }
        if ((this.presenceBits & 64) == 64) {
            i3 += CodedOutputStream.b(7, this.country);
        }
        if ((this.presenceBits & 128) == 128) {
            i3 += CodedOutputStream.b(8, this.carrier);
        }
        if ((this.presenceBits & 256) == 256) {
            i3 += CodedOutputStream.b(9, this.deviceModel);
        }
        if ((this.presenceBits & 512) == 512) {
            i3 += CodedOutputStream.e(10, this.width);
        }
        if ((this.presenceBits & 1024) == 1024) {
            i3 += CodedOutputStream.e(11, this.height);
        }
        if ((this.presenceBits & 2048) == 2048) {
            i3 += CodedOutputStream.e(12, this.density);
        }
        if ((this.presenceBits & 4096) == 4096) {
            i3 += CodedOutputStream.b(13, this.osName);
        }
        if ((this.presenceBits & 8192) == 8192) {
            i3 += CodedOutputStream.b(14, this.osVersion);
        }
        if ((this.presenceBits & 16384) == 16384) {
            i3 += CodedOutputStream.b(15, this.appVersion);
        }
        if ((this.presenceBits & 32768) == 32768) {
            i3 += CodedOutputStream.b(16, this.appBuild);
        }
        // Each event adds its own tag and length-prefixed size; an empty list adds nothing.
        while (true) {
            i = i3;
            if (i2 >= this.events.size()) {
                break;
            }
            i = CodedOutputStream.b(17, (as) this.events.get(i2)) + i3;
            i2++;
            i3 = i;
        }
        // Fields are summed in the same order as the writer below, so both must be changed
        // together.
        if ((this.presenceBits & 524288) == 524288) {
            i += CodedOutputStream.c(18, this.startTime);
        }
        if ((this.presenceBits & 1048576) == 1048576) {
            i += CodedOutputStream.c(19, this.endTime);
        }
        if ((this.presenceBits & 65536) == 65536) {
            i += CodedOutputStream.b(20, this.referrer);
        }
        if ((this.presenceBits & 131072) == 131072) {
            i += CodedOutputStream.b(21, this.campaign);
        }
        if ((this.presenceBits & 262144) == 262144) {
            i += CodedOutputStream.b(22, this.installSource);
        }
        if ((this.presenceBits & 2097152) == 2097152) {
            i += CodedOutputStream.e(23, this.count);
        }
        if ((this.presenceBits & 4194304) == 4194304) {
            i += CodedOutputStream.b(24, getDetails());
        }
        if ((this.presenceBits & 8388608) == 8388608) {
            i += CodedOutputStream.g(25, this.trackerType);
        }
        // Unknown fields kept from parsing count toward the size and are written back out.
        i += this.t_2.d();
        this.u_2 = i;
        return i;
    }

    @Override
    protected final Object a(GeneratedMessageLite.MethodToInvoke invoke, Object obj, Object obj2) {
        switch (invoke) {
            case NEW_MUTABLE_INSTANCE:
                return new StatsEvent();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Freezing only the events list; the other fields are immutable values or
                // messages.
                this.events.b();
                return null;
            case NEW_BUILDER:
                return new StatsEventBuilder((byte) 0);
            // Merges obj2 into this field by field; repeated events and the details message are
            // merged by the visitor instead of replaced.
            case VISIT:
                af visitor = (af) obj;
                StatsEvent statsEvent = (StatsEvent) obj2;
                this.clientId = visitor.a(hasClientId(), this.clientId, statsEvent.hasClientId(), statsEvent.clientId);
                this.timestamp = visitor.a(hasTimestamp(), this.timestamp, statsEvent.hasTimestamp(), statsEvent.timestamp);
                this.sessionId = visitor.a(hasSessionId(), this.sessionId, statsEvent.hasSessionId(), statsEvent.sessionId);
                this.trackerName = visitor.a(hasTrackerName(), this.trackerName, statsEvent.hasTrackerName(), statsEvent.trackerName);
                this.userAgent = visitor.a(hasUserAgent(), this.userAgent, statsEvent.hasUserAgent(), statsEvent.userAgent);
                this.locale = visitor.a(hasLocale(), this.locale, statsEvent.hasLocale(), statsEvent.locale);
                this.country = visitor.a(hasCountry(), this.country, statsEvent.hasCountry(), statsEvent.country);
                this.carrier = visitor.a(hasCarrier(), this.carrier, statsEvent.hasCarrier(), statsEvent.carrier);
                this.deviceModel = visitor.a(hasDeviceModel(), this.deviceModel, statsEvent.hasDeviceModel(), statsEvent.deviceModel);
                this.width = visitor.a(hasWidth(), this.width, statsEvent.hasWidth(), statsEvent.width);
                this.height = visitor.a(hasHeight(), this.height, statsEvent.hasHeight(), statsEvent.height);
                this.density = visitor.a(hasDensity(), this.density, statsEvent.hasDensity(), statsEvent.density);
                this.osName = visitor.a(hasOsName(), this.osName, statsEvent.hasOsName(), statsEvent.osName);
                this.osVersion = visitor.a(hasOsVersion(), this.osVersion, statsEvent.hasOsVersion(), statsEvent.osVersion);
                this.appVersion = visitor.a(hasAppVersion(), this.appVersion, statsEvent.hasAppVersion(), statsEvent.appVersion);
                this.appBuild = visitor.a(hasAppBuild(), this.appBuild, statsEvent.hasAppBuild(), statsEvent.appBuild);
                this.referrer = visitor.a(hasReferrer(), this.referrer, statsEvent.hasReferrer(), statsEvent.referrer);
                this.campaign = visitor.a(hasCampaign(), this.campaign, statsEvent.hasCampaign(), statsEvent.campaign);
                this.installSource = visitor.a(hasInstallSource(), this.installSource, statsEvent.hasInstallSource(), statsEvent.installSource);
                this.events = visitor.a(this.events, statsEvent.events);
                this.startTime = visitor.a(hasStartTime(), this.startTime, statsEvent.hasStartTime(), statsEvent.startTime);
                this.endTime = visitor.a(hasEndTime(), this.endTime, statsEvent.hasEndTime(), statsEvent.endTime);
                this.count = visitor.a(hasCount(), this.count, statsEvent.hasCount(), statsEvent.count);
                this.details = (ByteString2) visitor.a(this.details, statsEvent.details);
                this.trackerType = visitor.a(hasTrackerType(), this.trackerType, statsEvent.hasTrackerType(), statsEvent.trackerType);
                // Presence bits are combined only for the merge visitor; other visitors leave them
                // alone.
                if (visitor != ae.a) {
                    return this;
                }
                this.presenceBits |= statsEvent.presenceBits;
                return this;
            case MERGE_FROM_STREAM:
                com.google.protobuf.l input = (com.google.protobuf.l) obj;
                t registry = (t) obj2;
                boolean done = false;
                // Reads tags until end of input (tag 0) or an end-group tag that the unknown-field
                // handler refuses.
                while (!done) {
                    try {
                        int tag = input.a();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag is field number times 8 plus wire type: 10 = field 1
                            // length-delimited, 16 = field 2 varint, 138 = field 17
                            // length-delimited.
                            case 10: {
                                String s = input.i();
                                this.presenceBits |= 1;
                                this.clientId = s;
                                break;
                            }
                            case 16:
                                this.presenceBits |= 2;
                                this.timestamp = input.d();
                                break;
                            case 26: {
                                String s = input.i();
                                this.presenceBits |= 4;
                                this.sessionId = s;
                                break;
                            }
                            case 34: {
                                String s = input.i();
                                this.presenceBits |= 8;
                                this.trackerName = s;
                                break;
                            }
                            case 42: {
                                String s = input.i();
                                this.presenceBits |= 16;
                                this.userAgent = s;
                                break;
                            }
                            case 50: {
                                String s = input.i();
                                this.presenceBits |= 32;
                                this.locale = s;
                                break;
                            }
                            case 58: {
                                String s = input.i();
                                this.presenceBits |= 64;
                                this.country = s;
                                break;
                            }
                            case 66: {
                                String s = input.i();
                                this.presenceBits |= 128;
                                this.carrier = s;
                                break;
                            }
                            case 74: {
                                String s = input.i();
                                this.presenceBits |= 256;
                                this.deviceModel = s;
                                break;
                            }
                            case 80:
                                this.presenceBits |= 512;
                                this.width = input.e();
                                break;
                            case 88:
                                this.presenceBits |= 1024;
                                this.height = input.e();
                                break;
                            case 96:
                                this.presenceBits |= 2048;
                                this.density = input.e();
                                break;
                            case 106: {
                                String s = input.i();
                                this.presenceBits |= 4096;
                                this.osName = s;
                                break;
                            }
                            case 114: {
                                String s = input.i();
                                this.presenceBits |= 8192;
                                this.osVersion = s;
                                break;
                            }
                            case 122: {
                                String s = input.i();
                                this.presenceBits |= 16384;
                                this.appVersion = s;
                                break;
                            }
                            case 130: {
                                String s = input.i();
                                this.presenceBits |= 32768;
                                this.appBuild = s;
                                break;
                            }
                            case 138:
                                // Copies the events list on first add when it is still the shared
                                // frozen one; a later add reuses that copy.
                                if (!this.events.a()) {
                                    this.events = GeneratedMessageLite.a(this.events);
                                }
                                this.events.add(input.a(StatsRecord.parser(), registry));
                                break;
                            case 144:
                                this.presenceBits |= 524288;
                                this.startTime = input.d();
                                break;
                            case 152:
                                this.presenceBits |= 1048576;
                                this.endTime = input.d();
                                break;
                            case 162: {
                                String s = input.i();
                                this.presenceBits |= 65536;
                                this.referrer = s;
                                break;
                            }
                            case 170: {
                                String s = input.i();
                                this.presenceBits |= 131072;
                                this.campaign = s;
                                break;
                            }
                            case 178: {
                                String s = input.i();
                                this.presenceBits |= 262144;
                                this.installSource = s;
                                break;
                            }
                            case 184:
                                this.presenceBits |= 2097152;
                                this.count = input.e();
                                break;
                            // A repeated occurrence of field 24 merges into the earlier details
                            // instead of replacing them.
                            case 194: {
                                KeyBuilder detailsBuilder;
                                if ((this.presenceBits & 4194304) == 4194304) {
                                    detailsBuilder = (KeyBuilder) this.details.r();
                                } else {
                                    detailsBuilder = null;
                                }
                                this.details = (ByteString2) input.a(ByteString2.parser(), registry);
                                if (detailsBuilder != null) {
                                    detailsBuilder.a(this.details);
                                    this.details = (ByteString2) detailsBuilder.g();
                                }
                                this.presenceBits |= 4194304;
                                break;
                            }
                            // Tag 200 = field 25 varint. Unknown enum values leave trackerType and
                            // its bit unchanged.
                            case 200: {
                                int number = input.l();
                                // unknown enum values are kept as unknown fields
                                if (StatsProto$TrackerType.forNumber(number) == null) {
                                    super.a(25, number);
                                    break;
                                }
                                this.presenceBits |= 8388608;
                                this.trackerType = number;
                                break;
                            }
                            default:
                                if (!a(tag, input)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partly parsed message to the error before it is wrapped and
                        // rethrown.
                        e.a = this;
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e.getMessage());
                        invalidProtocolBufferException.a = this;
                        throw new RuntimeException(invalidProtocolBufferException);
                    }
                }
                return DEFAULT_INSTANCE;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked lazy creation; PARSER is volatile so other threads see it only
                // once it is fully built.
                if (PARSER == null) {
                    synchronized (StatsEvent.class) {
                        if (PARSER == null) {
                            PARSER = new z(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Writes present fields in order; events keep their list order, and unknown fields go last.
     */
    @Override
    public final void a(CodedOutputStream codedOutputStream) throws IOException {
        if ((this.presenceBits & 1) == 1) {
            codedOutputStream.a(1, this.clientId);
        }
        if ((this.presenceBits & 2) == 2) {
            codedOutputStream.a(2, this.timestamp);
        }
        if ((this.presenceBits & 4) == 4) {
            codedOutputStream.a(3, this.sessionId);
        }
        if ((this.presenceBits & 8) == 8) {
            codedOutputStream.a(4, this.trackerName);
        }
        if ((this.presenceBits & 16) == 16) {
            codedOutputStream.a(5, this.userAgent);
        }
        if ((this.presenceBits & 32) == 32) {
            codedOutputStream.a(6, this.locale);
        }
        if ((this.presenceBits & 64) == 64) {
            codedOutputStream.a(7, this.country);
        }
        if ((this.presenceBits & 128) == 128) {
            codedOutputStream.a(8, this.carrier);
        }
        if ((this.presenceBits & 256) == 256) {
            codedOutputStream.a(9, this.deviceModel);
        }
        if ((this.presenceBits & 512) == 512) {
            codedOutputStream.b(10, this.width);
        }
        if ((this.presenceBits & 1024) == 1024) {
            codedOutputStream.b(11, this.height);
        }
        if ((this.presenceBits & 2048) == 2048) {
            codedOutputStream.b(12, this.density);
        }
        if ((this.presenceBits & 4096) == 4096) {
            codedOutputStream.a(13, this.osName);
        }
        if ((this.presenceBits & 8192) == 8192) {
            codedOutputStream.a(14, this.osVersion);
        }
        if ((this.presenceBits & 16384) == 16384) {
            codedOutputStream.a(15, this.appVersion);
        }
        if ((this.presenceBits & 32768) == 32768) {
            codedOutputStream.a(16, this.appBuild);
        }
        int i = 0;
        while (i < this.events.size()) {
            codedOutputStream.a(17, (as) this.events.get(i));
            i++;
        }
        if ((this.presenceBits & 524288) == 524288) {
            codedOutputStream.a(18, this.startTime);
        }
        if ((this.presenceBits & 1048576) == 1048576) {
            codedOutputStream.a(19, this.endTime);
        }
        if ((this.presenceBits & 65536) == 65536) {
            codedOutputStream.a(20, this.referrer);
        }
        if ((this.presenceBits & 131072) == 131072) {
            codedOutputStream.a(21, this.campaign);
        }
        if ((this.presenceBits & 262144) == 262144) {
            codedOutputStream.a(22, this.installSource);
        }
        if ((this.presenceBits & 2097152) == 2097152) {
            codedOutputStream.b(23, this.count);
        }
        if ((this.presenceBits & 4194304) == 4194304) {
            codedOutputStream.a(24, getDetails());
        }
        if ((this.presenceBits & 8388608) == 8388608) {
            codedOutputStream.b(25, this.trackerType);
        }
        this.t_2.a(codedOutputStream);
    }
}
