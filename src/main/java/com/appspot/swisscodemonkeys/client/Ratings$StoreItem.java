/*
 * Holds one store entry as a lite protobuf message with seven optional fields: three strings, a
 * price, a quantity, an availability flag and an item kind. A single int, bitField, records which
 * fields are present, with one bit per field in field-number order. getSerializedSize and writeTo
 * emit only the fields whose bit is set. Parsing goes through the MERGE_FROM_STREAM case of
 * dynamicMethod, reached by parseFrom or parser(); it reads tags until input ends and sets bits as
 * it goes. The frozen DEFAULT_INSTANCE is where every new builder starts.
 */
package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.CodedInputStream;

import java.io.IOException;

public final class Ratings$StoreItem extends
    GeneratedMessageLite implements
    Ratings$StoreItemOrBuilder {
  /**
   * Strings start empty rather than null, so a field that was never set still reads as an empty
   * value.
   */
  private Ratings$StoreItem() {
    name_ = "";
    description_ = "";
    imageUrl_ = "";
  }
  public int type_;
  /**
   * Presence mask: 0x01 is name, 0x02 description, 0x04 image URL, 0x08 price, 0x10 quantity, 0x20
   * available and 0x40 type. A field's value counts only when its bit is set.
   */
  private int bitField;
  private int price_;
  private int quantity_;
  private boolean available_;
  public String name_;
  public String description_;
  public String imageUrl_;

  /**
   * Decodes a complete byte array through the default instance's parser.
   */
  public static Ratings$StoreItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Parser parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  /**
   * The has-methods each test one presence bit and feed the VISIT case, so a merge can tell an
   * unset field from one set to its default value.
   */
  private boolean hasName() {
    return (bitField & 1) == 1;
  }

  private boolean hasDescription() {
    return (bitField & 2) == 2;
  }

  private boolean hasImageUrl() {
    return (bitField & 4) == 4;
  }

  private boolean hasPrice() {
    return (bitField & 8) == 8;
  }

  private boolean hasQuantity() {
    return (bitField & 0x10) == 16;
  }

  private boolean hasAvailable() {
    return (bitField & 0x20) == 32;
  }

  private boolean hasType() {
    return (bitField & 0x40) == 64;
  }

  public static Ratings$StoreItem$Builder newBuilder() {
    return (Ratings$StoreItem$Builder) DEFAULT_INSTANCE.toBuilder();
  }

  // Serialized size, cached after the first computation.
  @Override
  public final int getSerializedSize() {
    // -1 means the size has not been computed yet. Any other value is returned as is, so the
    // cached size reflects the fields as they were at the first call.
    int memoizedSize = this.memoizedSerializedSize;
    if (memoizedSize != -1) {
      return memoizedSize;
    }
    int size = 0;
    if ((bitField & 1) == 1) {
      // A string field costs one tag byte, a length varint and its UTF-8 bytes; for example, a
      // name "ab" costs 1 + 1 + 2 = 4 bytes.
      size += CodedOutputStream.computeStringSize(1, name_);
    }
    if ((bitField & 2) == 2) {
      size += CodedOutputStream.computeStringSize(2, description_);
    }
    if ((bitField & 4) == 4) {
      size += CodedOutputStream.computeStringSize(3, imageUrl_);
    }
    if ((bitField & 8) == 8) {
      size += CodedOutputStream.computeInt32Size(4, price_);
    }
    if ((bitField & 0x10) == 16) {
      size += CodedOutputStream.computeInt32Size(5, quantity_);
    }
    if ((bitField & 0x20) == 32) {
      size += CodedOutputStream.computeBoolSize(6, available_);
    }
    if ((bitField & 0x40) == 64) {
      size += CodedOutputStream.computeEnumSize(7, type_);
    }
    // Unknown fields kept from parsing, including unrecognized item kinds, are counted so the
    // total matches what writeTo emits.
    size += unknownFields.getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }

  @Override
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    // Library callback that dispatches lifecycle operations; each case returns the value the
    // library expects for that operation.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Ratings$StoreItem();
      }
      case IS_INITIALIZED: {
        // A non-null result signals that the message is initialized. No field here is required, so
        // the answer never changes.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // There are no repeated fields to freeze, so making the message immutable needs no work
        // here.
        return null;
      }
      case NEW_BUILDER: {
        return new Ratings$StoreItem$Builder((byte) 0);
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        Ratings$StoreItem other = (Ratings$StoreItem) arg1;
        // Each visit call is handed the presence flags of both sides, so the visitor decides per
        // field which value wins.
        name_ = visitor.visitString(
            hasName(), name_,
            other.hasName(), other.name_);
        description_ = visitor.visitString(
            hasDescription(), description_,
            other.hasDescription(), other.description_);
        imageUrl_ = visitor.visitString(
            hasImageUrl(), imageUrl_,
            other.hasImageUrl(), other.imageUrl_);
        price_ = visitor.visitInt(
            hasPrice(), price_,
            other.hasPrice(), other.price_);
        quantity_ = visitor.visitInt(
            hasQuantity(), quantity_,
            other.hasQuantity(), other.quantity_);
        available_ = visitor.visitBoolean(
            hasAvailable(), available_,
            other.hasAvailable(), other.available_);
        type_ = visitor.visitInt(
            hasType(), type_,
            other.hasType(), other.type_);
        // Presence bits are combined only for a merge; with any other visitor the mask is left as
        // it was.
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
            // A tag packs the field number and wire type as (field << 3) | type. 10 is field 1
            // length-delimited, 32 is field 4 varint and 56 is field 7 varint; a tag of 0 ends the
            // input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unlisted tags are kept as unknown fields, and a false result ends the loop.
                if (!parseUnknownField(tag, input)) {
                  done = true;
                }
                break;
              }
              case 10: {
                String s = input.readString();
                bitField |= 0x00000001;
                name_ = s;
                break;
              }
              case 18: {
                String s = input.readString();
                bitField |= 0x00000002;
                description_ = s;
                break;
              }
              case 26: {
                String s = input.readString();
                bitField |= 0x00000004;
                imageUrl_ = s;
                break;
              }
              case 32: {
                bitField |= 0x00000008;
                price_ = input.readInt32();
                break;
              }
              case 40: {
                bitField |= 0x00000010;
                quantity_ = input.readInt32();
                break;
              }
              case 48: {
                bitField |= 0x00000020;
                available_ = input.readBool();
                break;
              }
              case 56: {
                int rawValue = input.readEnum();
                // Kind numbers outside 0..3 never reach type_ and leave bit 0x40 clear, so hasType
                // stays false.
                if (Ratings$StoreItem$ItemType.forNumber(rawValue) == null) {
                  // Unrecognized enum values are kept as unknown fields.
                  super.mergeVarintField(7, rawValue);
                } else {
                  bitField |= 0x00000040;
                  type_ = rawValue;
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception, which is then wrapped in an
            // unchecked one because dynamicMethod declares no checked exceptions.
            e.setUnfinishedMessage(this);
            throw new RuntimeException(e);
          } catch (IOException e) {
            // Plain I/O failures are first converted to the protobuf exception type, so callers
            // see one kind of parse failure.
            InvalidProtocolBufferException ex =
                new InvalidProtocolBufferException(
                    e.getMessage());
            ex.setUnfinishedMessage(this);
            throw new RuntimeException(ex);
          }
        }
      }
      // After merging, falls through to return the default instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked lazy creation: PARSER is volatile, and the second null check under the
        // class lock ensures only one parser is published.
        if (PARSER == null) {
          synchronized (Ratings$StoreItem.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser
                  (DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }

  @Override
  public final void writeTo(CodedOutputStream stream) throws IOException {
    // Fields are written in field-number order, matching getSerializedSize check for check. The
    // two must stay in step or the cached size will not match the bytes written.
    if ((bitField & 1) == 1) {
      stream.writeString(1, name_);
    }
    if ((bitField & 2) == 2) {
      stream.writeString(2, description_);
    }
    if ((bitField & 4) == 4) {
      stream.writeString(3, imageUrl_);
    }
    if ((bitField & 8) == 8) {
      stream.writeInt32(4, price_);
    }
    if ((bitField & 0x10) == 16) {
      stream.writeInt32(5, quantity_);
    }
    if ((bitField & 0x20) == 32) {
      stream.writeBool(6, available_);
    }
    if ((bitField & 0x40) == 64) {
      stream.writeInt32(7, type_);
    }
    // Unknown fields, including dropped item kinds, are written back, so a parse-then-write round
    // trip keeps them.
    unknownFields.writeTo(stream);
  }

  static final Ratings$StoreItem DEFAULT_INSTANCE;
  static {
    // Built once at class load and frozen. Builders and the parser start from it, so it must never
    // be changed.
    DEFAULT_INSTANCE = new Ratings$StoreItem();
    DEFAULT_INSTANCE.makeImmutable();
  }

  private static volatile Parser PARSER;
}
