package testing;

import android.content.Context;
import android.preference.PreferenceManager;

import cmn.AppContext;

import java.io.IOException;

import org.robolectric.RuntimeEnvironment;

import server.RatingsServer;

/** The stand-in servers, started once per test sandbox, and the settings that point the app at them. */
public final class TestServers {
    private static RatingsServer ratings;

    private TestServers() {
    }

    public static synchronized RatingsServer ratings() throws IOException {
        if (ratings == null) {
            ratings = RatingsServer.start(0);
        }
        return ratings;
    }

    /** Sets the application context and points the "host" setting at the ratings stand-in. */
    public static Context pointAppAtServers() throws IOException {
        Context app = RuntimeEnvironment.getApplication();
        AppContext.set(app);
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("host", ratings().url()).commit();
        return app;
    }
}
