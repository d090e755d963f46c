/*
 * Holds a joke extension request as a protobuf-lite message: three strings and a long limit, each
 * optional, with bitField recording which were set. writeTo and getSerializedSize handle only the
 * fields whose bit is set, then the unknown fields. dynamicMethod serves the library's requests to
 * create, merge and parse instances, and to look up the default instance and parser.
 * DEFAULT_INSTANCE is built and frozen in the static block, and it is where newBuilder and the
 * parser start.
 */
package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.CodedInputStream;

import java.io.IOException;

public final class Ratings$JokesExtensionRequest extends GeneratedMessageLite
    implements Ratings$JokesExtensionRequestOrBuilder {
  /**
   * The strings start empty rather than null; a clear presence bit, not the empty value, is what
   * marks them unset.
   */
  String query = "";
  String locale = "";
  String clientId = "";
  static final Ratings$JokesExtensionRequest DEFAULT_INSTANCE;
  private static volatile Parser PARSER;
  long limit;
  /**
   * Presence bits: query 1, locale 2, clientId 4, limit 8.
   */
  int bitField;

  private Ratings$JokesExtensionRequest() {

  }

  private boolean hasQuery() {
    return (bitField & 1) == 1;
  }

  private boolean hasLocale() {
    return (bitField & 2) == 2;
  }

  private boolean hasClientId() {
    return (bitField & 4) == 4;
  }

  private boolean hasLimit() {
    return (bitField & 8) == 8;
  }

  public static Ratings$JokesExtensionRequest$Builder newBuilder() {
    return (Ratings$JokesExtensionRequest$Builder) DEFAULT_INSTANCE.toBuilder();
  }

  @Override
  public final int getSerializedSize() {
    // A value of -1 marks the size as not yet computed; later calls return the cached value.
    int i = memoizedSerializedSize;
    if (i != -1) {
      return i;
    }
    int bytes = 0;
    if ((bitField & 1) == 1) {
      // Example: a query of "ab" takes 1 tag byte, 1 length byte and 2 data bytes, 4 in all.
      bytes = 0 + CodedOutputStream.computeStringSize(1, query);
    }
    if ((bitField & 2) == 2) {
      bytes += CodedOutputStream.computeStringSize(2, locale);
    }
    if ((bitField & 4) == 4) {
      bytes += CodedOutputStream.computeStringSize(3, clientId);
    }
    if ((bitField & 8) == 8) {
      bytes += CodedOutputStream.computeInt64Size(4, limit);
    }
    bytes += unknownFields.getSerializedSize();
    memoizedSerializedSize = bytes;
    return bytes;
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke methodToInvoke,
      Object arg0, Object arg1) {
    switch (methodToInvoke) {
      case NEW_MUTABLE_INSTANCE:
        return new Ratings$JokesExtensionRequest();
      case IS_INITIALIZED:
        // The default instance is returned regardless of which fields are set.
        return DEFAULT_INSTANCE;
      case MAKE_IMMUTABLE:
        // There are no mutable members to freeze, since the strings are immutable.
        return null;
      case NEW_BUILDER:
        return new Ratings$JokesExtensionRequest$Builder((byte) 0);
      case VISIT:
        Visitor mergeFromStream = (Visitor) arg0;
        Ratings$JokesExtensionRequest proto = (Ratings$JokesExtensionRequest) arg1;
        query = mergeFromStream.visitString(hasQuery(), query, proto.hasQuery(),
            proto.query);
        locale = mergeFromStream.visitString(hasLocale(), locale, proto.hasLocale(),
            proto.locale);
        clientId = mergeFromStream.visitString(hasClientId(), clientId,
            proto.hasClientId(), proto.clientId);
        limit = mergeFromStream.visitLong(hasLimit(), limit, proto.hasLimit(),
            proto.limit);
        // Merging ORs the presence bits, so a field set on either side stays marked as set.
        if (mergeFromStream == MergeFromVisitor.INSTANCE) {
          bitField = (bitField | proto.bitField);
        }
        return this;
      case MERGE_FROM_STREAM:
        CodedInputStream fromFile = (CodedInputStream) arg0;
        boolean done = false;
        while (!done) {
          try {
            // Tag 10 is field 1 with wire type 2 (length-delimited), 18 and 26 are fields 2 and 3,
            // and 32 is field 4 as a varint.
            int tag = fromFile.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10: {
                // The string is read before the bit is set, so a failed read leaves bit 1
                // unchanged.
                String queryString = fromFile.readString();
                bitField = (bitField | 1);
                query = queryString;
                break;
              }
              case 18: {
                String localeString = fromFile.readString();
                bitField = (bitField | 2);
                locale = localeString;
                break;
              }
              case 26: {
                String clientIdString = fromFile.readString();
                bitField = (bitField | 4);
                clientId = clientIdString;
                break;
              }
              case 32: {
                bitField = (bitField | 8);
                limit = fromFile.readInt64();
                break;
              }
              default:
                // A false result from parseUnknownField ends the loop just like tag 0.
                if (parseUnknownField(tag, fromFile))
                  break;
                done = true;
                continue;
            }
          } catch (InvalidProtocolBufferException e) {
            // The partial message travels with the exception inside a RuntimeException.
            e.setUnfinishedMessage(this);
            throw new RuntimeException(e);
          } catch (IOException e) {
            InvalidProtocolBufferException ex =
                new InvalidProtocolBufferException(e.getMessage());
            ex.setUnfinishedMessage(this);
            throw new RuntimeException(ex);
          }
        }
      // A completed parse falls through to here and returns DEFAULT_INSTANCE; the parsed values
      // are in this instance.
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        // Double-checked locking on the class, with volatile PARSER, so only one parser is kept.
        if (PARSER == null) {
          synchronized (Ratings$JokesExtensionRequest.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
    }
    throw new UnsupportedOperationException();
  }

  @Override
  public final void writeTo(CodedOutputStream output) throws IOException {
    if ((bitField & 1) == 1) {
      output.writeString(1, query);
    }
    if ((bitField & 2) == 2) {
      output.writeString(2, locale);
    }
    if ((bitField & 4) == 4) {
      output.writeString(3, clientId);
    }
    if ((bitField & 8) == 8) {
      output.writeInt64(4, limit);
    }
    // Unknown fields are written after all known fields, mirroring the size calculation.
    unknownFields.writeTo(output);
  }

  static {
    Ratings$JokesExtensionRequest proto = new Ratings$JokesExtensionRequest();
    DEFAULT_INSTANCE = proto;
    proto.makeImmutable();
  }
}
