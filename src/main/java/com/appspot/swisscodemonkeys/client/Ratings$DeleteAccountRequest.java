/*
 * An empty protobuf-lite message: it declares no fields, so every tag read while parsing is kept
 * as an unknown field, and writing or sizing it covers only those unknown fields. dynamicMethod
 * answers the runtime's operations: it always reports the message as initialized, and its visit
 * and make-immutable cases have nothing to do. A static frozen default instance backs newBuilder
 * and the lazily created shared parser.
 */
package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class Ratings$DeleteAccountRequest extends GeneratedMessageLite implements Ratings$DeleteAccountRequestOrBuilder {
    private static volatile Parser parser;
    static final Ratings$DeleteAccountRequest defaultInstance = new Ratings$DeleteAccountRequest();

    private Ratings$DeleteAccountRequest() {
    }

    static {
        defaultInstance.makeImmutable();
    }

    public static Ratings$DeleteAccountRequest getDefaultInstance() {
        return defaultInstance;
    }

    public static Ratings$DeleteAccountRequest$Builder newBuilder() {
        return (Ratings$DeleteAccountRequest$Builder) defaultInstance.toBuilder();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Ratings$DeleteAccountRequest();
            // No required fields, so the non-null defaultInstance ("initialized") is returned
            // every time and nothing is cached.
            case IS_INITIALIZED:
                return defaultInstance;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Ratings$DeleteAccountRequest$Builder((byte) 0);
            // With no fields there is nothing to visit; the message is returned unchanged.
            case VISIT:
                return this;
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) obj;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        // Tag 0 means end of input; any other tag is stored by parseUnknownField,
                        // and a false return (such as an end-group tag) also ends the loop.
                        if (tag != 0 && parseUnknownField(tag, input)) {
                            continue;
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException invalidprotocolbufferexception) {
                        // The partly parsed message is attached, then rethrown unchecked because
                        // dynamicMethod declares no checked exceptions.
                        invalidprotocolbufferexception.setUnfinishedMessage(this);
                        throw new RuntimeException(invalidprotocolbufferexception);
                    } catch (IOException ioexception) {
                        // I/O failures become InvalidProtocolBufferException so both paths report
                        // the same way.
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
                // Double-checked locking ensures a single shared parser.
                if (parser == null) {
                    synchronized (Ratings$DeleteAccountRequest.class) {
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
        // Only unknown fields exist, so a message parsed with extra fields writes them back
        // unchanged.
        unknownFields.writeTo(codedoutputstream);
    }

    @Override
    public final int getSerializedSize()
    {
        // Example: with no unknown fields the size is 0, and that value is cached like any other.
        int i = memoizedSerializedSize;
        if(i != -1)
            return i;
        int j = 0 + unknownFields.getSerializedSize();
        i = j;
        memoizedSerializedSize = j;
        return i;
    }
}
