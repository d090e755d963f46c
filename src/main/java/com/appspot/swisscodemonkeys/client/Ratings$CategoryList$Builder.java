package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder of Ratings$CategoryList; the message uses it for toBuilder, mergeFrom and buildPartial.
 */
public final class Ratings$CategoryList$Builder extends 
        GeneratedMessageLite.Builder implements 
        Ratings$CategoryListOrBuilder {

    private Ratings$CategoryList$Builder() {
        super(Ratings$CategoryList.defaultInstance);
    }

    /**
     * The byte only sets this constructor apart from the private one; its value is ignored.
     */
    Ratings$CategoryList$Builder(byte b) {
        this();
    }

}
