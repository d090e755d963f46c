/*
 * Interface shared by the request message and its builder; it declares no members.
 */
package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.MessageLiteOrBuilder;

public interface Ratings$UserProfileRequestOrBuilder extends MessageLiteOrBuilder {
}
