/*
 * Read-side interface for Ratings$DeleteAccountRequest; it adds no accessors.
 */
package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.MessageLiteOrBuilder;

public interface Ratings$DeleteAccountRequestOrBuilder extends 
        MessageLiteOrBuilder {
}
