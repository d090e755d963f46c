package com.zalnonex.login;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import cmn.AppContext;

import java.io.IOException;
import java.net.CookieHandler;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for a sign-in service (an outside service). It keeps the signed-in account in the
 * app's own preferences, tells its listeners of each change, and hands the account to the app's
 * HTTP requests as the session cookie "account", which is how the server knows the user.
 */
public final class LoginService {
    private static final String PREFERENCES = "com.zalnonex.login";
    private static LoginService instance;

    /** The signed-in account; it exists when nobody is signed in, with no name. */
    public final Account account = new Account();
    private final List<LoginCompleteListener> listeners = new ArrayList<LoginCompleteListener>();

    private LoginService() {
        CookieHandler.setDefault(new CookieHandler() {
            @Override
            public Map<String, List<String>> get(URI uri, Map<String, List<String>> headers) {
                String name = account.getName();
                return name == null ? Collections.<String, List<String>>emptyMap()
                        : Collections.singletonMap("Cookie", Collections.singletonList("account=" + name));
            }

            @Override
            public void put(URI uri, Map<String, List<String>> headers) throws IOException {
            }
        });
    }

    public static synchronized LoginService getInstance() {
        if (instance == null) {
            instance = new LoginService();
        }
        return instance;
    }

    private static SharedPreferences preferences() {
        return AppContext.get().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public boolean isLoggedIn() {
        return account.getName() != null;
    }

    public synchronized void addListener(LoginCompleteListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void removeListener(LoginCompleteListener listener) {
        listeners.remove(listener);
    }

    /** Opens the sign-in screen that the request names. */
    public void startLogin(Intent request) {
        request.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppContext.get().startActivity(request);
    }

    /** The user signed in as the account. */
    public void login(String accountName) {
        preferences().edit().putString("account", accountName).commit();
        notifyListeners();
    }

    public void logout() {
        preferences().edit().remove("account").commit();
        notifyListeners();
    }

    private void notifyListeners() {
        List<LoginCompleteListener> copy;
        synchronized (this) {
            copy = new ArrayList<LoginCompleteListener>(listeners);
        }
        for (LoginCompleteListener listener : copy) {
            listener.onLoginStateChanged();
        }
    }

    /** A signed-in account. */
    public static final class Account {
        /** The account's name, null when nobody is signed in. */
        public String getName() {
            return AppContext.get() == null ? null : preferences().getString("account", null);
        }
    }
}
