/*
 * A protobuf-lite page message with blurbs as repeated field 1, and nextToken, moreAvailable,
 * previouslyUsedNextToken and firstVisiblePosition as optional fields tracked by presence bits.
 * Parsing and merging append blurbs and overwrite the scalars that are set. Serialization writes
 * only the fields whose bit is set, plus unknown fields. isInitialized checks each blurb and can
 * cache its answer, and the immutable default instance seeds both builders and the lazily made
 * parser.
 */
package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * A page of blurbs: the repeated blurbs (field 1), the token of the next page (2), whether more
 * are available (3), the token this page was loaded with (4) and the first visible row (5).
 * nextToken reads null while absent, so "no token" ends paging for the callers.
 */
public final class Ratings$BlurbList extends
        GeneratedMessageLite implements
        Ratings$BlurbListOrBuilder {
    private Ratings$BlurbList() {
        // Starts from the shared empty list, which is not modifiable, so each mutation below makes
        // a mutable copy first.
        blurbs = emptyProtobufList();
        previouslyUsedNextToken = "";
    }

    /**
     * Presence bits are 0x1 nextToken, 0x2 moreAvailable, 0x4 previouslyUsedNextToken and 0x8
     * firstVisiblePosition; blurbs has no bit and counts as present when it is non-empty.
     */
    private int bitField;
    // -1: not yet computed, 0: not initialized, 1: initialized.
    private byte memoizedIsInitialized = -1;
    public ProtobufList blurbs;
    public String nextToken;
    public boolean moreAvailable;
    public String previouslyUsedNextToken;
    public int firstVisiblePosition;

    public static Ratings$BlurbList parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Ratings$BlurbList$Builder newBuilder() {
        return (Ratings$BlurbList$Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Ratings$BlurbList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getBlurbsCount() {
        return blurbs.size();
    }

    /**
     * The index must be in 0 to getBlurbsCount() - 1, or the list throws
     * IndexOutOfBoundsException.
     */
    public final Ratings$Blurb getBlurb(int index) {
        return (Ratings$Blurb) blurbs.get(index);
    }

    public final boolean hasNextToken() {
        return (bitField & 0x00000001) == 0x00000001;
    }

    private boolean hasMoreAvailable() {
        return (bitField & 0x00000002) == 0x00000002;
    }

    public final boolean hasPreviouslyUsedNextToken() {
        return (bitField & 0x00000004) == 0x00000004;
    }

    public final boolean hasFirstVisiblePosition() {
        return (bitField & 0x00000008) == 0x00000008;
    }

    void addAllBlurbs(Iterable values) {
        if (!blurbs.isModifiable()) {
            // The list may be the shared empty one or frozen by makeImmutable, so it is copied
            // before adding.
            blurbs = GeneratedMessageLite.mutableCopy(blurbs);
        }
        addAll(values, blurbs);
    }

    void setNextToken(String value) {
        if (value == null) {
            // Null is refused up front, so setting the bit here comes with a non-null string.
            throw new NullPointerException();
        }
        bitField |= 0x00000001;
        nextToken = value;
    }

    void setMoreAvailable(boolean value) {
        // The bit, not the value, decides whether the field is written, so an explicit false is
        // still sent.
        bitField |= 0x00000002;
        moreAvailable = value;
    }

    void setPreviouslyUsedNextToken(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField |= 0x00000004;
        previouslyUsedNextToken = value;
    }

    void setFirstVisiblePosition(int value) {
        bitField |= 0x00000008;
        firstVisiblePosition = value;
    }

    @Override
    public final int getSerializedSize() {
        int memoizedSize = this.memoizedSerializedSize;
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        int size = 0;
        // Each blurb costs a tag, a length varint and its body: a 20-byte blurb adds 1 + 1 + 20 =
        // 22 bytes.
        for (int i = 0; i < blurbs.size(); i++) {
            size += CodedOutputStream.computeMessageSize(1, (MessageLite) blurbs.get(i));
        }
        if (hasNextToken()) {
            size += CodedOutputStream.computeStringSize(2, nextToken);
        }
        if (hasMoreAvailable()) {
            size += CodedOutputStream.computeBoolSize(3, moreAvailable);
        }
        if (hasPreviouslyUsedNextToken()) {
            size += CodedOutputStream.computeStringSize(4, previouslyUsedNextToken);
        }
        if (hasFirstVisiblePosition()) {
            // Negative int32 values are sign-extended, so firstVisiblePosition -1 takes 1 + 10 =
            // 11 bytes, against 2 for 0.
            size += CodedOutputStream.computeInt32Size(5, firstVisiblePosition);
        }
        size += unknownFields.getSerializedSize();
        // Cached on the instance, which is valid because a built message is not changed again.
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Fields go out in field-number order and must match the sum in getSerializedSize.
        for (int i = 0; i < blurbs.size(); i++) {
            output.writeMessage(1, (MessageLite) blurbs.get(i));
        }
        if (hasNextToken()) {
            output.writeString(2, nextToken);
        }
        if (hasMoreAvailable()) {
            output.writeBool(3, moreAvailable);
        }
        if (hasPreviouslyUsedNextToken()) {
            output.writeString(4, previouslyUsedNextToken);
        }
        if (hasFirstVisiblePosition()) {
            output.writeInt32(5, firstVisiblePosition);
        }
        unknownFields.writeTo(output);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Ratings$BlurbList();
            case IS_INITIALIZED: {
                // 1 and 0 are cached answers; -1 falls through to the scan.
                byte isInitialized = memoizedIsInitialized;
                if (isInitialized == 1) return DEFAULT_INSTANCE;
                if (isInitialized == 0) return null;
                // Each blurb carries a required field, so one incomplete blurb makes the list
                // incomplete.
                boolean shouldMemoize = ((Boolean) arg0).booleanValue();
                // One incomplete blurb gives a false answer (null), which is cached only when the
                // caller asks for it through arg0.
                for (int i = 0; i < blurbs.size(); i++) {
                    if (!getBlurb(i).isInitialized()) {
                        if (shouldMemoize) memoizedIsInitialized = 0;
                        return null;
                    }
                }
                if (shouldMemoize) memoizedIsInitialized = 1;
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE:
                // Freezes the blurbs list so the default instance and built messages cannot be
                // changed through it.
                blurbs.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Ratings$BlurbList$Builder((byte) 0);
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                Ratings$BlurbList other = (Ratings$BlurbList) arg1;
                // In a merge, the other's blurbs are appended after these ones.
                blurbs = visitor.visitList(blurbs, other.blurbs);
                // Each scalar takes the other's value only when the other has it set; fields unset
                // on the other leave this one's values as they are.
                nextToken = visitor.visitString(hasNextToken(), nextToken, other.hasNextToken(), other.nextToken);
                moreAvailable = visitor.visitBoolean(hasMoreAvailable(), moreAvailable, other.hasMoreAvailable(), other.moreAvailable);
                previouslyUsedNextToken = visitor.visitString(hasPreviouslyUsedNextToken(), previouslyUsedNextToken, other.hasPreviouslyUsedNextToken(), other.previouslyUsedNextToken);
                firstVisiblePosition = visitor.visitInt(hasFirstVisiblePosition(), firstVisiblePosition, other.hasFirstVisiblePosition(), other.firstVisiblePosition);
                // Only a merge unites the presence bits, so a field set on either side stays set.
                if (visitor == MergeFromVisitor.INSTANCE) {
                    bitField |= other.bitField;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 10 is field 1, length-delimited, (1 << 3) | 2. The blurb is
                            // parsed with the same extension registry.
                            case 10:
                                if (!blurbs.isModifiable()) {
                                    blurbs = GeneratedMessageLite.mutableCopy(blurbs);
                                }
                                // Each occurrence is appended in order, so duplicate blurbs on the
                                // wire stay duplicates.
                                blurbs.add(input.readMessage(Ratings$Blurb.parser(), extensionRegistry));
                                break;
                            // Tags follow (field << 3) | wire type: 18 and 34 are strings for
                            // fields 2 and 4, and 24 and 40 are varints for fields 3 and 5.
                            case 18:
                                bitField |= 0x00000001;
                                // A field repeated on the wire keeps its last value.
                                nextToken = input.readString();
                                break;
                            case 24:
                                bitField |= 0x00000002;
                                moreAvailable = input.readBool();
                                break;
                            case 34:
                                bitField |= 0x00000004;
                                previouslyUsedNextToken = input.readString();
                                break;
                            case 40:
                                bitField |= 0x00000008;
                                firstVisiblePosition = input.readInt32();
                                break;
                            default:
                                // Unknown fields are kept in unknownFields and written back by
                                // writeTo; false means an end-group tag, which stops parsing.
                                if (!parseUnknownField(tag, input)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped unchecked with the partly read message attached, so the caller
                        // can unwrap it and still see the fields read so far.
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        // Plain I/O errors become an InvalidProtocolBufferException first, so
                        // every parse failure leaves this method the same way.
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
                // Double-checked lazy creation; the volatile field publishes the parser to other
                // threads.
                if (PARSER == null) {
                    synchronized (Ratings$BlurbList.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
        }
        throw new UnsupportedOperationException();
    }

    static final Ratings$BlurbList DEFAULT_INSTANCE;
    static {
        // Created and frozen at class load, before any builder or parser can use it.
        DEFAULT_INSTANCE = new Ratings$BlurbList();
        DEFAULT_INSTANCE.makeImmutable();
    }

    private static volatile Parser PARSER;
}
