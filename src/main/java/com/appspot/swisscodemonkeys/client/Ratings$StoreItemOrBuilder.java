package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-side interface of Ratings$StoreItem.
 */
public interface Ratings$StoreItemOrBuilder extends 
        MessageLiteOrBuilder {
}
