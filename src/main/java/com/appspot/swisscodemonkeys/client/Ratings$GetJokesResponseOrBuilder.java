package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-side interface of Ratings$GetJokesResponse.
 */
public interface Ratings$GetJokesResponseOrBuilder extends 
        MessageLiteOrBuilder {
}
