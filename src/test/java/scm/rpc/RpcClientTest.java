/*
 * Checks RpcClient's host fallback, its host override and how it maps failed replies to
 * exceptions, using the ratings test server. client turns a comma-separated host list into a
 * HostUrl with the ratings path, and each call passes a request, its action name and a default
 * response instance to parse into. fixedServer starts a separate HTTP server with one canned
 * reply, so a failing reply can be produced without the ratings server.
 */
package scm.rpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import cmn.HostUrl;
import cmn.HostUrlBuilder;

import com.appspot.swisscodemonkeys.client.Ratings$DeleteAccountRequest;
import com.appspot.swisscodemonkeys.client.Ratings$DeleteAccountResponse;
import com.appspot.swisscodemonkeys.client.Ratings$UserFollowersRequest;
import com.appspot.swisscodemonkeys.client.Ratings$UserFollowersRequest$UserFollowersRequestType;
import com.appspot.swisscodemonkeys.client.Ratings$UserFollowersResponse;
import com.appspot.swisscodemonkeys.client.Ratings$UserProfileRequest;
import com.appspot.swisscodemonkeys.client.Ratings$UserProfileResponse;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import scm.UserReadableException;
import testing.TestServers;

@RunWith(RobolectricTestRunner.class)
public class RpcClientTest {
    private String ratings;

    @Before
    public void setUp() throws IOException {
        // Read before each test, so every client built below targets the same ratings server URL.
        ratings = TestServers.ratings().url();
    }

    private static RpcClient client(String hosts) {
        HostUrlBuilder builder = HostUrl.builder(hosts);
        builder.path = "/api/ratings?action=";
        return new RpcClient(builder.build());
    }

    private static Ratings$UserFollowersRequest followersOfAnna() {
        // Asks for the followers of user id 1; the first and last tests expect two users back.
        return (Ratings$UserFollowersRequest) Ratings$UserFollowersRequest.newBuilder()
                .setType(Ratings$UserFollowersRequest$UserFollowersRequestType.FOLLOWERS).setUserId(1).build();
    }

    /** A server that answers every request with the given status and body. */
    private static String fixedServer(int status, byte[] body) throws IOException {
        // Port 0 lets the system pick a free port, which getAddress reads back so that the
        // returned URL matches.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // A length of 0 makes HttpServer send the body chunked, so an empty body still ends
            // properly when the exchange closes; a positive length must equal the number of bytes
            // written.
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @Test
    public void unreachableFirstHostFallsBackToTheNext() throws Exception {
        // Nothing listens on port 1 of this machine.
        Object response = client("http://127.0.0.1:1," + ratings).call(
                followersOfAnna(), "UserFollowersRequest", Ratings$UserFollowersResponse.getDefaultInstance());
        assertEquals(2, ((Ratings$UserFollowersResponse) response).users_.size());
    }

    @Test
    public void failedRepliesThrowWhatCallersCatch() throws Exception {
        try {
            // A 503 must surface as an IOException whose message contains "bad response", the same
            // type as the unreadable 200 reply below, so callers need one catch for both.
            client(fixedServer(503, new byte[0])).call(Ratings$DeleteAccountRequest.getDefaultInstance(),
                    "DeleteAccountRequest", Ratings$DeleteAccountResponse.getDefaultInstance());
            fail("a server error was accepted");
        } catch (IOException e) {
            assertTrue(e.getMessage().contains("bad response"));
        }
        try {
            client(fixedServer(200, new byte[] {(byte) 0xff, (byte) 0xff})).call(Ratings$DeleteAccountRequest.getDefaultInstance(),
                    "DeleteAccountRequest", Ratings$DeleteAccountResponse.getDefaultInstance());
            fail("a malformed reply was accepted");
        } catch (IOException e) {
            assertTrue(e.getMessage().contains("bad response"));
        }
        try {
            // The test expects the ratings server to report an unknown user id 99 as text, which
            // call throws as a UserReadableException carrying that message unchanged.
            client(ratings).call(Ratings$UserProfileRequest.newBuilder().setUserId(99).build(),
                    "UserProfileRequest", Ratings$UserProfileResponse.getDefaultInstance());
            fail("an unknown user was found");
        } catch (UserReadableException e) {
            assertEquals("This user does not exist.", e.getMessage());
        }
    }

    @Test
    public void overrideSettingReplacesTheHosts() throws Exception {
        HostUrlBuilder builder = HostUrl.builder("http://127.0.0.1:1");
        builder.path = "/api/ratings?action=";
        // With overrideKey set, the call succeeds although the only listed host refuses
        // connections, so the host must come from the setting stored under "host".
        builder.overrideKey = "host";
        Object response = new RpcClient(builder.build()).call(
                followersOfAnna(), "UserFollowersRequest", Ratings$UserFollowersResponse.getDefaultInstance());
        assertEquals(2, ((Ratings$UserFollowersResponse) response).users_.size());
    }
}
