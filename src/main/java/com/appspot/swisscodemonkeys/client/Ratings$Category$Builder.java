package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder of Ratings$Category; the message uses it for toBuilder, mergeFrom and buildPartial.
 */
public final class Ratings$Category$Builder extends 
        GeneratedMessageLite.Builder implements 
        Ratings$CategoryOrBuilder {

    private Ratings$Category$Builder() {
        super(Ratings$Category.defaultInstance);
    }

    /**
     * The byte only sets this constructor apart from the private one; its value is ignored.
     */
    Ratings$Category$Builder(byte b) {
        this();
    }

}
