package testing;

import java.io.IOException;

import server.RatingsServer;

/** The stand-in servers, started once per test sandbox. */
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
}
