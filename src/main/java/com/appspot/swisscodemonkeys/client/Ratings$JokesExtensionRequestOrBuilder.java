package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-side interface of Ratings$JokesExtensionRequest.
 */
public interface Ratings$JokesExtensionRequestOrBuilder extends 
        MessageLiteOrBuilder {
}
