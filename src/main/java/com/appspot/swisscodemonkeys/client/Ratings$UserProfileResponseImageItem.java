/*
 * An immutable protocol-buffer message that carries an image URL and a visibility flag, and tracks
 * their presence in bitField0 (0x1 URL, 0x2 visible). Serialization writes only the present
 * fields, then any retained unknown fields. The protobuf runtime performs creation, parsing,
 * merging and the parser lookup through dynamicMethod, and a frozen default instance built in the
 * static block serves as the prototype. The other messages parse nested items through the static
 * parser.
 */
package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class Ratings$UserProfileResponseImageItem extends
    GeneratedMessageLite
    implements Ratings$UserProfileResponseImageItemOrBuilder {

  private Ratings$UserProfileResponseImageItem() { }
  private int bitField0;

  /**
   * The default is the empty string, never null, so the getter-style reads and writeString always
   * get a value.
   */
  private String imageUrl = "";

  private boolean visible;


  private boolean hasImageUrl() {
    return ((bitField0 & 0x00000001) == 0x00000001);
  }


  private boolean hasVisible() {
    return ((bitField0 & 0x00000002) == 0x00000002);
  }

  public static Parser parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static Ratings$UserProfileResponseImageItem$Builder newBuilder() {
    return (Ratings$UserProfileResponseImageItem$Builder) DEFAULT_INSTANCE.toBuilder();
  }

  @Override
  public final int getSerializedSize() {
    // A cached value of -1 means the size has not been computed yet.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Counts the field-1 tag, the length prefix and the URL's encoded bytes.
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream
        .computeStringSize(1, imageUrl);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream
        .computeBoolSize(2, visible);
    }
    // Adds any unknown fields kept from parsing so that they survive re-serialization.
    size += unknownFields.getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Ratings$UserProfileResponseImageItem();
      }
      case IS_INITIALIZED: {
        // This type has no required fields or nested messages, so every instance reports itself as
        // initialized.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // The message has no repeated fields, so there is nothing to freeze.
        return null;
      }
      case NEW_BUILDER: {
        return new Ratings$UserProfileResponseImageItem$Builder((byte) 0);
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        Ratings$UserProfileResponseImageItem other = (Ratings$UserProfileResponseImageItem) arg1;
        // Each visit passes both presence flags so the visitor can decide which value wins, for
        // example during a merge.
        imageUrl = visitor.visitString(
            ((bitField0 & 0x00000001) == 0x00000001), imageUrl,
            ((other.bitField0 & 0x00000001) == 0x00000001), other.imageUrl);

        visible = visitor.visitBoolean(((bitField0 & 0x00000002) == 2), visible,
            ((other.bitField0 & 0x00000002) == 2), other.visible);

        // Presence bits are combined only for a merge, so the result keeps any field set on either
        // side.
        if (visitor == MergeFromVisitor.INSTANCE) {
          bitField0 |= other.bitField0;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;


        boolean done = false;
        while (!done) {
          try {
            // Tag 10 is field 1 length-delimited (1<<3|2), 16 is field 2 as a varint (2<<3|0), and
            // 0 marks the end of input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10: {
                // The string is read before its bit is set, so a read that throws leaves the URL's
                // presence unchanged.
                String s = input.readString();
                bitField0 |= 0x00000001;
                imageUrl = s;
                break;
              }
              case 16: {
                bitField0 |= 0x00000002;
                visible = input.readBool();
                break;
              }
              default: {
                // Unrecognised fields are kept, and a false result ends the loop.
                if (!parseUnknownField(tag, input)) {
                  done = true;
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Attaches the partly parsed message, then wraps the error because dynamicMethod
            // declares no checked exceptions.
            e.setUnfinishedMessage(this);
            throw new RuntimeException(e);
          } catch (IOException e) {
            InvalidProtocolBufferException wrapped =
                new InvalidProtocolBufferException(e.getMessage());
            wrapped.setUnfinishedMessage(this);
            throw new RuntimeException(wrapped);
          }
        }
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile field creates the parser once across threads.
        if (PARSER == null) {
          synchronized (Ratings$UserProfileResponseImageItem.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      default: {
        throw new UnsupportedOperationException();
      }
    }
  }

  static {
    Ratings$UserProfileResponseImageItem defaultInstance =
        new Ratings$UserProfileResponseImageItem();
    DEFAULT_INSTANCE = defaultInstance;
    // The default instance is frozen so that it can be shared safely as the prototype.
    defaultInstance.makeImmutable();
  }

  @Override
  public final void writeTo(CodedOutputStream output)
      throws IOException {
    // Emits fields in the same order and under the same presence checks that getSerializedSize
    // counts.
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      output.writeString(1, imageUrl);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      output.writeBool(2, visible);
    }
    unknownFields.writeTo(output);
  }

  static final Ratings$UserProfileResponseImageItem DEFAULT_INSTANCE;
  private static volatile Parser PARSER;
}
