package scm.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view shared by ClientInfo and its builder.
 */
public interface ClientInfoOrBuilder extends MessageLiteOrBuilder {
}
