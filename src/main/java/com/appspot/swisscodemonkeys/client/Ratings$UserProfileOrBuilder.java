package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-side interface of Ratings$UserProfile.
 */
public interface Ratings$UserProfileOrBuilder extends 
        MessageLiteOrBuilder {
}
