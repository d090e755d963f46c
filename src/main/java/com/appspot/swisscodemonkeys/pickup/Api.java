package com.appspot.swisscodemonkeys.pickup;

import scm.rpc.RpcClient;

/**
 * The client of the ratings server for calls that do not go through RatingsService; set at
 * start-up.
 */
public final class Api {
    /**
     * Null until start-up assigns it; read it only after that.
     */
    public static RpcClient client;

    private Api() {
    }
}
