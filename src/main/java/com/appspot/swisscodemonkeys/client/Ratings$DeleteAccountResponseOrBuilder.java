/*
 * Read-side interface for Ratings$DeleteAccountResponse; it adds no accessors.
 */
package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.MessageLiteOrBuilder;

public interface Ratings$DeleteAccountResponseOrBuilder extends 
        MessageLiteOrBuilder {
}
