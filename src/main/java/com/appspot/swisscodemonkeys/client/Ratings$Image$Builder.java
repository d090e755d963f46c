package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder of Ratings$Image; the message uses it for toBuilder, mergeFrom and buildPartial.
 */
public final class Ratings$Image$Builder extends 
        GeneratedMessageLite.Builder implements 
        Ratings$ImageOrBuilder {

    private Ratings$Image$Builder() {
        super(Ratings$Image.defaultInstance);
    }

    /**
     * The byte is ignored; it lets the message class create builders through the private
     * constructor.
     */
    Ratings$Image$Builder(byte b) {
        this();
    }

}
