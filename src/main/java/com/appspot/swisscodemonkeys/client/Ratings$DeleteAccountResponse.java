/*
 * An empty protobuf-lite message: no fields are declared, so parsing keeps every tag as an unknown
 * field, and writing or sizing covers only those. dynamicMethod serves the runtime's operations:
 * it always reports the message as initialized, and visiting and freezing do nothing. A frozen
 * static default instance is the starting point for newBuilder and for the lazily created parser,
 * which all callers share.
 */
package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class Ratings$DeleteAccountResponse extends GeneratedMessageLite implements Ratings$DeleteAccountResponseOrBuilder {
    private static volatile Parser parser;
    static final Ratings$DeleteAccountResponse defaultInstance = new Ratings$DeleteAccountResponse();

    private Ratings$DeleteAccountResponse() {
    }

    static {
        defaultInstance.makeImmutable();
    }

    public static Ratings$DeleteAccountResponse getDefaultInstance() {
        return defaultInstance;
    }

    public static Ratings$DeleteAccountResponse$Builder newBuilder() {
        return (Ratings$DeleteAccountResponse$Builder) defaultInstance.toBuilder();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Ratings$DeleteAccountResponse();
            // With no required fields, the non-null defaultInstance ("initialized") is returned on
            // every call, so no caching is needed.
            case IS_INITIALIZED:
                return defaultInstance;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Ratings$DeleteAccountResponse$Builder((byte) 0);
            // No fields to visit; the message comes back unchanged.
            case VISIT:
                return this;
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) obj;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        // Tag 0 marks the end of input; other tags are stored as unknown fields,
                        // and a false return from parseUnknownField (such as an end-group tag)
                        // ends the loop.
                        if (tag != 0 && parseUnknownField(tag, input)) {
                            continue;
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException invalidprotocolbufferexception) {
                        // The partly parsed message is attached, then rethrown unchecked since
                        // dynamicMethod declares no checked exceptions.
                        invalidprotocolbufferexception.setUnfinishedMessage(this);
                        throw new RuntimeException(invalidprotocolbufferexception);
                    } catch (IOException ioexception) {
                        // I/O failures become InvalidProtocolBufferException so callers see one
                        // kind of failure.
                        InvalidProtocolBufferException invalidprotocolbufferexception1 = new InvalidProtocolBufferException(ioexception.getMessage());
                        invalidprotocolbufferexception1.setUnfinishedMessage(this);
                        throw new RuntimeException(invalidprotocolbufferexception1);
                    }
                }
                break;
            }
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking creates the shared parser at most once.
                if (parser == null) {
                    synchronized (Ratings$DeleteAccountResponse.class) {
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(defaultInstance);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
        return defaultInstance;
    }

    @Override
    public final void writeTo(CodedOutputStream codedoutputstream)
        throws IOException
    {
        // Unknown fields are the only content, so they round-trip unchanged.
        unknownFields.writeTo(codedoutputstream);
    }

    @Override
    public final int getSerializedSize()
    {
        // Example: with no unknown fields the size is 0; the result is cached in
        // memoizedSerializedSize.
        int i = memoizedSerializedSize;
        if(i != -1)
            return i;
        int j = 0 + unknownFields.getSerializedSize();
        i = j;
        memoizedSerializedSize = j;
        return i;
    }
}
