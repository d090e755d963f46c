package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder of Ratings$Blurb; the message uses it for toBuilder, mergeFrom and buildPartial.
 */
public final class Ratings$Blurb$Builder extends 
        GeneratedMessageLite.Builder implements 
        Ratings$BlurbOrBuilder {

    private Ratings$Blurb$Builder() {
        super(Ratings$Blurb.DEFAULT_INSTANCE);
    }

    /**
     * The byte only sets this constructor apart from the private one; its value is ignored.
     */
    Ratings$Blurb$Builder(byte b) {
        this();
    }

}
