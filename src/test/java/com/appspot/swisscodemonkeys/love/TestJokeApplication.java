package com.appspot.swisscodemonkeys.love;

import android.preference.PreferenceManager;

import testing.TestServers;

/**
 * The application under Robolectric (which picks a class named Test + the application's name):
 * the "host" setting points at the ratings stand-in before the app's own start-up reads it.
 */
public class TestJokeApplication extends JokeApplication {
    @Override
    public void onCreate() {
        try {
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                    .putString("host", TestServers.ratings().url()).commit();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
