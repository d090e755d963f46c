package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-side interface of Ratings$Image.
 */
public interface Ratings$ImageOrBuilder extends 
        MessageLiteOrBuilder {
}
