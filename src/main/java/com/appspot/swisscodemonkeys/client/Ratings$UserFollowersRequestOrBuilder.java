package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.au;

/**
 * Read access for user follower requests, shared by the message and its builder.
 */
public interface Ratings$UserFollowersRequestOrBuilder extends
    au {
}
