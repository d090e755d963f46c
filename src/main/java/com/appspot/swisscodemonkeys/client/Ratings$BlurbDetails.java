/*
 * A protobuf-lite message with one optional int64, jokeId, as field 1. It is built through its
 * builder and parsed by a parser made from an immutable default instance. dynamicMethod answers
 * the base class's requests: a new instance, a merge from another message or a stream, a builder,
 * the default instance and the parser. Presence of jokeId is tracked in a bit, so an explicit zero
 * is still written.
 */
package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Details of one blurb that come with a single-blurb request: the joke id (field 1) that its share
 * link names.
 */
public final class Ratings$BlurbDetails extends
        GeneratedMessageLite implements
        Ratings$BlurbDetailsOrBuilder {
    private Ratings$BlurbDetails() {
    }

    /**
     * Bit 0x1 is set once jokeId is given by the setter, a parse or a merge.
     */
    private int bitField;
    public long jokeId;

    public static Ratings$BlurbDetails parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Ratings$BlurbDetails$Builder newBuilder() {
        return (Ratings$BlurbDetails$Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Ratings$BlurbDetails getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private boolean hasJokeId() {
        return (bitField & 0x00000001) == 0x00000001;
    }

    void setJokeId(long value) {
        bitField |= 0x00000001;
        jokeId = value;
    }

    @Override
    public final int getSerializedSize() {
        // -1 means the size is not yet computed; the size is cached because a built message is not
        // changed again.
        int memoizedSize = this.memoizedSerializedSize;
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        int size = 0;
        if (hasJokeId()) {
            // The size is one tag byte plus the varint: jokeId 300 takes 1 + 2 = 3 bytes, while
            // any negative id takes 1 + 10 = 11.
            size += CodedOutputStream.computeInt64Size(1, jokeId);
        }
        size += unknownFields.getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Must write exactly what getSerializedSize counted, since callers size the output from
        // it.
        if (hasJokeId()) {
            output.writeInt64(1, jokeId);
        }
        unknownFields.writeTo(output);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Ratings$BlurbDetails();
            case IS_INITIALIZED:
                // Nothing is required.
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Ratings$BlurbDetails$Builder((byte) 0);
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                Ratings$BlurbDetails other = (Ratings$BlurbDetails) arg1;
                // A merge takes the other's jokeId only when the other has it set; an unset other
                // leaves this value alone.
                jokeId = visitor.visitLong(hasJokeId(), jokeId, other.hasJokeId(), other.jokeId);
                // Only a merge adds the other's presence bit; other visitors leave the bits
                // unchanged.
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
                        // Tag 8 is field 1 with varint wire type, (1 << 3) | 0. If field 1 appears
                        // more than once, the last value wins.
                        if (tag == 8) {
                            bitField |= 0x00000001;
                            jokeId = input.readInt64();
                        } else if (tag == 0 || !parseUnknownField(tag, input)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message rides along on the wrapped exception for
                        // callers who want what was read.
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        InvalidProtocolBufferException ex = new InvalidProtocolBufferException(e.getMessage());
                        ex.setUnfinishedMessage(this);
                        throw new RuntimeException(ex);
                    }
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked creation; PARSER is volatile, so other threads see the finished
                // parser.
                if (PARSER == null) {
                    synchronized (Ratings$BlurbDetails.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
        }
        throw new UnsupportedOperationException();
    }

    static final Ratings$BlurbDetails DEFAULT_INSTANCE;
    static {
        // Built and frozen once at class load; builders and parsers start from this instance.
        DEFAULT_INSTANCE = new Ratings$BlurbDetails();
        DEFAULT_INSTANCE.makeImmutable();
    }

    private static volatile Parser PARSER;
}
