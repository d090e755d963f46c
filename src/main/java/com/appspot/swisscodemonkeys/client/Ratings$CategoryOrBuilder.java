package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-side interface of Ratings$Category.
 */
public interface Ratings$CategoryOrBuilder extends 
        MessageLiteOrBuilder {
}
