package com.appspot.swisscodemonkeys.love;

import android.preference.PreferenceManager;

import testing.TestServers;

/**
 * The application under Robolectric (which picks a class named Test + the application's name):
 * the "host" and "server_tracker" settings point at the stand-in servers before the app's own
 * start-up reads them.
 */
public class TestJokeApplication extends JokeApplication {
    @Override
    public void onCreate() {
        try {
            String url = TestServers.ratings().url();
            // commit writes synchronously, so the values are stored before super.onCreate runs.
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                    .putString("host", url).putString("server_tracker", url).commit();
        } catch (java.io.IOException e) {
            // onCreate cannot declare IOException, so it is rethrown unchecked and start-up fails
            // outright.
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
