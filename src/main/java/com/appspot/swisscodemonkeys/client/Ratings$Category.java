/*
 * Holds one protobuf-lite message and converts it to and from the wire format. It has three
 * required fields (a label string, a key string and an int sort order), an optional nested
 * Ratings$Blurb and three optional strings. Presence is kept as one bit per field in bitField0_.
 * Parsing in dynamicMethod sets those bits, and writeTo and getSerializedSize read them, so only
 * present fields are written and counted. The protobuf-lite runtime calls dynamicMethod for
 * parsing, merging, building and initialization checks, and a shared immutable default instance is
 * the starting point for builders and the parser.
 */
package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class Ratings$Category extends GeneratedMessageLite implements Ratings$CategoryOrBuilder {
    /**
     * Created lazily in the GET_PARSER case with double-checked locking; volatile so another
     * thread never sees a half-built parser.
     */
    private static volatile Parser parser;
    /**
     * Empty message, frozen in the static block below; newBuilder and the parser start from it,
     * and dynamicMethod returns it as the non-null "yes" answer to IS_INITIALIZED.
     */
    static final Ratings$Category defaultInstance = new Ratings$Category();
    /**
     * Presence bits: 1 label, 2 key, 4 sort order, 8 blurb, 16 image url, 32 thumbnail url, 64
     * url. A field counts as present only when its bit is set, even if its value equals the
     * default.
     */
    private int bitField0_;
    private int sortOrder_;
    /**
     * Stays null until a blurb is parsed or merged in; getBlurb substitutes the default instance
     * so readers never dereference null.
     */
    private Ratings$Blurb blurb_;
    /**
     * -1 means not yet checked, 0 means a required field is known missing, 1 means known complete;
     * only written when IS_INITIALIZED is asked to memoize.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * String fields start empty, not null, so writing, sizing and visiting never meet a null
     * string.
     */
    private String label_ = "";
    private String key_ = "";
    private String imageUrl_ = "";
    private String thumbnailUrl_ = "";
    private String url_ = "";

    static {
        // Static initializers run in textual order, so defaultInstance is already constructed when
        // it is frozen here.
        defaultInstance.makeImmutable();
    }

    private Ratings$Category() {
    }

    public static Ratings$Category getDefaultInstance() {
        return defaultInstance;
    }

    public static Parser parser() {
        return defaultInstance.getParserForType();
    }

    /**
     * Tests the presence bit, not the value, so a label explicitly set to an empty string still
     * counts as present.
     */
    private boolean hasLabel() {
        return (this.bitField0_ & 1) == 1;
    }

    private boolean hasKey() {
        return (this.bitField0_ & 2) == 2;
    }

    private boolean hasSortOrder() {
        return (this.bitField0_ & 4) == 4;
    }

    private Ratings$Blurb getBlurb() {
        return blurb_ == null ? Ratings$Blurb.getDefaultInstance() : blurb_;
    }

    private boolean hasImageUrl() {
        return (this.bitField0_ & 16) == 16;
    }

    private boolean hasThumbnailUrl() {
        return (this.bitField0_ & 32) == 32;
    }

    private boolean hasUrl() {
        return (this.bitField0_ & 64) == 64;
    }

    /**
     * toBuilder on the empty default gives a builder whose message starts with no fields present.
     */
    public static Ratings$Category$Builder newBuilder() {
        return (Ratings$Category$Builder) defaultInstance.toBuilder();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Ratings$Category();

            case IS_INITIALIZED: {
                byte isInitialized = memoizedIsInitialized;
                if (isInitialized == 1) {
                    return defaultInstance;
                }
                if (isInitialized == 0) {
                    return null;
                }
                // obj is a Boolean saying whether the answer should be cached in
                // memoizedIsInitialized.
                boolean flag = (Boolean) obj;
                // Label, key and sort order are all required: a message with only label and key
                // set fails at the sort order check and returns null.
                if (!hasLabel()) {
                    if (flag) {
                        memoizedIsInitialized = 0;
                    }
                    return null;
                }
                if (!hasKey()) {
                    if (flag) {
                        memoizedIsInitialized = 0;
                    }
                    return null;
                }
                if (!hasSortOrder()) {
                    if (flag) {
                        memoizedIsInitialized = 0;
                    }
                    return null;
                }
                // The blurb is optional, but when its bit is set it must itself pass its own
                // required-field check.
                if ((bitField0_ & 8) == 8 && !getBlurb().isInitialized()) {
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

            // No list fields here, so there is nothing to freeze.
            case MAKE_IMMUTABLE:
                return null;

            case NEW_BUILDER:
                return new Ratings$Category$Builder((byte) 0);

            // obj is the visitor and obj1 the other message; each field is passed with both
            // presence flags, so the visitor chooses which value survives.
            case VISIT: {
                Visitor visitor = (Visitor) obj;
                Ratings$Category other = (Ratings$Category) obj1;
                label_ = visitor.visitString(hasLabel(), label_, other.hasLabel(), other.label_);
                key_ = visitor.visitString(hasKey(), key_, other.hasKey(), other.key_);
                sortOrder_ = visitor.visitInt(hasSortOrder(), sortOrder_, other.hasSortOrder(), other.sortOrder_);
                blurb_ = visitor.visitMessage(blurb_, other.blurb_);
                imageUrl_ = visitor.visitString(hasImageUrl(), imageUrl_, other.hasImageUrl(), other.imageUrl_);
                thumbnailUrl_ = visitor.visitString(hasThumbnailUrl(), thumbnailUrl_, other.hasThumbnailUrl(), other.thumbnailUrl_);
                url_ = visitor.visitString(hasUrl(), url_, other.hasUrl(), other.url_);
                // Presence bits are combined only for a merge; any other visitor leaves this
                // message's bits untouched.
                if (visitor == MergeFromVisitor.INSTANCE) {
                    bitField0_ = bitField0_ | other.bitField0_;
                }
                return this;
            }

            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) obj;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) obj1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag is the field number shifted left by 3 and ORed with the wire type:
                        // 10 is field 1 length-delimited, 24 is field 3 varint, 58 is field 7
                        // length-delimited.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Each case sets the presence bit and then reads the value, so a
                            // scalar field that occurs twice keeps its last value.
                            case 10:
                                bitField0_ |= 1;
                                label_ = input.readString();
                                break;
                            case 18:
                                bitField0_ |= 2;
                                key_ = input.readString();
                                break;
                            case 24:
                                bitField0_ |= 4;
                                sortOrder_ = input.readInt32();
                                break;
                            case 34: {
                                // merges into an already present blurb
                                Ratings$Blurb$Builder builder = null;
                                // If a blurb was already read, its contents are kept in a builder,
                                // the newly read blurb is merged over them, and the two
                                // occurrences combine; otherwise the new blurb is stored as read.
                                if ((bitField0_ & 8) == 8) {
                                    builder = (Ratings$Blurb$Builder) blurb_.toBuilder();
                                }
                                blurb_ = (Ratings$Blurb) input.readMessage(Ratings$Blurb.parser(), extensionRegistry);
                                if (builder != null) {
                                    builder.mergeFrom(blurb_);
                                    blurb_ = (Ratings$Blurb) builder.buildPartial();
                                }
                                bitField0_ |= 8;
                                break;
                            }
                            case 42:
                                bitField0_ |= 0x10;
                                imageUrl_ = input.readString();
                                break;
                            case 58:
                                bitField0_ |= 0x20;
                                thumbnailUrl_ = input.readString();
                                break;
                            case 66:
                                bitField0_ |= 0x40;
                                url_ = input.readString();
                                break;
                            default:
                                // Unrecognised tags are stored as unknown fields, which writeTo
                                // writes back; a false return (such as an end-group tag) stops the
                                // loop.
                                if (!parseUnknownField(tag, input)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException invalidprotocolbufferexception) {
                        // The partly filled message is attached to the exception, which is
                        // rethrown unchecked because dynamicMethod declares no checked exceptions.
                        invalidprotocolbufferexception.setUnfinishedMessage(this);
                        throw new RuntimeException(invalidprotocolbufferexception);
                    } catch (IOException ioexception) {
                        // Plain I/O failures are turned into InvalidProtocolBufferException,
                        // keeping their message, so both failure paths surface the same way.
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
                // Double-checked locking: the second null test inside the lock stops two threads
                // from each creating a parser.
                if (parser == null) {
                    synchronized (Ratings$Category.class) {
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(defaultInstance);
                        }
                    }
                }
                return parser;

            default:
                // Any operation not listed above is rejected.
                throw new UnsupportedOperationException();
        }
        return defaultInstance;
    }

    @Override
    public final void writeTo(CodedOutputStream codedoutputstream)
        throws IOException
    {
        // Writes present fields in field-number order 1, 2, 3, 4, 5, 7, 8 and then unknown fields;
        // this must stay in step with getSerializedSize.
        if ((bitField0_ & 1) == 1)
        {
            codedoutputstream.writeString(1, label_);
        }
        if ((bitField0_ & 2) == 2)
        {
            codedoutputstream.writeString(2, key_);
        }
        if ((bitField0_ & 4) == 4)
        {
            codedoutputstream.writeInt32(3, sortOrder_);
        }
        if ((bitField0_ & 8) == 8)
        {
            codedoutputstream.writeMessage(4, getBlurb());
        }
        if ((bitField0_ & 0x10) == 16)
        {
            codedoutputstream.writeString(5, imageUrl_);
        }
        if ((bitField0_ & 0x20) == 32)
        {
            codedoutputstream.writeString(7, thumbnailUrl_);
        }
        if ((bitField0_ & 0x40) == 64)
        {
            codedoutputstream.writeString(8, url_);
        }
        unknownFields.writeTo(codedoutputstream);
    }

    @Override
    public final int getSerializedSize()
    {
        // -1 means not yet computed; the cached size is never cleared here, so it relies on the
        // message not changing after the first call.
        int i = memoizedSerializedSize;
        if (i != -1)
        {
            return i;
        }
        i = 0;
        // Example: with only label "ab" present, computeStringSize gives 1 tag byte + 1 length
        // byte + 2 = 4, so the total is 4 plus any unknown-field bytes.
        if ((bitField0_ & 1) == 1)
        {
            i = 0 + CodedOutputStream.computeStringSize(1, label_);
        }
        // i and j take turns as the running total; each step either adds one field's size or
        // carries the previous total forward.
        int j = i;
        if ((bitField0_ & 2) == 2)
        {
            j = i + CodedOutputStream.computeStringSize(2, key_);
        }
        i = j;
        if ((bitField0_ & 4) == 4)
        {
            // Example: sort order 5 adds 2 bytes (tag and value); a negative int32 takes 10 value
            // bytes.
            i = j + CodedOutputStream.computeInt32Size(3, sortOrder_);
        }
        j = i;
        if ((bitField0_ & 8) == 8)
        {
            j = i + CodedOutputStream.computeMessageSize(4, getBlurb());
        }
        i = j;
        if ((bitField0_ & 0x10) == 16)
        {
            i = j + CodedOutputStream.computeStringSize(5, imageUrl_);
        }
        j = i;
        if ((bitField0_ & 0x20) == 32)
        {
            j = i + CodedOutputStream.computeStringSize(7, thumbnailUrl_);
        }
        i = j;
        if ((bitField0_ & 0x40) == 64)
        {
            i = j + CodedOutputStream.computeStringSize(8, url_);
        }
        j = i + unknownFields.getSerializedSize();
        i = j;
        memoizedSerializedSize = j;
        return i;
    }
}
