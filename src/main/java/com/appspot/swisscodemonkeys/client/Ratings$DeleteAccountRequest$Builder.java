/*
 * Builds Ratings$DeleteAccountRequest messages starting from its shared default instance; it has
 * no setters because that message declares no fields.
 */
package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.GeneratedMessageLite;

public final class Ratings$DeleteAccountRequest$Builder extends 
        GeneratedMessageLite.Builder implements 
        Ratings$DeleteAccountRequestOrBuilder {

    private Ratings$DeleteAccountRequest$Builder() {
        super(Ratings$DeleteAccountRequest.defaultInstance);
    }

    Ratings$DeleteAccountRequest$Builder(byte b) {
        this();
    }

}
