package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder of Ratings$StoreItem; the message uses it for toBuilder, mergeFrom and buildPartial.
 */
public final class Ratings$StoreItem$Builder extends 
        GeneratedMessageLite.Builder implements 
        Ratings$StoreItemOrBuilder {

    private Ratings$StoreItem$Builder() {
        super(Ratings$StoreItem.DEFAULT_INSTANCE);
    }

    /**
     * The byte is ignored; the message creates builders through this constructor, as the other is
     * private.
     */
    Ratings$StoreItem$Builder(byte b) {
        this();
    }

}
