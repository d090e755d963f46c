package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.y;

import scm.proto.ByteString2;

/**
 * Builder for jokes requests; each setter copies the shared instance before writing, so built
 * messages stay unchanged.
 */
public final class Ratings$GetJokesRequest$Builder extends 
        y implements 
        Ratings$GetJokesRequestOrBuilder {

    private Ratings$GetJokesRequest$Builder() {
        super(Ratings$GetJokesRequest.defaultInstance);
    }

    Ratings$GetJokesRequest$Builder(byte b) {
        this();
    }

    public final Ratings$GetJokesRequest$Builder clearCategoryId() {
        // Copy before change, so messages already built from this builder do not see the edit.
        copyOnWrite();
        Ratings$GetJokesRequest.access$1900((Ratings$GetJokesRequest)instance);
        return this;
    }

    public final Ratings$GetJokesRequest$Builder setLimit(int i) {
        copyOnWrite();
        Ratings$GetJokesRequest.access$2000((Ratings$GetJokesRequest)instance, i);
        return this;
    }

    /**
     * Each setter mutates through a static accessor of the message class after the copy.
     */
    public final Ratings$GetJokesRequest$Builder setCategoryId(long l) {
        copyOnWrite();
        Ratings$GetJokesRequest.access$2100((Ratings$GetJokesRequest)instance, l);
        return this;
    }

    public final Ratings$GetJokesRequest$Builder setFilter(String s) {
        copyOnWrite();
        Ratings$GetJokesRequest.access$2200((Ratings$GetJokesRequest)instance, s);
        return this;
    }

    /**
     * Sets filter from raw bytes rather than from a String.
     */
    public final Ratings$GetJokesRequest$Builder setFilterBytes(ByteString2 bytestring2) {
        copyOnWrite();
        Ratings$GetJokesRequest.access$2300((Ratings$GetJokesRequest)instance, bytestring2);
        return this;
    }

    public final Ratings$GetJokesRequest$Builder clearUserId() {
        copyOnWrite();
        Ratings$GetJokesRequest.access$2500((Ratings$GetJokesRequest)instance);
        return this;
    }

    public final Ratings$GetJokesRequest$Builder setUserId(long l) {
        copyOnWrite();
        Ratings$GetJokesRequest.access$2600((Ratings$GetJokesRequest)instance, l);
        return this;
    }

    public final Ratings$GetJokesRequest$Builder setLanguage(String s) {
        copyOnWrite();
        Ratings$GetJokesRequest.access$2700((Ratings$GetJokesRequest)instance, s);
        return this;
    }

    /**
     * Clears filter back to its default after the copy.
     */
    public final Ratings$GetJokesRequest$Builder clearFilter() {
        copyOnWrite();
        Ratings$GetJokesRequest.access$2800((Ratings$GetJokesRequest)instance);
        return this;
    }

    public final Ratings$GetJokesRequest$Builder setCursor(String s) {
        copyOnWrite();
        Ratings$GetJokesRequest.access$2900((Ratings$GetJokesRequest)instance, s);
        return this;
    }

    public final Ratings$GetJokesRequest$Builder clearOffset() {
        copyOnWrite();
        Ratings$GetJokesRequest.access$3000((Ratings$GetJokesRequest)instance);
        return this;
    }

}
