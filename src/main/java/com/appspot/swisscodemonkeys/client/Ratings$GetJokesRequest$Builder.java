package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.GeneratedMessageLite;

import scm.proto.ClientInfo;

/**
 * Builder for jokes requests; each setter copies the shared instance before writing, so built
 * messages stay unchanged.
 */
public final class Ratings$GetJokesRequest$Builder extends 
        GeneratedMessageLite.Builder implements 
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
        Ratings$GetJokesRequest.setFirstFlagFalse((Ratings$GetJokesRequest)instance);
        return this;
    }

    public final Ratings$GetJokesRequest$Builder setLimit(int i) {
        copyOnWrite();
        Ratings$GetJokesRequest.setFourthInt((Ratings$GetJokesRequest)instance, i);
        return this;
    }

    /**
     * Each setter mutates through a static accessor of the message class after the copy.
     */
    public final Ratings$GetJokesRequest$Builder setCategoryId(long l) {
        copyOnWrite();
        Ratings$GetJokesRequest.setSixthLong((Ratings$GetJokesRequest)instance, l);
        return this;
    }

    public final Ratings$GetJokesRequest$Builder setFilter(String s) {
        copyOnWrite();
        Ratings$GetJokesRequest.setSecondString((Ratings$GetJokesRequest)instance, s);
        return this;
    }

    /**
     * Sets the client information that goes with the request.
     */
    public final Ratings$GetJokesRequest$Builder setClientInfo(ClientInfo clientInfo) {
        copyOnWrite();
        Ratings$GetJokesRequest.setClientInfo((Ratings$GetJokesRequest)instance, clientInfo);
        return this;
    }

    public final Ratings$GetJokesRequest$Builder clearUserId() {
        copyOnWrite();
        Ratings$GetJokesRequest.setFifthFlagTrue((Ratings$GetJokesRequest)instance);
        return this;
    }

    public final Ratings$GetJokesRequest$Builder setUserId(long l) {
        copyOnWrite();
        Ratings$GetJokesRequest.setSeventhLong((Ratings$GetJokesRequest)instance, l);
        return this;
    }

    public final Ratings$GetJokesRequest$Builder setLanguage(String s) {
        copyOnWrite();
        Ratings$GetJokesRequest.setThirdString((Ratings$GetJokesRequest)instance, s);
        return this;
    }

    /**
     * Clears filter back to its default after the copy.
     */
    public final Ratings$GetJokesRequest$Builder clearFilter() {
        copyOnWrite();
        Ratings$GetJokesRequest.setEighthFlagTrue((Ratings$GetJokesRequest)instance);
        return this;
    }

    public final Ratings$GetJokesRequest$Builder setCursor(String s) {
        copyOnWrite();
        Ratings$GetJokesRequest.setEleventhString((Ratings$GetJokesRequest)instance, s);
        return this;
    }

    public final Ratings$GetJokesRequest$Builder clearOffset() {
        copyOnWrite();
        Ratings$GetJokesRequest.setNinthFlagTrue((Ratings$GetJokesRequest)instance);
        return this;
    }

}
