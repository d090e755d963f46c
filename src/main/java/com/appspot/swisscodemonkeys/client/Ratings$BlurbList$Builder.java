/*
 * Builder of Ratings$BlurbList. Each setter copies the shared instance, then delegates to the
 * message's package-private setter, which checks the value and sets the presence bit.
 */
package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.GeneratedMessageLite;

public final class Ratings$BlurbList$Builder extends
        GeneratedMessageLite.Builder implements
        Ratings$BlurbListOrBuilder {
    private Ratings$BlurbList$Builder() {
        super(Ratings$BlurbList.DEFAULT_INSTANCE);
    }

    // Used by the message when it creates a new builder.
    Ratings$BlurbList$Builder(byte b) {
        this();
    }

    public final Ratings$BlurbList$Builder addAllBlurbs(Iterable values) {
        // Copies first, so the built message, whose blurbs list is frozen, is not changed through
        // this builder.
        copyOnWrite();
        ((Ratings$BlurbList) instance).addAllBlurbs(values);
        return this;
    }

    /**
     * A null token makes the message's setter throw NullPointerException after the copy, leaving
     * the fields unchanged.
     */
    public final Ratings$BlurbList$Builder setNextToken(String value) {
        copyOnWrite();
        ((Ratings$BlurbList) instance).setNextToken(value);
        return this;
    }

    public final Ratings$BlurbList$Builder setMoreAvailable(boolean value) {
        copyOnWrite();
        ((Ratings$BlurbList) instance).setMoreAvailable(value);
        return this;
    }

    public final Ratings$BlurbList$Builder setPreviouslyUsedNextToken(String value) {
        copyOnWrite();
        ((Ratings$BlurbList) instance).setPreviouslyUsedNextToken(value);
        return this;
    }

    public final Ratings$BlurbList$Builder setFirstVisiblePosition(int value) {
        copyOnWrite();
        ((Ratings$BlurbList) instance).setFirstVisiblePosition(value);
        return this;
    }
}
