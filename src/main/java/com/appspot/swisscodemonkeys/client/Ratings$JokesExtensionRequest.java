package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ae;
import com.google.protobuf.af;
import com.google.protobuf.aw;
import com.google.protobuf.l;
import com.google.protobuf.z;

import java.io.IOException;

/**
 * Request message. Bits: 1=query, 2=locale, 4=clientId, 8=limit. The strings default to empty,
 * never null.
 */
public final class Ratings$JokesExtensionRequest extends GeneratedMessageLite
    implements Ratings$JokesExtensionRequestOrBuilder {
  String query = "";
  String locale = "";
  String clientId = "";
  static final Ratings$JokesExtensionRequest DEFAULT_INSTANCE;
  private static volatile aw PARSER;
  long limit;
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
    return (Ratings$JokesExtensionRequest$Builder) DEFAULT_INSTANCE.r();
  }

  @Override
  public final int getSerializedSize() {
    // -1 means the size is not yet computed. The cached value is reused after that.
    int i = u_2;
    if (i != -1) {
      return i;
    }
    int bytes = 0;
    if ((bitField & 1) == 1) {
      // Only fields with a set presence bit count. This must stay in step with writeTo.
      bytes = 0 + CodedOutputStream.b(1, query);
    }
    if ((bitField & 2) == 2) {
      bytes += CodedOutputStream.b(2, locale);
    }
    if ((bitField & 4) == 4) {
      bytes += CodedOutputStream.b(3, clientId);
    }
    if ((bitField & 8) == 8) {
      bytes += CodedOutputStream.c(4, limit);
    }
    bytes += t_2.d();
    u_2 = bytes;
    return bytes;
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke,
      Object arg0, Object arg1) {
    switch (methodToInvoke) {
      case NEW_MUTABLE_INSTANCE:
        return new Ratings$JokesExtensionRequest();
      case IS_INITIALIZED:
        return DEFAULT_INSTANCE;
      case MAKE_IMMUTABLE:
        return null;
      case NEW_BUILDER:
        return new Ratings$JokesExtensionRequest$Builder((byte) 0);
      case VISIT:
        af mergeFromStream = (af) arg0;
        Ratings$JokesExtensionRequest proto = (Ratings$JokesExtensionRequest) arg1;
        query = mergeFromStream.a(hasQuery(), query, proto.hasQuery(),
            proto.query);
        locale = mergeFromStream.a(hasLocale(), locale, proto.hasLocale(),
            proto.locale);
        clientId = mergeFromStream.a(hasClientId(), clientId,
            proto.hasClientId(), proto.clientId);
        limit = mergeFromStream.a(hasLimit(), limit, proto.hasLimit(),
            proto.limit);
        // Presence bits are combined only for this visitor.
        if (mergeFromStream == ae.a) {
          bitField = (bitField | proto.bitField);
        }
        return this;
      case MERGE_FROM_STREAM:
        l fromFile = (l) arg0;
        boolean done = false;
        while (!done) {
          try {
            int tag = fromFile.a();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Tags 10, 18 and 26 are fields 1 to 3 as length-delimited strings (n<<3|2).
              case 10: {
                String queryString = fromFile.i();
                // The string is read before the bit is set, so a read failure leaves the field
                // unmarked.
                bitField = (bitField | 1);
                query = queryString;
                break;
              }
              case 18: {
                String localeString = fromFile.i();
                bitField = (bitField | 2);
                locale = localeString;
                break;
              }
              case 26: {
                String clientIdString = fromFile.i();
                bitField = (bitField | 4);
                clientId = clientIdString;
                break;
              }
              // Tag 32 is field 4 as a varint.
              case 32: {
                bitField = (bitField | 8);
                limit = fromFile.d();
                break;
              }
              default:
                // Unknown tags are preserved. A false result stops parsing.
                if (a(tag, fromFile))
                  break;
                done = true;
                continue;
            }
          } catch (InvalidProtocolBufferException e) {
            e.a = this;
            throw new RuntimeException(e);
          } catch (IOException e) {
            // Plain I/O errors are rewrapped as protocol errors that carry the partial message.
            InvalidProtocolBufferException ex =
                new InvalidProtocolBufferException(e.getMessage());
            ex.a = this;
            throw new RuntimeException(ex);
          }
        }
      // After parsing, execution falls through to return the default instance.
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        if (PARSER == null) {
          synchronized (Ratings$JokesExtensionRequest.class) {
            if (PARSER == null) {
              PARSER = new z(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
    }
    throw new UnsupportedOperationException();
  }

  @Override
  public final void writeTo(CodedOutputStream output) throws IOException {
    // Strings are written in field order, only when their bit is set.
    if ((bitField & 1) == 1) {
      output.a(1, query);
    }
    if ((bitField & 2) == 2) {
      output.a(2, locale);
    }
    if ((bitField & 4) == 4) {
      output.a(3, clientId);
    }
    if ((bitField & 8) == 8) {
      output.a(4, limit);
    }
    t_2.a(output);
  }

  static {
    Ratings$JokesExtensionRequest proto = new Ratings$JokesExtensionRequest();
    DEFAULT_INSTANCE = proto;
    proto.p();
  }
}
