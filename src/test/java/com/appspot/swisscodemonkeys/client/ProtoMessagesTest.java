/*
 * Exercises the Ratings message classes against bytes built with protobuf's CodedOutputStream.
 * Each test encodes fields by number, parses them, and checks the parsed fields and presence
 * flags. Where the input order allows, it also checks a byte-for-byte round trip. The wire helper
 * picks each field's encoding from its value's Java type, and blurb builds minimal Blurb messages
 * for the list tests.
 */
package com.appspot.swisscodemonkeys.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;

import org.junit.Test;

public class ProtoMessagesTest {

    /** Wire bytes written field by field, the way a server would send them. */
    private static byte[] wire(Object... tagsAndValues) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        // Arguments come in pairs, field number then value, so an odd count reads past the end of
        // the array. A byte[] value, the fallback case, becomes a length-delimited field, which is
        // how nested messages are passed in.
        for (int i = 0; i < tagsAndValues.length; i += 2) {
            int field = (Integer) tagsAndValues[i];
            Object value = tagsAndValues[i + 1];
            if (value instanceof String) out.writeString(field, (String) value);
            else if (value instanceof Integer) out.writeInt32(field, (Integer) value);
            else if (value instanceof Long) out.writeInt64(field, (Long) value);
            else if (value instanceof Float) out.writeFloat(field, (Float) value);
            else if (value instanceof Boolean) out.writeBool(field, (Boolean) value);
            else out.writeByteArray(field, (byte[]) value);
        }
        // CodedOutputStream buffers internally, so without the flush the byte array could come
        // back short or empty.
        out.flush();
        return bytes.toByteArray();
    }

    /**
     * Only field 1, the text, is set, which is enough for the Blurb to pass the required-field
     * check that badInputIsRejected relies on.
     */
    private static Ratings$Blurb blurb(String name) throws IOException {
        return Ratings$Blurb.parseFrom(wire(1, name));
    }

    @Test
    public void eachFieldKindIsParsedAndWrittenBack() throws IOException {
        byte[] detail = wire(1, "inner");
        // string, int32, float, int64, uint32 (as varint), nested message, bool; authorName (7)
        // absent; votes 0 is present, so it must be written back even though it is the default.
        byte[] data = wire(1, "Roses are red", 2, 0, 3, 4.5f, 6, 2L, 9, 300, 13, detail, 20, true, 26, 77L);
        // The fields were written in ascending number order (1, 2, 3, 6, 9, 13, 20, 26), the order
        // serialization uses. That is why the re-encoded bytes can equal the input exactly.
        Ratings$Blurb parsed = Ratings$Blurb.parseFrom(data);

        assertEquals("Roses are red", parsed.text);
        assertEquals(4.5f, parsed.rating, 0f);
        assertEquals(2L, parsed.itemType);
        assertEquals(300, parsed.backgroundColor);
        assertTrue(parsed.html);
        assertEquals(77L, parsed.id);
        assertFalse(parsed.hasAuthorName());
        assertTrue(parsed.isInitialized());
        assertArrayEquals(data, parsed.toByteArray());
    }

    @Test
    public void unknownEnumNumberIsKeptAndWrittenBack() throws IOException {
        // Field 1 (type) with a number no JokeEventType has, then a known timestamp.
        byte[] data = wire(2, 99L, 1, 999);
        Ratings$JokeEvent parsed = (Ratings$JokeEvent) Ratings$JokeEvent.DEFAULT_INSTANCE.getParserForType().parseFrom(data);

        assertEquals(99L, parsed.timestamp);
        // Bit 0 of the presence bits stays clear, so the unknown value does not count as a set
        // type field.
        assertEquals(0, parsed.bitField & 1);
        assertArrayEquals(data, parsed.toByteArray());
    }

    @Test
    public void repeatedFieldsKeepOrderThroughAPage() throws IOException {
        Ratings$BlurbList list = (Ratings$BlurbList) Ratings$BlurbList.newBuilder()
                .addAllBlurbs(Arrays.asList(blurb("a"), blurb("b"), blurb("c")))
                .setNextToken("t2").setMoreAvailable(true).setFirstVisiblePosition(0)
                .build();

        // Round trip through bytes; the repeated entries come back in insertion order a, b, c,
        // along with the paging fields.
        Ratings$BlurbList back = Ratings$BlurbList.parseFrom(list.toByteArray());

        assertEquals(3, back.getBlurbsCount());
        assertEquals("a", back.getBlurb(0).text);
        assertEquals("c", back.getBlurb(2).text);
        assertEquals("t2", back.nextToken);
        assertTrue(back.moreAvailable);
        assertTrue(back.hasFirstVisiblePosition());
        assertFalse(back.hasPreviouslyUsedNextToken());
        // A page without a token reads null: that is how the card feed knows paging ended.
        assertEquals(null, Ratings$BlurbList.parseFrom(wire(3, false)).nextToken);
    }

    @Test
    public void badInputIsRejected() throws IOException {
        byte[] data = Ratings$BlurbList.newBuilder().addAllBlurbs(Arrays.asList(blurb("abc"))).build().toByteArray();
        try {
            // The page is 7 bytes: tag and length 5 for the blurb, then tag, length 3 and abc.
            // Cutting two bytes leaves only 3 of the blurb's declared 5, so parsing runs past the
            // end.
            Ratings$BlurbList.parseFrom(Arrays.copyOf(data, data.length - 2));
            fail("truncated input was accepted");
        } catch (InvalidProtocolBufferException expected) {
        }
        // A blurb without its required text makes the page invalid.
        try {
            // The inner message holds only field 2, so the required text is absent. Parsing fails
            // on the initialization check, not on malformed bytes.
            Ratings$BlurbList.parseFrom(wire(1, wire(2, 5)));
            fail("a blurb without text was accepted");
        } catch (InvalidProtocolBufferException expected) {
        }
    }
}
