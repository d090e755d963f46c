/*
 * Holds one protocol buffer lite message and implements its encoding, size calculation, parsing,
 * merging and completeness check. A single bit mask records which fields are present. Parsing in
 * dynamicMethod's MERGE_FROM_STREAM branch sets each field's bit as it reads that field. writeTo
 * and getSerializedSize then emit only the fields whose bits are set, in ascending field number,
 * followed by any kept unknown fields. GeneratedMessageLite drives everything else through
 * dynamicMethod: creating instances, builders and the parser, checking initialization and merging.
 * One immutable DEFAULT_INSTANCE is built once in the static initializer and serves as the empty
 * value for absent nested messages and as the seed for parsing and builders.
 */
package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * Public fields can be read and assigned directly, but presence lives only in the private
 * bitField. Assigning a field leaves bitField unchanged, so writeTo, getSerializedSize and the
 * text check in IS_INITIALIZED act on the bits, not on the field values.
 */
public  final class Ratings$Blurb extends
        GeneratedMessageLite implements
        Ratings$BlurbOrBuilder {
    /**
     * Strings start as empty rather than null, so an absent string field reads as an empty string
     * and VISIT never passes a null string. Numbers and booleans keep Java's zero and false
     * defaults.
     */
    private Ratings$Blurb() {
        text = "";
        title = "";
        authorName = "";
        link = "";
        imageUrl = "";
        summary = "";
        avatarId = "";
    }

    // One presence bit per optional field
    private int bitField;

    /**
     * Bit positions follow field numbers: fields 1 to 20 use bit n-1, so title, field 5, uses 0x10
     * = 1<<4. There is no field 21 in this message, so fields 22 to 30 use bit n-2; featured,
     * field 22, uses 0x00100000 = 1<<20, and authorLevel, field 30, uses 1<<28.
     */
    public java.lang.String text;

    public int votes;

    public float rating;

    public int postTime;

    private java.lang.String title;

    public long itemType;

    public java.lang.String authorName;
    private int level;

    /**
     * Field 9, presence bit 0x00000100, is encoded as an unsigned 32-bit varint rather than int32,
     * and so is textColor.
     */
    public int backgroundColor;

    public int textColor;

    public java.lang.String link;

    public int commentCount;
    /**
     * Nested message of this same type under field 13, presence bit 0x00001000. It stays null
     * until a field 13 is parsed or merged in.
     */
    private Ratings$Blurb detail;

    public java.lang.String imageUrl;

    private int kind;
    private boolean deprecated;

    /**
     * Checks bit 0x00008000 for field 16. Its only use here is passing presence flags to the
     * visitor in VISIT.
     */
    @Deprecated
    private boolean hasDeprecated() {
        return ((bitField & 0x00008000) == 0x00008000);
    }

    /**
     * Field 17, presence bit 0x00010000. It stays null until parsed or merged, and getImage turns
     * null into the Image default instance.
     */
    private Ratings$Image image;

    private int rank;

    private java.lang.String summary;
    public boolean html;

    private boolean featured;

    public long authorId;

    public int imageWidth;

    public int imageHeight;

    public long id;

    private long timestamp;

    public java.lang.String avatarId;
    /**
     * Field 29, presence bit 0x08000000. It is checked for completeness in IS_INITIALIZED only
     * when that bit is set.
     */
    private Ratings$Category category;

    public int authorLevel;

    private boolean hasText() {
        return ((bitField & 0x00000001) == 0x00000001);
    }

    private boolean hasVotes() {
        return ((bitField & 0x00000002) == 0x00000002);
    }

    private boolean hasRating() {
        return ((bitField & 0x00000004) == 0x00000004);
    }

    private boolean hasPostTime() {
        return ((bitField & 0x00000008) == 0x00000008);
    }

    private boolean hasTitle() {
        return ((bitField & 0x00000010) == 0x00000010);
    }

    private boolean hasItemType() {
        return ((bitField & 0x00000020) == 0x00000020);
    }

    /**
     * Some presence checks are public and the rest are private. The private ones are read here by
     * VISIT and IS_INITIALIZED.
     */
    public final boolean hasAuthorName() {
        return ((bitField & 0x00000040) == 0x00000040);
    }

    private boolean hasLevel() {
        return ((bitField & 0x00000080) == 0x00000080);
    }

    public final boolean hasBackgroundColor() {
        return ((bitField & 0x00000100) == 0x00000100);
    }

    public final boolean hasTextColor() {
        return ((bitField & 0x00000200) == 0x00000200);
    }

    public final boolean hasLink() {
        return ((bitField & 0x00000400) == 0x00000400);
    }

    private boolean hasCommentCount() {
        return ((bitField & 0x00000800) == 0x00000800);
    }

    /**
     * Returns DEFAULT_INSTANCE instead of null, so writeTo, getSerializedSize and IS_INITIALIZED
     * can call methods on the result directly. Callers must still test bit 0x00001000 to tell an
     * absent detail from an empty one.
     */
    private Ratings$Blurb getDetail() {
        if (detail == null) {
            return DEFAULT_INSTANCE;
        }
        return detail;
    }

    public final boolean hasImageUrl() {
        return ((bitField & 0x00002000) == 0x00002000);
    }

    private boolean hasKind() {
        return ((bitField & 0x00004000) == 0x00004000);
    }

    /**
     * Gives Ratings$Image's default instance for a null image, so the size and write code never
     * dereference null.
     */
    private Ratings$Image getImage() {
        if (image == null) {
            return Ratings$Image.getDefaultInstance();
        }
        return image;
    }

    private boolean hasRank() {
        return ((bitField & 0x00020000) == 0x00020000);
    }

    private boolean hasSummary() {
        return ((bitField & 0x00040000) == 0x00040000);
    }

    private boolean hasHtml() {
        return ((bitField & 0x00080000) == 0x00080000);
    }

    private boolean hasFeatured() {
        return ((bitField & 0x00100000) == 0x00100000);
    }

    private boolean hasAuthorId() {
        return ((bitField & 0x00200000) == 0x00200000);
    }

    public final boolean hasImageWidth() {
        return ((bitField & 0x00400000) == 0x00400000);
    }

    public final boolean hasImageHeight() {
        return ((bitField & 0x00800000) == 0x00800000);
    }

    private boolean hasId() {
        return ((bitField & 0x01000000) == 0x01000000);
    }

    private boolean hasTimestamp() {
        return ((bitField & 0x02000000) == 0x02000000);
    }

    private boolean hasAvatarId() {
        return ((bitField & 0x04000000) == 0x04000000);
    }

    /**
     * Gives Ratings$Category's default instance for a null category, matching getDetail and
     * getImage.
     */
    private Ratings$Category getCategory() {
        if (category == null) {
            return Ratings$Category.getDefaultInstance();
        }
        return category;
    }

    private boolean hasAuthorLevel() {
        return ((bitField & 0x10000000) == 0x10000000);
    }

    /**
     * Cached result of IS_INITIALIZED: -1 means not yet computed, 0 means incomplete and 1 means
     * complete. Once 0 or 1 is stored, the check returns it without looking at the fields again.
     */
    private byte initialized = -1;

    // Writes every field whose presence bit is set
    @Override
    public final void writeTo(CodedOutputStream output)
            throws IOException {
        // Each field goes out in ascending field number and only when its bit is set. With only
        // text "hi" and votes 3 present, the output is tag byte 10, length 2, the two characters,
        // then tag byte 16 and the varint 3.
        if (((bitField & 0x00000001) == 0x00000001)) {
            output.writeString(1, text);
        }
        if (((bitField & 0x00000002) == 0x00000002)) {
            output.writeInt32(2, votes);
        }
        if (((bitField & 0x00000004) == 0x00000004)) {
            output.writeFloat(3, rating);
        }
        if (((bitField & 0x00000008) == 0x00000008)) {
            output.writeInt32(4, postTime);
        }
        if (((bitField & 0x00000010) == 0x00000010)) {
            output.writeString(5, title);
        }
        if (((bitField & 0x00000020) == 0x00000020)) {
            output.writeInt64(6, itemType);
        }
        if (((bitField & 0x00000040) == 0x00000040)) {
            output.writeString(7, authorName);
        }
        if (((bitField & 0x00000080) == 0x00000080)) {
            output.writeInt32(8, level);
        }
        if (((bitField & 0x00000100) == 0x00000100)) {
            output.writeUInt32(9, backgroundColor);
        }
        if (((bitField & 0x00000200) == 0x00000200)) {
            output.writeUInt32(10, textColor);
        }
        if (((bitField & 0x00000400) == 0x00000400)) {
            output.writeString(11, link);
        }
        if (((bitField & 0x00000800) == 0x00000800)) {
            output.writeInt32(12, commentCount);
        }
        if (((bitField & 0x00001000) == 0x00001000)) {
            // Nested messages are written as a tag, their length and their bytes. The null-safe
            // getter supplies the message.
            output.writeMessage(13, getDetail());
        }
        if (((bitField & 0x00002000) == 0x00002000)) {
            output.writeString(14, imageUrl);
        }
        if (((bitField & 0x00004000) == 0x00004000)) {
            output.writeInt32(15, kind);
        }
        if (((bitField & 0x00008000) == 0x00008000)) {
            // The deprecated flag is still written whenever its bit is set, like any other field.
            output.writeBool(16, deprecated);
        }
        if (((bitField & 0x00010000) == 0x00010000)) {
            output.writeMessage(17, getImage());
        }
        if (((bitField & 0x00020000) == 0x00020000)) {
            output.writeInt32(18, rank);
        }
        if (((bitField & 0x00040000) == 0x00040000)) {
            output.writeString(19, summary);
        }
        if (((bitField & 0x00080000) == 0x00080000)) {
            output.writeBool(20, html);
        }
        if (((bitField & 0x00100000) == 0x00100000)) {
            // Field number 22 follows field 20 directly, because this message has no field 21.
            output.writeBool(22, featured);
        }
        if (((bitField & 0x00200000) == 0x00200000)) {
            output.writeInt64(23, authorId);
        }
        if (((bitField & 0x00400000) == 0x00400000)) {
            output.writeInt32(24, imageWidth);
        }
        if (((bitField & 0x00800000) == 0x00800000)) {
            output.writeInt32(25, imageHeight);
        }
        if (((bitField & 0x01000000) == 0x01000000)) {
            output.writeInt64(26, id);
        }
        if (((bitField & 0x02000000) == 0x02000000)) {
            output.writeInt64(27, timestamp);
        }
        if (((bitField & 0x04000000) == 0x04000000)) {
            output.writeString(28, avatarId);
        }
        if (((bitField & 0x08000000) == 0x08000000)) {
            output.writeMessage(29, getCategory());
        }
        if (((bitField & 0x10000000) == 0x10000000)) {
            output.writeInt32(30, authorLevel);
        }
        // Unknown fields kept during parsing are appended last, so fields this class has no case
        // for survive a parse-then-write round trip.
        this.unknownFields.writeTo(output);
    }

    // Serialized size, memoized after the first computation
    @Override
    public final int getSerializedSize() {
        // -1 marks a size not yet computed. After the first call, the stored total is returned
        // without rereading the fields, so any later change to fields or bits does not change the
        // answer.
        int size = this.memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField & 0x00000001) == 0x00000001)) {
            // Worked example: text "hi" as field 1 costs one tag byte, one length byte and two
            // data bytes, 4 bytes in total.
            size += CodedOutputStream
                    .computeStringSize(1, text);
        }
        if (((bitField & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .computeInt32Size(2, votes);
        }
        if (((bitField & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream
                    .computeFloatSize(3, rating);
        }
        if (((bitField & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream
                    .computeInt32Size(4, postTime);
        }
        if (((bitField & 0x00000010) == 0x00000010)) {
            size += CodedOutputStream
                    .computeStringSize(5, title);
        }
        if (((bitField & 0x00000020) == 0x00000020)) {
            size += CodedOutputStream
                    .computeInt64Size(6, itemType);
        }
        if (((bitField & 0x00000040) == 0x00000040)) {
            size += CodedOutputStream
                    .computeStringSize(7, authorName);
        }
        if (((bitField & 0x00000080) == 0x00000080)) {
            size += CodedOutputStream
                    .computeInt32Size(8, level);
        }
        if (((bitField & 0x00000100) == 0x00000100)) {
            // The unsigned sizing matters for values with the high bit set. An int of 0x80000000
            // takes 5 bytes as uint32, whereas int32 would sign-extend it to a 10-byte varint. The
            // sizing here must match writeUInt32 in writeTo.
            size += CodedOutputStream
                    .computeUInt32Size(9, backgroundColor);
        }
        if (((bitField & 0x00000200) == 0x00000200)) {
            size += CodedOutputStream
                    .computeUInt32Size(10, textColor);
        }
        if (((bitField & 0x00000400) == 0x00000400)) {
            size += CodedOutputStream
                    .computeStringSize(11, link);
        }
        if (((bitField & 0x00000800) == 0x00000800)) {
            size += CodedOutputStream
                    .computeInt32Size(12, commentCount);
        }
        if (((bitField & 0x00001000) == 0x00001000)) {
            // computeMessageSize counts the tag, the length prefix and the nested message's own
            // serialized size.
            size += CodedOutputStream
                    .computeMessageSize(13, getDetail());
        }
        if (((bitField & 0x00002000) == 0x00002000)) {
            size += CodedOutputStream
                    .computeStringSize(14, imageUrl);
        }
        if (((bitField & 0x00004000) == 0x00004000)) {
            size += CodedOutputStream
                    .computeInt32Size(15, kind);
        }
        if (((bitField & 0x00008000) == 0x00008000)) {
            size += CodedOutputStream
                    .computeBoolSize(16, deprecated);
        }
        if (((bitField & 0x00010000) == 0x00010000)) {
            size += CodedOutputStream
                    .computeMessageSize(17, getImage());
        }
        if (((bitField & 0x00020000) == 0x00020000)) {
            size += CodedOutputStream
                    .computeInt32Size(18, rank);
        }
        if (((bitField & 0x00040000) == 0x00040000)) {
            size += CodedOutputStream
                    .computeStringSize(19, summary);
        }
        if (((bitField & 0x00080000) == 0x00080000)) {
            size += CodedOutputStream
                    .computeBoolSize(20, html);
        }
        if (((bitField & 0x00100000) == 0x00100000)) {
            size += CodedOutputStream
                    .computeBoolSize(22, featured);
        }
        if (((bitField & 0x00200000) == 0x00200000)) {
            size += CodedOutputStream
                    .computeInt64Size(23, authorId);
        }
        if (((bitField & 0x00400000) == 0x00400000)) {
            size += CodedOutputStream
                    .computeInt32Size(24, imageWidth);
        }
        if (((bitField & 0x00800000) == 0x00800000)) {
            size += CodedOutputStream
                    .computeInt32Size(25, imageHeight);
        }
        if (((bitField & 0x01000000) == 0x01000000)) {
            size += CodedOutputStream
                    .computeInt64Size(26, id);
        }
        if (((bitField & 0x02000000) == 0x02000000)) {
            size += CodedOutputStream
                    .computeInt64Size(27, timestamp);
        }
        if (((bitField & 0x04000000) == 0x04000000)) {
            size += CodedOutputStream
                    .computeStringSize(28, avatarId);
        }
        if (((bitField & 0x08000000) == 0x08000000)) {
            size += CodedOutputStream
                    .computeMessageSize(29, getCategory());
        }
        if (((bitField & 0x10000000) == 0x10000000)) {
            size += CodedOutputStream
                    .computeInt32Size(30, authorLevel);
        }
        // Unknown fields are counted too, so this total matches the bytes writeTo actually
        // produces.
        size += this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Parses a whole byte array using DEFAULT_INSTANCE as the seed, which leads into the
     * MERGE_FROM_STREAM branch. The library throws InvalidProtocolBufferException when the bytes
     * are malformed or the result fails IS_INITIALIZED, for example when text is missing.
     */
    public static Ratings$Blurb parseFrom(
            byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    /**
     * Returns the lazily created PARSER through the GET_PARSER branch.
     */
    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * The builder starts from the empty default instance. The builder object itself comes from the
     * NEW_BUILDER branch.
     */
    public static Ratings$Blurb$Builder newBuilder() {
        return (Ratings$Blurb$Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Shared empty message. It seeds parsing and builders and is returned for absent nested detail
     * messages.
     */
    static final Ratings$Blurb DEFAULT_INSTANCE;

    static {
        // makeImmutable reaches the MAKE_IMMUTABLE branch, which returns null without any
        // per-field work.
        Ratings$Blurb defaultInstance =
                new Ratings$Blurb();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    public static Ratings$Blurb getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Volatile so the double-checked creation in GET_PARSER publishes a fully built parser to
     * other threads.
     */
    private static volatile Parser PARSER;

    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // Each case answers one request from GeneratedMessageLite. Any request without a case
        // leaves the switch and reaches UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // Gives the library an empty, mutable message to parse or merge into.
                return new Ratings$Blurb();
            }
            case NEW_BUILDER: {
                return new Ratings$Blurb$Builder((byte) 0);
            }
            // The answer is encoded as non-null (DEFAULT_INSTANCE) for complete and null for
            // incomplete, not as a Boolean. A cached 1 or 0 returns at once.
            case IS_INITIALIZED: {
                byte isInitialized = initialized;
                if (isInitialized == 1) return DEFAULT_INSTANCE;
                if (isInitialized == 0) return null;

                // arg0 says whether this answer may be stored in initialized. When it is false,
                // the answer is computed fresh and nothing is cached.
                boolean shouldMemoize = ((Boolean) arg0);
                // text is the only field whose absence makes the message incomplete. The nested
                // detail and category values are checked only when their presence bits are set.
                if (!hasText()) {
                    if (shouldMemoize) initialized = 0;
                    return null;
                }
                // A present detail is checked recursively, so a detail that lacks its own text
                // makes this whole message incomplete.
                if (((bitField & 0x00001000) == 0x00001000)) {
                    if (!getDetail().isInitialized()) {
                        if (shouldMemoize) initialized = 0;
                        return null;
                    }
                }
                if (((bitField & 0x08000000) == 0x08000000)) {
                    if (!getCategory().isInitialized()) {
                        if (shouldMemoize) initialized = 0;
                        return null;
                    }
                }
                // Reached only when text is present and each nested message whose bit is set is
                // itself complete.
                if (shouldMemoize) initialized = 1;
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case VISIT: {
                // Applies the visitor to every field with both objects' presence flags, and the
                // visitor chooses the result. For a merge, a field present in other replaces this
                // one's value; a field absent there keeps the current value.
                Visitor visitor = (Visitor) arg0;
                Ratings$Blurb other = (Ratings$Blurb) arg1;
                text = visitor.visitString(
                        hasText(), text,
                        other.hasText(), other.text);
                votes = visitor.visitInt(
                        hasVotes(), votes,
                        other.hasVotes(), other.votes);
                rating = visitor.visitFloat(
                        hasRating(), rating,
                        other.hasRating(), other.rating);
                postTime = visitor.visitInt(
                        hasPostTime(), postTime,
                        other.hasPostTime(), other.postTime);
                title = visitor.visitString(
                        hasTitle(), title,
                        other.hasTitle(), other.title);
                itemType = visitor.visitLong(
                        hasItemType(), itemType,
                        other.hasItemType(), other.itemType);
                authorName = visitor.visitString(
                        hasAuthorName(), authorName,
                        other.hasAuthorName(), other.authorName);
                level = visitor.visitInt(
                        hasLevel(), level,
                        other.hasLevel(), other.level);
                backgroundColor = visitor.visitInt(
                        hasBackgroundColor(), backgroundColor,
                        other.hasBackgroundColor(), other.backgroundColor);
                textColor = visitor.visitInt(
                        hasTextColor(), textColor,
                        other.hasTextColor(), other.textColor);
                link = visitor.visitString(
                        hasLink(), link,
                        other.hasLink(), other.link);
                commentCount = visitor.visitInt(
                        hasCommentCount(), commentCount,
                        other.hasCommentCount(), other.commentCount);
                // Nested messages get no presence flags; the visitor works only from the two
                // references, where null means the message is absent.
                detail = visitor.visitMessage(detail, other.detail);
                imageUrl = visitor.visitString(
                        hasImageUrl(), imageUrl,
                        other.hasImageUrl(), other.imageUrl);
                kind = visitor.visitInt(
                        hasKind(), kind,
                        other.hasKind(), other.kind);
                deprecated = visitor.visitBoolean(
                        hasDeprecated(), deprecated,
                        other.hasDeprecated(), other.deprecated);
                image = visitor.visitMessage(image, other.image);
                rank = visitor.visitInt(
                        hasRank(), rank,
                        other.hasRank(), other.rank);
                summary = visitor.visitString(
                        hasSummary(), summary,
                        other.hasSummary(), other.summary);
                html = visitor.visitBoolean(
                        hasHtml(), html,
                        other.hasHtml(), other.html);
                featured = visitor.visitBoolean(
                        hasFeatured(), featured,
                        other.hasFeatured(), other.featured);
                authorId = visitor.visitLong(
                        hasAuthorId(), authorId,
                        other.hasAuthorId(), other.authorId);
                imageWidth = visitor.visitInt(
                        hasImageWidth(), imageWidth,
                        other.hasImageWidth(), other.imageWidth);
                imageHeight = visitor.visitInt(
                        hasImageHeight(), imageHeight,
                        other.hasImageHeight(), other.imageHeight);
                id = visitor.visitLong(
                        hasId(), id,
                        other.hasId(), other.id);
                timestamp = visitor.visitLong(
                        hasTimestamp(), timestamp,
                        other.hasTimestamp(), other.timestamp);
                avatarId = visitor.visitString(
                        hasAvatarId(), avatarId,
                        other.hasAvatarId(), other.avatarId);
                category = visitor.visitMessage(category, other.category);
                authorLevel = visitor.visitInt(
                        hasAuthorLevel(), authorLevel,
                        other.hasAuthorLevel(), other.authorLevel);
                // Only a merge ORs other's bits in, so any field present in either message counts
                // as present afterwards; for example 0x1 | 0x2 gives 0x3. Other visitors leave
                // bitField unchanged.
                if (visitor == MergeFromVisitor.INSTANCE) {
                    bitField |= other.bitField;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                // Reads tags until readTag returns 0 at end of input or parseUnknownField stops
                // the loop. Each tag is (field number << 3) | wire type: 10 is field 1
                // length-delimited (1<<3 | 2), and 240 is field 30 varint (30<<3 | 0). A scalar
                // field seen twice keeps the last value read.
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
                             case 10: {
                                 // The string is read before the bit is set, so a failed read
                                 // leaves text marked absent.
                                 String str = input.readString();
                                 bitField |= 0x00000001;
                                 text = str;
                                 break;
                             }
                             case 16: {
                                 bitField |= 0x00000002;
                                 votes = input.readInt32();
                                 break;
                             }
                             // Tag 29 is field 3 with wire type 5, a fixed 4-byte float, which
                             // readFloat consumes.
                             case 29: {
                                 bitField |= 0x00000004;
                                 rating = input.readFloat();
                                 break;
                             }
                             case 32: {
                                 bitField |= 0x00000008;
                                 postTime = input.readInt32();
                                 break;
                             }
                             case 42: {
                                 String str = input.readString();
                                 bitField |= 0x00000010;
                                 title = str;
                                 break;
                             }
                             case 48: {
                                 bitField |= 0x00000020;
                                 itemType = input.readInt64();
                                 break;
                             }
                             case 58: {
                                 String str = input.readString();
                                 bitField |= 0x00000040;
                                 authorName = str;
                                 break;
                             }
                             case 64: {
                                 bitField |= 0x00000080;
                                 level = input.readInt32();
                                 break;
                             }
                             // backgroundColor and textColor use a different read call than the
                             // other ints, and they are sized and written with matching calls. All
                             // three places must change together.
                             case 72: {
                                 bitField |= 0x00000100;
                                 backgroundColor = input.readUInt32();
                                 break;
                             }
                             case 80: {
                                 bitField |= 0x00000200;
                                 textColor = input.readUInt32();
                                 break;
                             }
                             case 90: {
                                 String str = input.readString();
                                 bitField |= 0x00000400;
                                 link = str;
                                 break;
                             }
                             case 96: {
                                 bitField |= 0x00000800;
                                 commentCount = input.readInt32();
                                 break;
                             }
                             // If a detail is already present, the newly read one is merged on top
                             // of it through a builder. buildPartial skips the completeness check,
                             // leaving that to the outer IS_INITIALIZED. Detail has this same
                             // type, so it is parsed with DEFAULT_INSTANCE's own parser.
                             case 106: {
                                 Ratings$Blurb$Builder builder = null;
                                 if (((bitField & 0x00001000) == 0x00001000)) {
                                     builder = (Ratings$Blurb$Builder) detail.toBuilder();
                                 }
                                 detail =
                                         (Ratings$Blurb) input.readMessage(
                                                 DEFAULT_INSTANCE.getParserForType(), extensionRegistry);
                                 if (builder != null) {
                                     builder.mergeFrom(detail);
                                     detail = (Ratings$Blurb) builder.buildPartial();
                                 }
                                 bitField |= 0x00001000;
                                 break;
                             }
                             case 114: {
                                 String str = input.readString();
                                 bitField |= 0x00002000;
                                 imageUrl = str;
                                 break;
                             }
                             case 120: {
                                 bitField |= 0x00004000;
                                 kind = input.readInt32();
                                 break;
                             }
                             case 128: {
                                 bitField |= 0x00008000;
                                 deprecated = input.readBool();
                                 break;
                             }
                             // Tag 138 is field 17 length-delimited (17<<3 | 2). It follows the
                             // same read-then-merge pattern as detail, using Ratings$Image's
                             // parser.
                             case 138: {
                                 Ratings$Image$Builder builder = null;
                                 if (((bitField & 0x00010000) == 0x00010000)) {
                                     builder = (Ratings$Image$Builder) image.toBuilder();
                                 }
                                 image =
                                         (Ratings$Image) input.readMessage(
                                                 Ratings$Image.parser(), extensionRegistry);
                                 if (builder != null) {
                                     builder.mergeFrom(image);
                                     image = (Ratings$Image) builder.buildPartial();
                                 }
                                 bitField |= 0x00010000;
                                 break;
                             }
                             case 144: {
                                 bitField |= 0x00020000;
                                 rank = input.readInt32();
                                 break;
                             }
                             case 154: {
                                 String str = input.readString();
                                 bitField |= 0x00040000;
                                 summary = str;
                                 break;
                             }
                             case 160: {
                                 bitField |= 0x00080000;
                                 html = input.readBool();
                                 break;
                             }
                             // Tag 176 is field 22 varint (22<<3). Field 21 has no case, so it
                             // lands in default.
                             case 176: {
                                 bitField |= 0x00100000;
                                 featured = input.readBool();
                                 break;
                             }
                             case 184: {
                                 bitField |= 0x00200000;
                                 authorId = input.readInt64();
                                 break;
                             }
                             case 192: {
                                 bitField |= 0x00400000;
                                 imageWidth = input.readInt32();
                                 break;
                             }
                             case 200: {
                                 bitField |= 0x00800000;
                                 imageHeight = input.readInt32();
                                 break;
                             }
                             case 208: {
                                 bitField |= 0x01000000;
                                 id = input.readInt64();
                                 break;
                             }
                             case 216: {
                                 bitField |= 0x02000000;
                                 timestamp = input.readInt64();
                                 break;
                             }
                             case 226: {
                                 String str = input.readString();
                                 bitField |= 0x04000000;
                                 avatarId = str;
                                 break;
                             }
                             // Tag 234 is field 29 length-delimited (29<<3 | 2). A repeated
                             // occurrence merges into the category already held.
                             case 234: {
                                 Ratings$Category$Builder builder = null;
                                 if (((bitField & 0x08000000) == 0x08000000)) {
                                     builder = (Ratings$Category$Builder) category.toBuilder();
                                 }
                                 category =
                                         (Ratings$Category) input.readMessage(
                                                 Ratings$Category.parser(), extensionRegistry);
                                 if (builder != null) {
                                     builder.mergeFrom(category);
                                     category = (Ratings$Category) builder.buildPartial();
                                 }
                                 bitField |= 0x08000000;
                                 break;
                             }
                             case 240: {
                                 bitField |= 0x10000000;
                                 authorLevel = input.readInt32();
                                 break;
                             }
                             default: {
                                 // Unrecognized tags are kept by parseUnknownField so writeTo can
                                 // emit them again. A false return, as for an end-group tag, ends
                                 // the loop.
                                 if (!parseUnknownField(tag, input)) {
                                     done = true;
                                 }
                                 break;
                             }
                         }
                    } catch (InvalidProtocolBufferException e) {
                        // Both catch blocks attach this partly filled message to the exception and
                        // rethrow it wrapped in RuntimeException. A plain IOException is first
                        // turned into InvalidProtocolBufferException with the same message.
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        InvalidProtocolBufferException exception =
                                new InvalidProtocolBufferException(
                                        e.getMessage());
                        exception.setUnfinishedMessage(this);
                        throw new RuntimeException(exception);
                    }
                }
                // falls through: returns the default instance
            }
            case GET_DEFAULT_INSTANCE: {
                // Also reached by falling through after a successful MERGE_FROM_STREAM; the parsed
                // data lives in this instance, not in the returned value.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked creation: the first check avoids locking once PARSER exists, and
                // the second check inside the class lock keeps threads racing on first use from
                // creating two parsers.
                if (PARSER == null) {
                    synchronized (Ratings$Blurb.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Reached for any MethodToInvoke value the switch has no case for.
        throw new UnsupportedOperationException();
    }
}
