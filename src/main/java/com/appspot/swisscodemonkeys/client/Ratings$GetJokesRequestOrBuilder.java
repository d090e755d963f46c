package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-side interface of Ratings$GetJokesRequest.
 */
public interface Ratings$GetJokesRequestOrBuilder extends 
        MessageLiteOrBuilder {
}
