/*
 * A marker interface for the profile response message and its builder.
 */
package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.MessageLiteOrBuilder;

public interface Ratings$UserProfileResponseOrBuilder extends MessageLiteOrBuilder {
}
