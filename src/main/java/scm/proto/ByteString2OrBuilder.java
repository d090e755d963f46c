package scm.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view shared by ByteString2 and its builder.
 */
public interface ByteString2OrBuilder extends MessageLiteOrBuilder {
}
