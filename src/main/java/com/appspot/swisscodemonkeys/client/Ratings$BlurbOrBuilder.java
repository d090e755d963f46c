package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-side interface of Ratings$Blurb.
 */
public interface Ratings$BlurbOrBuilder extends 
        MessageLiteOrBuilder {
}
