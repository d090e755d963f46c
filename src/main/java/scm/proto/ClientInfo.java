/*
 * Holds five optional client fields and writes only those whose presence bit in bitField is set:
 * bit 1 packageName, 2 versionCode, 4 sdkVersion, 8 model and 16 language. Parsing sets the bit
 * along with each value, and a merge ORs in the other message's bits, so presence follows the
 * values. The protobuf lite runtime reaches creation, building, merging and parsing through
 * dynamicMethod, sharing one immutable default instance and one lazily made parser.
 */
package scm.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Client information sent with requests: package name (field 1), version code (2), Android SDK
 * level (3), device model (4) and language (5).
 */
public final class ClientInfo extends GeneratedMessageLite implements ClientInfoOrBuilder {
    static final ClientInfo DEFAULT_INSTANCE = new ClientInfo();
    private static volatile Parser PARSER;
    /**
     * A bit set for a default value still writes it: versionCode 0 with bit 2 set is sent as field
     * 2 with value 0.
     */
    int bitField;
    /**
     * Unset strings read as empty, never null.
     */
    public String packageName = "";
    public int versionCode;
    public int sdkVersion;
    public String model = "";
    public String language = "";

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    private ClientInfo() {
    }

    public static ClientInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static ClientInfoBuilder newBuilder() {
        return (ClientInfoBuilder) DEFAULT_INSTANCE.toBuilder();
    }

    private boolean has(int bit) {
        // Callers pass single bits, for which this is a plain bit test.
        return (bitField & bit) == bit;
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        // -1 marks a size not yet computed; the stored size is returned on later calls, so fields
        // must not change after the first call.
        if (size != -1) {
            return size;
        }
        size = 0;
        if (has(1)) {
            size += CodedOutputStream.computeStringSize(1, packageName);
        }
        if (has(2)) {
            size += CodedOutputStream.computeInt32Size(2, versionCode);
        }
        // Bits are powers of two and do not match field numbers: bit 4 guards field 3.
        if (has(4)) {
            size += CodedOutputStream.computeInt32Size(3, sdkVersion);
        }
        if (has(8)) {
            size += CodedOutputStream.computeStringSize(4, model);
        }
        if (has(16)) {
            size += CodedOutputStream.computeStringSize(5, language);
        }
        // Unknown fields read earlier are counted and written back too.
        size += this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Writes the same fields getSerializedSize counts, in field-number order.
        if (has(1)) {
            output.writeString(1, packageName);
        }
        if (has(2)) {
            output.writeInt32(2, versionCode);
        }
        if (has(4)) {
            output.writeInt32(3, sdkVersion);
        }
        if (has(8)) {
            output.writeString(4, model);
        }
        if (has(16)) {
            output.writeString(5, language);
        }
        this.unknownFields.writeTo(output);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ClientInfo();
            case IS_INITIALIZED:
                // No field is required, so the answer never depends on the content.
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new ClientInfoBuilder((byte) 0);
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                ClientInfo other = (ClientInfo) arg1;
                // The visitor picks each value from the two messages using both presence flags.
                packageName = visitor.visitString(has(1), packageName, other.has(1), other.packageName);
                versionCode = visitor.visitInt(has(2), versionCode, other.has(2), other.versionCode);
                sdkVersion = visitor.visitInt(has(4), sdkVersion, other.has(4), other.sdkVersion);
                model = visitor.visitString(has(8), model, other.has(8), other.model);
                language = visitor.visitString(has(16), language, other.has(16), other.language);
                // Only a merge unions presence, so a field set in either message counts as present
                // afterwards.
                if (visitor == MergeFromVisitor.INSTANCE) {
                    bitField |= other.bitField;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        // A tag is field number times 8 plus wire type: 10 = 1*8+2 (string), 16 =
                        // 2*8+0 (varint), 24 = 3*8, 34 = 4*8+2, 42 = 5*8+2. A known field with
                        // another wire type falls to the default branch.
                        switch (tag) {
                            case 0:
                                // Tag 0 means the input has ended.
                                done = true;
                                break;
                            case 10:
                                bitField |= 1;
                                packageName = input.readString();
                                break;
                            case 16:
                                bitField |= 2;
                                versionCode = input.readInt32();
                                break;
                            case 24:
                                bitField |= 4;
                                sdkVersion = input.readInt32();
                                break;
                            case 34:
                                bitField |= 8;
                                model = input.readString();
                                break;
                            case 42:
                                bitField |= 16;
                                language = input.readString();
                                break;
                            default:
                                // Other fields are kept in unknownFields; a false return, as for
                                // an end-group tag, ends this message.
                                if (!parseUnknownField(tag, input)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        e.setUnfinishedMessage(this);
                        // dynamicMethod declares no checked exceptions, so the error travels
                        // inside a RuntimeException with the partly read message attached.
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        // I/O failures become an InvalidProtocolBufferException with the same
                        // message.
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                        wrapped.setUnfinishedMessage(this);
                        throw new RuntimeException(wrapped);
                    }
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked creation; PARSER is volatile, so other threads see a fully built
                // parser.
                if (PARSER == null) {
                    synchronized (ClientInfo.class) {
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
}
