package com.google.android.gms.b;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the topic subscriptions of Google's push service (an outside service): it keeps the
 * topics the token is subscribed to in the app's preferences.
 */
public class a {
    private final SharedPreferences topics;

    private a(Context context) {
        topics = context.getSharedPreferences("com.google.android.gms.topics", Context.MODE_PRIVATE);
    }

    public static a a(Context context) {
        return new a(context);
    }

    /** Subscribes the token to the topic. */
    public void a(String token, String topic) {
        Set<String> subscribed = new HashSet<String>(topics.getStringSet(token, new HashSet<String>()));
        subscribed.add(topic);
        topics.edit().putStringSet(token, subscribed).apply();
    }

    /** Unsubscribes the token from the topic. */
    public void b(String token, String topic) {
        Set<String> subscribed = new HashSet<String>(topics.getStringSet(token, new HashSet<String>()));
        subscribed.remove(topic);
        topics.edit().putStringSet(token, subscribed).apply();
    }
}
