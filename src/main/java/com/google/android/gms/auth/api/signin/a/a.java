/*
 * Process-wide singleton that reads stored sign-in data from the "com.google.android.gms.signin"
 * preferences file. A static lock guards creation of the single instance, and a per-instance lock
 * guards each read. Looking up an account builds the key "googleSignInAccount:<id>", reads the
 * JSON stored there and parses it into a GoogleSignInAccount. A missing id, a missing entry or a
 * parse failure all yield null.
 */
package com.google.android.gms.auth.api.signin.a;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.z;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;

public final class a {
    private static final Lock a = new ReentrantLock();
    private static a b;
    private final SharedPreferences d;
    private final Lock c = new ReentrantLock();

    private a(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        this.d = context.getSharedPreferences("com.google.android.gms.signin", 0);
    }

    public static a a(Context context) {
        z.a(context);
        // Locking makes the check and the creation below atomic, so concurrent first calls share
        // one instance.
        a.lock();
        try {
            if (b == null) {
                // Built from the application context, so the instance does not keep the caller's
                // context. Later calls return this first instance whatever context they pass.
                b = new a(context.getApplicationContext());
            }
            a preferences = b;
            return preferences;
        }

        finally {
            a.unlock();
        }
    }

    public final GoogleSignInAccount a(String prefix) {
        // Null or empty ids return null before any preference read.
        if (TextUtils.isEmpty(prefix)) {
            return null;
        }
        // The length adds 1 for the colon. For example, id "42" gives the key
        // "googleSignInAccount:42", which is 22 characters.
        int length = 1 + String.valueOf("googleSignInAccount").length() + String.valueOf(prefix).length();
        String json = b(new StringBuilder(length).append("googleSignInAccount").append(":").append(prefix).toString());
        if (json != null) {
            try {
                return GoogleSignInAccount.a(json);
            } catch (JSONException e) {
                return null;
            }
        }
        return null;
    }

    public final String b(String str) {
        this.c.lock();
        try {
            // Returns null when the key is absent.
            return this.d.getString(str, null);
        }

        finally {
            this.c.unlock();
        }
    }
}
