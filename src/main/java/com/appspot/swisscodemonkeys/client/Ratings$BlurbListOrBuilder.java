package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-side interface of Ratings$BlurbList.
 */
public interface Ratings$BlurbListOrBuilder extends 
        MessageLiteOrBuilder {
}
