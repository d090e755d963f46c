/*
 * Marker interface implemented by both the follower request and its builder.
 */
package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.MessageLiteOrBuilder;

public interface Ratings$UserFollowersRequestOrBuilder extends
    MessageLiteOrBuilder {
}
