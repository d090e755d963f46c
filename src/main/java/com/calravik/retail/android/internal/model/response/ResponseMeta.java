/*
 * Immutable holder for a public token, a name, an integer version and an options map, each stored
 * exactly as passed to the constructor.
 */
package com.calravik.retail.android.internal.model.response;

import java.util.Map;

public final class ResponseMeta {
    public ResponseMeta(String publicToken, String name, int version, Map options) {
        this.publicToken = publicToken;
        this.name = name;
        this.version = version;
        this.options = options;
    }

    public final String publicToken;
    public final String name;
    public final int version;
    public final Map options;
}
