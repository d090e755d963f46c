package com.google.android.gms.auth.api.signin;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for a Google sign-in account (an outside sign-in service), read from the JSON it is
 * stored as: its id and e-mail address.
 */
public class GoogleSignInAccount {
    public final String id;
    public final String email;

    private GoogleSignInAccount(String id, String email) {
        this.id = id;
        this.email = email;
    }

    public static GoogleSignInAccount a(String json) throws JSONException {
        JSONObject account = new JSONObject(json);
        return new GoogleSignInAccount(account.getString("id"), account.optString("email", null));
    }
}
