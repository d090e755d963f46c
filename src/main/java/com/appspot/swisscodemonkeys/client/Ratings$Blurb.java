package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ae;
import com.google.protobuf.af;
import com.google.protobuf.aw;
import com.google.protobuf.l;
import com.google.protobuf.t;
import com.google.protobuf.z;

import java.io.IOException;

public  final class Ratings$Blurb extends
        GeneratedMessageLite implements
        Ratings$BlurbOrBuilder {
    /**
     * All string fields start as empty strings rather than null, so reads of absent strings never
     * see null. Presence is tracked separately in bitField.
     */
    private Ratings$Blurb() {
        name = "";
        title = "";
        url = "";
        description = "";
        label = "";
        summary = "";
        caption = "";
    }

    // One presence bit per optional field
    private int bitField;

    public java.lang.String name;

    public int score;

    public float weight;

    public int count;

    private java.lang.String title;

    public long duration;

    public java.lang.String url;
    private int level;

    public int width;

    public int height;

    public java.lang.String description;

    public int order;
    private Ratings$Blurb detail;

    public java.lang.String label;

    private int kind;
    private boolean deprecated;

    @Deprecated
    private boolean hasDeprecated() {
        return ((bitField & 0x00008000) == 0x00008000);
    }

    private Ratings$Image image;

    private int rank;

    private java.lang.String summary;
    public boolean hidden;

    private boolean featured;

    public long viewCount;

    public int likes;

    public int views;

    public long created;

    private long timestamp;

    public java.lang.String caption;
    private Ratings$Category category;

    public int priority;

    private boolean hasName() {
        return ((bitField & 0x00000001) == 0x00000001);
    }

    private boolean hasScore() {
        return ((bitField & 0x00000002) == 0x00000002);
    }

    private boolean hasWeight() {
        return ((bitField & 0x00000004) == 0x00000004);
    }

    private boolean hasCount() {
        return ((bitField & 0x00000008) == 0x00000008);
    }

    private boolean hasTitle() {
        return ((bitField & 0x00000010) == 0x00000010);
    }

    private boolean hasDuration() {
        return ((bitField & 0x00000020) == 0x00000020);
    }

    public final boolean hasUrl() {
        return ((bitField & 0x00000040) == 0x00000040);
    }

    private boolean hasLevel() {
        return ((bitField & 0x00000080) == 0x00000080);
    }

    public final boolean hasWidth() {
        return ((bitField & 0x00000100) == 0x00000100);
    }

    public final boolean hasHeight() {
        return ((bitField & 0x00000200) == 0x00000200);
    }

    public final boolean hasDescription() {
        return ((bitField & 0x00000400) == 0x00000400);
    }

    private boolean hasOrder() {
        return ((bitField & 0x00000800) == 0x00000800);
    }

    /**
     * A missing detail reads as the shared default instance, never null, so the serializer and the
     * completeness check can dereference it directly.
     */
    private Ratings$Blurb getDetail() {
        if (detail == null) {
            return DEFAULT_INSTANCE;
        }
        return detail;
    }

    public final boolean hasLabel() {
        return ((bitField & 0x00002000) == 0x00002000);
    }

    private boolean hasKind() {
        return ((bitField & 0x00004000) == 0x00004000);
    }

    /**
     * A missing image reads as the image type's default instance rather than null.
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

    private boolean hasHidden() {
        return ((bitField & 0x00080000) == 0x00080000);
    }

    private boolean hasFeatured() {
        return ((bitField & 0x00100000) == 0x00100000);
    }

    private boolean hasViewCount() {
        return ((bitField & 0x00200000) == 0x00200000);
    }

    public final boolean hasLikes() {
        return ((bitField & 0x00400000) == 0x00400000);
    }

    public final boolean hasViews() {
        return ((bitField & 0x00800000) == 0x00800000);
    }

    private boolean hasCreated() {
        return ((bitField & 0x01000000) == 0x01000000);
    }

    private boolean hasTimestamp() {
        return ((bitField & 0x02000000) == 0x02000000);
    }

    private boolean hasCaption() {
        return ((bitField & 0x04000000) == 0x04000000);
    }

    /**
     * A missing category reads as the category type's default instance rather than null.
     */
    private Ratings$Category getCategory() {
        if (category == null) {
            return Ratings$Category.getDefaultInstance();
        }
        return category;
    }

    private boolean hasPriority() {
        return ((bitField & 0x10000000) == 0x10000000);
    }

    /**
     * This is a tri-state cache for the completeness check, described in the IS_INITIALIZED case.
     */
    private byte initialized = -1;

    // Writes every field whose presence bit is set
    @Override
    public final void a(CodedOutputStream output)
            throws IOException {
        // Fields are written in ascending field-number order, and a field is written only when its
        // presence bit is set. A field left at its default without the bit set is omitted
        // entirely.
        if (((bitField & 0x00000001) == 0x00000001)) {
            output.a(1, name);
        }
        if (((bitField & 0x00000002) == 0x00000002)) {
            output.b(2, score);
        }
        if (((bitField & 0x00000004) == 0x00000004)) {
            output.a(3, weight);
        }
        if (((bitField & 0x00000008) == 0x00000008)) {
            output.b(4, count);
        }
        if (((bitField & 0x00000010) == 0x00000010)) {
            output.a(5, title);
        }
        if (((bitField & 0x00000020) == 0x00000020)) {
            output.a(6, duration);
        }
        if (((bitField & 0x00000040) == 0x00000040)) {
            output.a(7, url);
        }
        if (((bitField & 0x00000080) == 0x00000080)) {
            output.b(8, level);
        }
        if (((bitField & 0x00000100) == 0x00000100)) {
            output.c(9, width);
        }
        if (((bitField & 0x00000200) == 0x00000200)) {
            output.c(10, height);
        }
        if (((bitField & 0x00000400) == 0x00000400)) {
            output.a(11, description);
        }
        if (((bitField & 0x00000800) == 0x00000800)) {
            output.b(12, order);
        }
        if (((bitField & 0x00001000) == 0x00001000)) {
            output.a(13, getDetail());
        }
        if (((bitField & 0x00002000) == 0x00002000)) {
            output.a(14, label);
        }
        if (((bitField & 0x00004000) == 0x00004000)) {
            output.b(15, kind);
        }
        if (((bitField & 0x00008000) == 0x00008000)) {
            output.a(16, deprecated);
        }
        if (((bitField & 0x00010000) == 0x00010000)) {
            output.a(17, getImage());
        }
        if (((bitField & 0x00020000) == 0x00020000)) {
            output.b(18, rank);
        }
        if (((bitField & 0x00040000) == 0x00040000)) {
            output.a(19, summary);
        }
        if (((bitField & 0x00080000) == 0x00080000)) {
            output.a(20, hidden);
        }
        if (((bitField & 0x00100000) == 0x00100000)) {
            output.a(22, featured);
        }
        if (((bitField & 0x00200000) == 0x00200000)) {
            output.a(23, viewCount);
        }
        if (((bitField & 0x00400000) == 0x00400000)) {
            output.b(24, likes);
        }
        if (((bitField & 0x00800000) == 0x00800000)) {
            output.b(25, views);
        }
        if (((bitField & 0x01000000) == 0x01000000)) {
            output.a(26, created);
        }
        if (((bitField & 0x02000000) == 0x02000000)) {
            output.a(27, timestamp);
        }
        if (((bitField & 0x04000000) == 0x04000000)) {
            output.a(28, caption);
        }
        if (((bitField & 0x08000000) == 0x08000000)) {
            output.a(29, getCategory());
        }
        if (((bitField & 0x10000000) == 0x10000000)) {
            output.b(30, priority);
        }
        // Unknown fields kept from parsing are written last, after all known fields.
        this.t.a(output);
    }

    // Serialized size, memoized after the first computation
    @Override
    public final int a() {
        // u caches the computed size, with -1 meaning not yet computed. The cache is never reset
        // here, so fields changed after the first call leave a stale size.
        int size = this.u;
        if (size != -1) return size;

        size = 0;
        // Each block must use the same presence bit and field number as the matching write in the
        // serializer; a mismatch makes the size disagree with the written bytes.
        if (((bitField & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .b(1, name);
        }
        if (((bitField & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .e(2, score);
        }
        if (((bitField & 0x00000004) == 0x00000004)) {
            // A float always encodes in a fixed width, so only the field number is needed to
            // compute its size.
            size += CodedOutputStream
                    .f(3);
        }
        if (((bitField & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream
                    .e(4, count);
        }
        if (((bitField & 0x00000010) == 0x00000010)) {
            size += CodedOutputStream
                    .b(5, title);
        }
        if (((bitField & 0x00000020) == 0x00000020)) {
            size += CodedOutputStream
                    .c(6, duration);
        }
        if (((bitField & 0x00000040) == 0x00000040)) {
            size += CodedOutputStream
                    .b(7, url);
        }
        if (((bitField & 0x00000080) == 0x00000080)) {
            size += CodedOutputStream
                    .e(8, level);
        }
        if (((bitField & 0x00000100) == 0x00000100)) {
            size += CodedOutputStream
                    .f(9, width);
        }
        if (((bitField & 0x00000200) == 0x00000200)) {
            size += CodedOutputStream
                    .f(10, height);
        }
        if (((bitField & 0x00000400) == 0x00000400)) {
            size += CodedOutputStream
                    .b(11, description);
        }
        if (((bitField & 0x00000800) == 0x00000800)) {
            size += CodedOutputStream
                    .e(12, order);
        }
        if (((bitField & 0x00001000) == 0x00001000)) {
            size += CodedOutputStream
                    .b(13, getDetail());
        }
        if (((bitField & 0x00002000) == 0x00002000)) {
            size += CodedOutputStream
                    .b(14, label);
        }
        if (((bitField & 0x00004000) == 0x00004000)) {
            size += CodedOutputStream
                    .e(15, kind);
        }
        if (((bitField & 0x00008000) == 0x00008000)) {
            // A boolean also has a fixed encoded width, so its value does not affect the size.
            size += CodedOutputStream
                    .h(16);
        }
        if (((bitField & 0x00010000) == 0x00010000)) {
            size += CodedOutputStream
                    .b(17, getImage());
        }
        if (((bitField & 0x00020000) == 0x00020000)) {
            size += CodedOutputStream
                    .e(18, rank);
        }
        if (((bitField & 0x00040000) == 0x00040000)) {
            size += CodedOutputStream
                    .b(19, summary);
        }
        if (((bitField & 0x00080000) == 0x00080000)) {
            size += CodedOutputStream
                    .h(20);
        }
        if (((bitField & 0x00100000) == 0x00100000)) {
            size += CodedOutputStream
                    .h(22);
        }
        if (((bitField & 0x00200000) == 0x00200000)) {
            size += CodedOutputStream
                    .c(23, viewCount);
        }
        if (((bitField & 0x00400000) == 0x00400000)) {
            size += CodedOutputStream
                    .e(24, likes);
        }
        if (((bitField & 0x00800000) == 0x00800000)) {
            size += CodedOutputStream
                    .e(25, views);
        }
        if (((bitField & 0x01000000) == 0x01000000)) {
            size += CodedOutputStream
                    .c(26, created);
        }
        if (((bitField & 0x02000000) == 0x02000000)) {
            size += CodedOutputStream
                    .c(27, timestamp);
        }
        if (((bitField & 0x04000000) == 0x04000000)) {
            size += CodedOutputStream
                    .b(28, caption);
        }
        if (((bitField & 0x08000000) == 0x08000000)) {
            size += CodedOutputStream
                    .b(29, getCategory());
        }
        if (((bitField & 0x10000000) == 0x10000000)) {
            size += CodedOutputStream
                    .e(30, priority);
        }
        // Unknown fields retained from parsing count toward the size, since the serializer writes
        // them too.
        size += this.t.d();
        this.u = size;
        return size;
    }

    /**
     * Parses against the default instance. Failures surface from the shared parsing code, not from
     * this class.
     */
    public static Ratings$Blurb parseFrom(
            byte[] data) {
        return (Ratings$Blurb) GeneratedMessageLite.a(DEFAULT_INSTANCE, data);
    }

    public static aw parser() {
        return DEFAULT_INSTANCE.n();
    }

    public static Ratings$Blurb$Builder newBuilder() {
        return (Ratings$Blurb$Builder) DEFAULT_INSTANCE.r();
    }

    static final Ratings$Blurb DEFAULT_INSTANCE;

    static {
        Ratings$Blurb defaultInstance =
                new Ratings$Blurb();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p();
    }

    public static Ratings$Blurb getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile aw PARSER;

    @Override
    protected final Object a(
            GeneratedMessageLite$MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            // A fresh mutable instance is used as the target that streams and builders merge into.
            case NEW_MUTABLE_INSTANCE: {
                return new Ratings$Blurb();
            }
            case NEW_BUILDER: {
                return new Ratings$Blurb$Builder((byte) 0);
            }
            // The result is memoized in initialized: 1 means known complete, 0 means known
            // incomplete, and -1 means not yet checked. Only a true arg0 lets the check record its
            // answer, so a non-memoizing call never caches a result.
            case IS_INITIALIZED: {
                byte isInitialized = initialized;
                // Returning DEFAULT_INSTANCE here only signals success; null signals failure.
                if (isInitialized == 1) return DEFAULT_INSTANCE;
                if (isInitialized == 0) return null;

                boolean shouldMemoize = ((Boolean) arg0);
                // name is the only field whose absence makes the message incomplete. The nested
                // detail and category values are checked only when their presence bits are set.
                if (!hasName()) {
                    if (shouldMemoize) initialized = 0;
                    return null;
                }
                if (((bitField & 0x00001000) == 0x00001000)) {
                    if (!getDetail().q()) {
                        if (shouldMemoize) initialized = 0;
                        return null;
                    }
                }
                if (((bitField & 0x08000000) == 0x08000000)) {
                    if (!getCategory().q()) {
                        if (shouldMemoize) initialized = 0;
                        return null;
                    }
                }
                if (shouldMemoize) initialized = 1;
                return DEFAULT_INSTANCE;
            }
            // Nothing needs freezing here because this message holds no repeated or map fields.
            case MAKE_IMMUTABLE: {
                return null;
            }
            case VISIT: {
                af visitor = (af) arg0;
                Ratings$Blurb other = (Ratings$Blurb) arg1;
                name = visitor.a(
                        hasName(), name,
                        other.hasName(), other.name);
                score = visitor.a(
                        hasScore(), score,
                        other.hasScore(), other.score);
                weight = visitor.a(
                        hasWeight(), weight,
                        other.hasWeight(), other.weight);
                count = visitor.a(
                        hasCount(), count,
                        other.hasCount(), other.count);
                title = visitor.a(
                        hasTitle(), title,
                        other.hasTitle(), other.title);
                duration = visitor.a(
                        hasDuration(), duration,
                        other.hasDuration(), other.duration);
                url = visitor.a(
                        hasUrl(), url,
                        other.hasUrl(), other.url);
                level = visitor.a(
                        hasLevel(), level,
                        other.hasLevel(), other.level);
                width = visitor.a(
                        hasWidth(), width,
                        other.hasWidth(), other.width);
                height = visitor.a(
                        hasHeight(), height,
                        other.hasHeight(), other.height);
                description = visitor.a(
                        hasDescription(), description,
                        other.hasDescription(), other.description);
                order = visitor.a(
                        hasOrder(), order,
                        other.hasOrder(), other.order);
                // Message fields are visited by reference with no presence flags; their presence
                // is carried by the bits combined below.
                detail = (Ratings$Blurb) visitor.a(detail, other.detail);
                label = visitor.a(
                        hasLabel(), label,
                        other.hasLabel(), other.label);
                kind = visitor.a(
                        hasKind(), kind,
                        other.hasKind(), other.kind);
                deprecated = visitor.a(
                        hasDeprecated(), deprecated,
                        other.hasDeprecated(), other.deprecated);
                image = (Ratings$Image) visitor.a(image, other.image);
                rank = visitor.a(
                        hasRank(), rank,
                        other.hasRank(), other.rank);
                summary = visitor.a(
                        hasSummary(), summary,
                        other.hasSummary(), other.summary);
                hidden = visitor.a(
                        hasHidden(), hidden,
                        other.hasHidden(), other.hidden);
                featured = visitor.a(
                        hasFeatured(), featured,
                        other.hasFeatured(), other.featured);
                viewCount = visitor.a(
                        hasViewCount(), viewCount,
                        other.hasViewCount(), other.viewCount);
                likes = visitor.a(
                        hasLikes(), likes,
                        other.hasLikes(), other.likes);
                views = visitor.a(
                        hasViews(), views,
                        other.hasViews(), other.views);
                created = visitor.a(
                        hasCreated(), created,
                        other.hasCreated(), other.created);
                timestamp = visitor.a(
                        hasTimestamp(), timestamp,
                        other.hasTimestamp(), other.timestamp);
                caption = visitor.a(
                        hasCaption(), caption,
                        other.hasCaption(), other.caption);
                category = (Ratings$Category) visitor.a(category, other.category);
                priority = visitor.a(
                        hasPriority(), priority,
                        other.hasPriority(), other.priority);
                // Presence bits are combined only for this one visitor instance; other visitors
                // leave bitField unchanged even though field values may be reassigned above.
                if (visitor == ae.a) {
                    bitField |= other.bitField;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                l input = (l) arg0;
                t extensionRegistry = (t) arg1;
                boolean done = false;
                while (!done) {
                    try {
                         int tag = input.a();
                         switch (tag) {
                             // Tag 0 never occurs as a valid key, so reading it means the input is
                             // exhausted and the merge loop ends.
                             case 0:
                                 done = true;
                                 break;
                             // Each case label is the wire key, field number shifted left three
                             // bits plus the wire type. For example, 10 is field 1 with type 2
                             // (length-delimited), 29 is field 3 with type 5 (fixed 32-bit float),
                             // and 128 is field 16 with type 0 (varint). Changing a field number
                             // means changing both the key here and the number used in
                             // serialization.
                             case 10: {
                                 // The string is read before the presence bit is set, so a failed
                                 // read leaves the field's bit unchanged.
                                 String str = input.i();
                                 bitField |= 0x00000001;
                                 name = str;
                                 break;
                             }
                             case 16: {
                                 bitField |= 0x00000002;
                                 score = input.e();
                                 break;
                             }
                             case 29: {
                                 bitField |= 0x00000004;
                                 weight = input.c();
                                 break;
                             }
                             case 32: {
                                 bitField |= 0x00000008;
                                 count = input.e();
                                 break;
                             }
                             case 42: {
                                 String str = input.i();
                                 bitField |= 0x00000010;
                                 title = str;
                                 break;
                             }
                             case 48: {
                                 bitField |= 0x00000020;
                                 duration = input.d();
                                 break;
                             }
                             case 58: {
                                 String str = input.i();
                                 bitField |= 0x00000040;
                                 url = str;
                                 break;
                             }
                             case 64: {
                                 bitField |= 0x00000080;
                                 level = input.e();
                                 break;
                             }
                             // width and height use a different read call than the other ints, and
                             // they are sized and written with matching calls. All three places
                             // must change together.
                             case 72: {
                                 bitField |= 0x00000100;
                                 width = input.k();
                                 break;
                             }
                             case 80: {
                                 bitField |= 0x00000200;
                                 height = input.k();
                                 break;
                             }
                             case 90: {
                                 String str = input.i();
                                 bitField |= 0x00000400;
                                 description = str;
                                 break;
                             }
                             case 96: {
                                 bitField |= 0x00000800;
                                 order = input.e();
                                 break;
                             }
                             case 106: {
                                 // If detail was already present, the newly read message is merged
                                 // into a builder of the old one instead of replacing it, so
                                 // repeated occurrences of field 13 combine field by field. The
                                 // bit is set only after a successful read.
                                 Ratings$Blurb$Builder builder = null;
                                 if (((bitField & 0x00001000) == 0x00001000)) {
                                     builder = (Ratings$Blurb$Builder) detail.r();
                                 }
                                 // Nested detail values are parsed with this class's own parser,
                                 // so the type can nest itself to any depth the stream allows.
                                 detail =
                                         (Ratings$Blurb) input.a(
                                                 DEFAULT_INSTANCE.n(), extensionRegistry);
                                 if (builder != null) {
                                     builder.a(detail);
                                     detail = (Ratings$Blurb) builder.g();
                                 }
                                 bitField |= 0x00001000;
                                 break;
                             }
                             case 114: {
                                 String str = input.i();
                                 bitField |= 0x00002000;
                                 label = str;
                                 break;
                             }
                             case 120: {
                                 bitField |= 0x00004000;
                                 kind = input.e();
                                 break;
                             }
                             case 128: {
                                 bitField |= 0x00008000;
                                 deprecated = input.h();
                                 break;
                             }
                             case 138: {
                                 // Same merge-on-repeat rule as detail, applied to field 17.
                                 Ratings$Image$Builder builder = null;
                                 if (((bitField & 0x00010000) == 0x00010000)) {
                                     builder = (Ratings$Image$Builder) image.r();
                                 }
                                 image =
                                         (Ratings$Image) input.a(
                                                 Ratings$Image.parser(), extensionRegistry);
                                 if (builder != null) {
                                     builder.a(image);
                                     image = (Ratings$Image) builder.g();
                                 }
                                 bitField |= 0x00010000;
                                 break;
                             }
                             case 144: {
                                 bitField |= 0x00020000;
                                 rank = input.e();
                                 break;
                             }
                             case 154: {
                                 String str = input.i();
                                 bitField |= 0x00040000;
                                 summary = str;
                                 break;
                             }
                             case 160: {
                                 bitField |= 0x00080000;
                                 hidden = input.h();
                                 break;
                             }
                             case 176: {
                                 bitField |= 0x00100000;
                                 featured = input.h();
                                 break;
                             }
                             case 184: {
                                 bitField |= 0x00200000;
                                 viewCount = input.d();
                                 break;
                             }
                             case 192: {
                                 bitField |= 0x00400000;
                                 likes = input.e();
                                 break;
                             }
                             case 200: {
                                 bitField |= 0x00800000;
                                 views = input.e();
                                 break;
                             }
                             case 208: {
                                 bitField |= 0x01000000;
                                 created = input.d();
                                 break;
                             }
                             case 216: {
                                 bitField |= 0x02000000;
                                 timestamp = input.d();
                                 break;
                             }
                             case 226: {
                                 String str = input.i();
                                 bitField |= 0x04000000;
                                 caption = str;
                                 break;
                             }
                             case 234: {
                                 // Same merge-on-repeat rule as detail, applied to field 29.
                                 Ratings$Category$Builder builder = null;
                                 if (((bitField & 0x08000000) == 0x08000000)) {
                                     builder = (Ratings$Category$Builder) category.r();
                                 }
                                 category =
                                         (Ratings$Category) input.a(
                                                 Ratings$Category.parser(), extensionRegistry);
                                 if (builder != null) {
                                     builder.a(category);
                                     category = (Ratings$Category) builder.g();
                                 }
                                 bitField |= 0x08000000;
                                 break;
                             }
                             case 240: {
                                 bitField |= 0x10000000;
                                 priority = input.e();
                                 break;
                             }
                             default: {
                                 // An unrecognised tag is passed on for generic handling; when
                                 // that reports false the loop stops, the same as reaching tag 0.
                                 if (!a(tag, input)) {
                                     done = true;
                                 }
                                 break;
                             }
                         }
                    } catch (InvalidProtocolBufferException e) {
                        // A malformed stream keeps whatever fields were merged so far: this
                        // message is attached to the exception before it is rethrown unchecked, so
                        // callers can inspect the partial result.
                        e.a = this;
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        InvalidProtocolBufferException exception =
                                new InvalidProtocolBufferException(
                                        e.getMessage());
                        exception.a = this;
                        // Any other I/O failure is rewrapped as a parse exception carrying this
                        // partially merged message, then wrapped unchecked like the case above.
                        throw new RuntimeException(exception);
                    }
                }
                // falls through: returns the default instance
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // The parser is created lazily with double-checked locking. PARSER is volatile so
                // that other threads see the fully constructed object.
                if (PARSER == null) {
                    synchronized (Ratings$Blurb.class) {
                        if (PARSER == null) {
                            PARSER = new z(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // This is reached only for a method kind that the switch does not handle.
        throw new UnsupportedOperationException();
    }
}
