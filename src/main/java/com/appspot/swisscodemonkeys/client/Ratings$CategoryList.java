/*
 * Wraps a repeated list of Ratings$Category messages, all stored as field 1 of a protobuf-lite
 * message. Parsing in dynamicMethod appends each decoded category to categories_, first copying
 * the list if it is still the immutable one. writeTo and getSerializedSize walk the list in order.
 * The message counts as initialized only when each contained category passes its own
 * required-field check, and that answer can be memoized.
 */
package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal.ProtobufList;

import java.io.IOException;

public final class Ratings$CategoryList extends GeneratedMessageLite
        implements Ratings$CategoryListOrBuilder {
    private static volatile Parser parser;
    static final Ratings$CategoryList defaultInstance = new Ratings$CategoryList();
    /**
     * Starts as the library's empty list, which cannot be added to; parsing swaps in a mutable
     * copy before the first add.
     */
    private ProtobufList categories_;
    /**
     * -1 unknown, 0 some category is incomplete, 1 all categories complete.
     */
    private byte memoizedIsInitialized;

    private Ratings$CategoryList() {
        memoizedIsInitialized = -1;
        categories_ = emptyProtobufList();
    }

    static {
        // Freezes the default's list too, through the MAKE_IMMUTABLE case.
        defaultInstance.makeImmutable();
    }

    public static Ratings$CategoryList getDefaultInstance() {
        return defaultInstance;
    }

    public static Parser parser() {
        return defaultInstance.getParserForType();
    }

    public static Ratings$CategoryList$Builder newBuilder() {
        return (Ratings$CategoryList$Builder) defaultInstance.toBuilder();
    }

    @Override
    public final void writeTo(CodedOutputStream codedoutputstream)
            throws IOException {
        // Each category is written as its own field-1 entry in list order; an empty list writes
        // only the unknown fields.
        for (int i = 0; i < categories_.size(); i++) {
            codedoutputstream.writeMessage(1, (MessageLite) categories_.get(i));
        }

        unknownFields.writeTo(codedoutputstream);
    }

    @Override
    public final int getSerializedSize() {
        // Cached after the first call. Example: two categories with 6-byte bodies each cost 1 tag
        // + 1 length + 6 = 8 bytes, giving 16 plus unknown fields.
        int j = memoizedSerializedSize;
        if (j != -1) {
            return j;
        }
        j = 0;
        for (int k = 0; k < categories_.size(); k++) {
            j += CodedOutputStream.computeMessageSize(1, (MessageLite) categories_.get(k));
        }

        j += unknownFields.getSerializedSize();
        memoizedSerializedSize = j;
        return j;
    }

    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object obj, Object obj1) {
        switch (method) {
        case NEW_MUTABLE_INSTANCE:
            return new Ratings$CategoryList();

        case IS_INITIALIZED: {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return defaultInstance;
            }
            if (isInitialized == 0) {
                return null;
            }
            // obj tells whether to cache the answer in memoizedIsInitialized.
            boolean flag = (Boolean) obj;
            // Stops at the first incomplete category; an empty list counts as initialized.
            for (int i = 0; i < categories_.size(); i++) {
                if (((Ratings$Category) categories_.get(i)).isInitialized()) {
                    continue;
                }
                if (flag) {
                    memoizedIsInitialized = 0;
                }
                return null;
            }

            if (flag) {
                memoizedIsInitialized = 1;
            }
            return defaultInstance;
        }

        case MAKE_IMMUTABLE:
            // Freezes the list so a built message's categories cannot be changed through it.
            categories_.makeImmutable();
            return null;

        case NEW_BUILDER:
            return new Ratings$CategoryList$Builder((byte) 0);

        case VISIT: {
            Visitor visitor = (Visitor) obj;
            Ratings$CategoryList other = (Ratings$CategoryList) obj1;
            // The visitor decides how this list and the other message's list combine.
            categories_ = visitor.visitList(categories_, other.categories_);
            return this;
        }

        case MERGE_FROM_STREAM: {
            CodedInputStream input = (CodedInputStream) obj;
            ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) obj1;
            boolean done = false;
            while (!done) {
                try {
                    int tag = input.readTag();
                    switch (tag) {
                    case 0:
                        done = true;
                        break;

                    // Tag 10 is field 1 length-delimited; each occurrence adds one category, and
                    // duplicates are kept.
                    case 10:
                        if (!categories_.isModifiable()) {
                            categories_ = GeneratedMessageLite.mutableCopy(categories_);
                        }
                        categories_.add(input.readMessage(Ratings$Category.parser(), extensionRegistry));
                        break;

                    default:
                        // Unknown tags are kept in unknownFields; a false return ends parsing.
                        if (!parseUnknownField(tag, input)) {
                            done = true;
                        }
                        break;
                    }
                } catch (InvalidProtocolBufferException invalidprotocolbufferexception) {
                    // The partly parsed message is attached, then rethrown unchecked since
                    // dynamicMethod declares no checked exceptions.
                    invalidprotocolbufferexception.setUnfinishedMessage(this);
                    throw new RuntimeException(invalidprotocolbufferexception);
                } catch (IOException ioexception) {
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
            // Double-checked locking so only one shared parser is created.
            if (parser == null) {
                synchronized (Ratings$CategoryList.class) {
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
}
