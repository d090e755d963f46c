package com.google.android.gms.iid;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.UUID;

/**
 * Stand-in for the instance id of Google's push service (an outside service): the token of a
 * sender is made once per app and kept in its preferences.
 */
public class a {
    private final SharedPreferences tokens;

    private a(Context context) {
        tokens = context.getSharedPreferences("com.google.android.gms.iid", Context.MODE_PRIVATE);
    }

    public static a c(Context context) {
        return new a(context);
    }

    /** The token for the sender and scope. */
    public synchronized String a(String senderId, String scope, Bundle options) {
        String key = senderId + "/" + scope;
        String token = tokens.getString(key, null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            tokens.edit().putString(key, token).apply();
        }
        return token;
    }
}
