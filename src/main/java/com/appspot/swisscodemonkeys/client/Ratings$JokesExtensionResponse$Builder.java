package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder of Ratings$JokesExtensionResponse; the message uses it for toBuilder, mergeFrom and buildPartial.
 */
public final class Ratings$JokesExtensionResponse$Builder extends 
        GeneratedMessageLite.Builder implements 
        Ratings$JokesExtensionResponseOrBuilder {

    private Ratings$JokesExtensionResponse$Builder() {
        super(Ratings$JokesExtensionResponse.DEFAULT_INSTANCE);
    }

    /**
     * The byte is ignored; it only makes the private no-argument constructor reachable from within
     * the package.
     */
    Ratings$JokesExtensionResponse$Builder(byte b) {
        this();
    }

}
