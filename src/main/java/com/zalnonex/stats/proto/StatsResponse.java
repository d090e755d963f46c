/*
 * Represents a message that declares no fields, so everything parsed from the wire lands in
 * unknownFields, and serializing writes just those bytes back. The protobuf lite runtime reaches
 * creation, building, merging and parsing through dynamicMethod. All of these share one immutable
 * default instance, and a single parser built from it is created on first request.
 */
package com.zalnonex.stats.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Reply to a StatsReport. It declares no fields; whatever the server sends is kept as unknown
 * fields.
 */
public final class StatsResponse extends GeneratedMessageLite implements StatsResponseOrBuilder {
    /**
     * Frozen in the static block below; shared by getDefaultInstance, builders and the parser.
     */
    static final StatsResponse DEFAULT_INSTANCE = new StatsResponse();
    /**
     * volatile so the double-checked creation in GET_PARSER publishes a fully built parser to
     * other threads.
     */
    private static volatile Parser PARSER;

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    private StatsResponse() {
    }

    public static StatsResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        // -1 marks a size not yet computed; once stored, the value is returned on every later
        // call.
        if (size != -1) {
            return size;
        }
        size = this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        this.unknownFields.writeTo(output);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoke, Object obj, Object obj2) {
        switch (invoke) {
            case NEW_MUTABLE_INSTANCE:
                return new StatsResponse();
            case IS_INITIALIZED:
                // With no declared fields nothing is required, so the answer never depends on the
                // content.
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new StatsResponseBuilder((byte) 0);
            case VISIT:
                return this;
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) obj;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        // Tag 0 means the input has ended; parseUnknownField keeps any other field
                        // in unknownFields and returns false for a tag that ends the message, such
                        // as an end-group tag.
                        if (tag == 0 || !parseUnknownField(tag, input)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        e.setUnfinishedMessage(this);
                        // dynamicMethod declares no checked exceptions, so the parse error travels
                        // as the cause of a RuntimeException, carrying the partly read message.
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        // Plain I/O failures become an InvalidProtocolBufferException with the
                        // same message, so callers meet one error type.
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
                if (PARSER == null) {
                    synchronized (StatsResponse.class) {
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
