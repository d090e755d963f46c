package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-side interface of Ratings$JokesExtensionResponse.
 */
public interface Ratings$JokesExtensionResponseOrBuilder extends 
        MessageLiteOrBuilder {
}
