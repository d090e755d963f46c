/*
 * Builds Ratings$DeleteAccountResponse messages starting from its shared default instance; there
 * are no setters because the message declares no fields.
 */
package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.GeneratedMessageLite;

public final class Ratings$DeleteAccountResponse$Builder extends 
        GeneratedMessageLite.Builder implements 
        Ratings$DeleteAccountResponseOrBuilder {

    private Ratings$DeleteAccountResponse$Builder() {
        super(Ratings$DeleteAccountResponse.defaultInstance);
    }

    Ratings$DeleteAccountResponse$Builder(byte b) {
        this();
    }

}
