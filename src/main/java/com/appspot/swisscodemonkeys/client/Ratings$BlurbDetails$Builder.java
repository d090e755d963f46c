/*
 * Builder of Ratings$BlurbDetails, whose setter copies the shared instance before writing.
 */
package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.GeneratedMessageLite;

public final class Ratings$BlurbDetails$Builder extends
        GeneratedMessageLite.Builder implements
        Ratings$BlurbDetailsOrBuilder {
    private Ratings$BlurbDetails$Builder() {
        super(Ratings$BlurbDetails.DEFAULT_INSTANCE);
    }

    // Used by the message when it creates a new builder.
    Ratings$BlurbDetails$Builder(byte b) {
        this();
    }

    public final Ratings$BlurbDetails$Builder setJokeId(long value) {
        // Copies before writing, so a message that was already built, or the default instance, is
        // not changed.
        copyOnWrite();
        ((Ratings$BlurbDetails) instance).setJokeId(value);
        return this;
    }
}
