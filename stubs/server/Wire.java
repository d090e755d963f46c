package server;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in servers (they replace outside servers): protocol-buffer wire messages read
 * into field-number maps and written field by field, so a server depends only on the field
 * numbers of the messages it answers.
 */
public final class Wire {
    private final Map<Integer, List<Object>> fields = new HashMap<Integer, List<Object>>();

    private Wire() {
    }

    /** Reads every field of a message: varints as Long, length-delimited fields as ByteString. */
    public static Wire read(byte[] data) throws IOException {
        Wire wire = new Wire();
        CodedInputStream in = CodedInputStream.newInstance(data);
        int tag;
        while ((tag = in.readTag()) != 0) {
            Object value;
            switch (tag & 7) {
                case 0: value = in.readInt64(); break;
                case 1: value = in.readFixed64(); break;
                case 2: value = in.readBytes(); break;
                case 5: value = (long) in.readFixed32(); break;
                // Group wire types 3 and 4 are rejected here, though protobuf's own parsers accept
                // them.
                default: throw new IOException("unsupported wire type in tag " + tag);
            }
            List<Object> values = wire.fields.get(tag >>> 3);
            if (values == null) {
                values = new ArrayList<Object>();
                wire.fields.put(tag >>> 3, values);
            }
            values.add(value);
        }
        return wire;
    }

    public boolean has(int field) {
        return fields.containsKey(field);
    }

    private Object last(int field) {
        List<Object> values = fields.get(field);
        return values == null ? null : values.get(values.size() - 1);
    }

    public long number(int field, long defaultValue) {
        Object value = last(field);
        return value == null ? defaultValue : (Long) value;
    }

    public boolean flag(int field) {
        return number(field, 0) != 0;
    }

    public String string(int field) {
        Object value = last(field);
        return value == null ? null : ((ByteString) value).toStringUtf8();
    }

    public Wire message(int field) throws IOException {
        Object value = last(field);
        // Only the last occurrence is read, whereas protobuf merges every occurrence of a
        // non-repeated message field into one message.
        return value == null ? null : read(((ByteString) value).toByteArray());
    }

    /** Every occurrence of a repeated message field, in order. */
    public List<Wire> messages(int field) throws IOException {
        List<Wire> result = new ArrayList<Wire>();
        List<Object> values = fields.get(field);
        if (values != null) {
            for (Object value : values) {
                result.add(read(((ByteString) value).toByteArray()));
            }
        }
        return result;
    }

    public byte[] bytes(int field) {
        Object value = last(field);
        return value == null ? null : ((ByteString) value).toByteArray();
    }

    /** A message being written; fields appear in the order they are added. */
    public static final class Out {
        private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        private final CodedOutputStream out = CodedOutputStream.newInstance(bytes);

        public Out string(int field, String value) throws IOException {
            if (value != null) {
                out.writeString(field, value);
            }
            return this;
        }

        public Out int32(int field, int value) throws IOException {
            out.writeInt32(field, value);
            return this;
        }

        public Out int64(int field, long value) throws IOException {
            out.writeInt64(field, value);
            return this;
        }

        public Out float32(int field, float value) throws IOException {
            out.writeFloat(field, value);
            return this;
        }

        public Out bool(int field, boolean value) throws IOException {
            out.writeBool(field, value);
            return this;
        }

        public Out message(int field, Out message) throws IOException {
            out.writeByteArray(field, message.bytes());
            return this;
        }

        public byte[] bytes() throws IOException {
            out.flush();
            return bytes.toByteArray();
        }
    }
}
