package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-side interface of Ratings$CategoryList.
 */
public interface Ratings$CategoryListOrBuilder extends 
        MessageLiteOrBuilder {
}
