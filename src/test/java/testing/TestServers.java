package testing;

import java.io.IOException;

import server.RatingsServer;
import server.SdkServer;

/** The stand-in servers, started once per test sandbox. */
public final class TestServers {
    private static RatingsServer ratings;
    private static SdkServer sdk;

    private TestServers() {
    }

    /**
     * Synchronized so that concurrent first calls start one server, not two.
     */
    public static synchronized RatingsServer ratings() throws IOException {
        if (ratings == null) {
            // Port 0: the system picks a free port.
            ratings = RatingsServer.start(0);
        }
        return ratings;
    }

    public static synchronized SdkServer sdk() throws IOException {
        if (sdk == null) {
            sdk = SdkServer.start(0);
        }
        return sdk;
    }
}
