/*
 * Fluent builder for Ratings$GetJokesRequest. Each method first calls copyOnWrite, then passes the
 * builder's current instance to a static mutator on Ratings$GetJokesRequest, and returns this so
 * calls can be chained. The builder starts from that message's shared default instance.
 */
package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.GeneratedMessageLite;

import scm.proto.ClientInfo;

public final class Ratings$GetJokesRequest$Builder extends 
        GeneratedMessageLite.Builder implements 
        Ratings$GetJokesRequestOrBuilder {

    private Ratings$GetJokesRequest$Builder() {
        super(Ratings$GetJokesRequest.defaultInstance);
    }

    /**
     * The byte argument is ignored; this package-private constructor only delegates to the private
     * one.
     */
    Ratings$GetJokesRequest$Builder(byte b) {
        this();
    }

    /**
     * Goes through Ratings$GetJokesRequest.setFirstFlagFalse on the current instance.
     */
    public final Ratings$GetJokesRequest$Builder clearCategoryId() {
        copyOnWrite();
        Ratings$GetJokesRequest.setFirstFlagFalse((Ratings$GetJokesRequest)instance);
        return this;
    }

    public final Ratings$GetJokesRequest$Builder setCollection(int i) {
        // copyOnWrite comes first so that a message already built from this builder, which may
        // share the instance, is not changed by this or later setters.
        copyOnWrite();
        Ratings$GetJokesRequest.setCollection((Ratings$GetJokesRequest)instance, i);
        return this;
    }

    public final Ratings$GetJokesRequest$Builder setAuthorId(long l) {
        copyOnWrite();
        Ratings$GetJokesRequest.setAuthorId((Ratings$GetJokesRequest)instance, l);
        return this;
    }

    public final Ratings$GetJokesRequest$Builder setFilter(String s) {
        copyOnWrite();
        Ratings$GetJokesRequest.setFilter((Ratings$GetJokesRequest)instance, s);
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

    /**
     * Takes no value; what is written is decided by the matching static method on
     * Ratings$GetJokesRequest, and the same holds for setFavorites and setWithDetails.
     */
    public final Ratings$GetJokesRequest$Builder setFromAuthor() {
        copyOnWrite();
        Ratings$GetJokesRequest.setFromAuthor((Ratings$GetJokesRequest)instance);
        return this;
    }

    public final Ratings$GetJokesRequest$Builder setBlurbId(long l) {
        copyOnWrite();
        Ratings$GetJokesRequest.setBlurbId((Ratings$GetJokesRequest)instance, l);
        return this;
    }

    public final Ratings$GetJokesRequest$Builder setCursor(String s) {
        copyOnWrite();
        Ratings$GetJokesRequest.setCursor((Ratings$GetJokesRequest)instance, s);
        return this;
    }

    public final Ratings$GetJokesRequest$Builder setFavorites() {
        copyOnWrite();
        Ratings$GetJokesRequest.setFavorites((Ratings$GetJokesRequest)instance);
        return this;
    }

    public final Ratings$GetJokesRequest$Builder setQuery(String s) {
        copyOnWrite();
        Ratings$GetJokesRequest.setQuery((Ratings$GetJokesRequest)instance, s);
        return this;
    }

    public final Ratings$GetJokesRequest$Builder setWithDetails() {
        copyOnWrite();
        Ratings$GetJokesRequest.setWithDetails((Ratings$GetJokesRequest)instance);
        return this;
    }

}
