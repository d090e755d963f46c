package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-side interface of Ratings$BlurbDetails.
 */
public interface Ratings$BlurbDetailsOrBuilder extends 
        MessageLiteOrBuilder {
}
