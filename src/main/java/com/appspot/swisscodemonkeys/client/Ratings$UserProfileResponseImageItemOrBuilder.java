/*
 * A marker interface for the image item message and its builder.
 */
package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.MessageLiteOrBuilder;

public interface
    Ratings$UserProfileResponseImageItemOrBuilder extends MessageLiteOrBuilder {
}
