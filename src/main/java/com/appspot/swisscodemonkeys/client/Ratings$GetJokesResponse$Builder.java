package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder of Ratings$GetJokesResponse; the message uses it for toBuilder, mergeFrom and buildPartial.
 */
public final class Ratings$GetJokesResponse$Builder extends 
        GeneratedMessageLite.Builder implements 
        Ratings$GetJokesResponseOrBuilder {

    private Ratings$GetJokesResponse$Builder() {
        // Starts from the default instance, so every field reads its default until set.
        super(Ratings$GetJokesResponse.defaultInstance);
    }

    /**
     * The byte is ignored; this package-private constructor gives the message a way to reach the
     * private one.
     */
    Ratings$GetJokesResponse$Builder(byte b) {
        this();
    }

}
