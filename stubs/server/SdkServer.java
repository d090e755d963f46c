package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the location SDK's server (an outside server), on 127.0.0.1, from its own data
 * (sdk.json beside it). PUT /storeEventsAndLoadNotifications keeps the events sent and answers with
 * the geofences within the search distance of the location sent, the beacons when the version sent
 * is not the current one, and the settings; PUT /storeEvents keeps the events. Requests must carry
 * the public token as their Basic-auth password; errors answer {"success": false, "errorMessage",
 * "errorCode"}.
 */
public final class SdkServer {
    private final HttpServer http;
    private final JSONObject data;
    private final List<JSONObject> events = new ArrayList<JSONObject>();

    private SdkServer(int port) throws IOException, JSONException {
        data = new JSONObject(new String(RatingsServer.readAll(SdkServer.class.getResourceAsStream("sdk.json")), "UTF-8"));
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
    }

    public static SdkServer start(int port) throws IOException {
        try {
            SdkServer server = new SdkServer(port);
            server.http.start();
            return server;
        } catch (JSONException e) {
            throw new IOException("bad sdk.json", e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The events received so far, each with the device it came from as "deviceId". */
    public synchronized List<JSONObject> events() {
        return new ArrayList<JSONObject>(events);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JSONObject reply;
        try {
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            String expected = "Basic " + Base64.getEncoder().encodeToString((":" + data.getString("publicToken")).getBytes("UTF-8"));
            if (!"PUT".equals(exchange.getRequestMethod())) {
                status = 405;
                reply = error("Only PUT is supported", "405");
            } else if (!expected.equals(auth)) {
                status = 401;
                reply = error("Unknown public token", "401");
            } else {
                JSONObject request = new JSONObject(new String(RatingsServer.readAll(exchange.getRequestBody()), "UTF-8"));
                keepEvents(request);
                String path = exchange.getRequestURI().getPath();
                if (path.endsWith("/storeEventsAndLoadNotifications")) {
                    reply = new JSONObject().put("success", true).put("result", load(request));
                } else if (path.endsWith("/storeEvents")) {
                    reply = new JSONObject().put("success", true);
                } else {
                    status = 404;
                    reply = error("No such endpoint", "404");
                }
            }
        } catch (JSONException e) {
            status = 400;
            reply = error("Malformed request: " + e.getMessage(), "400");
        }
        byte[] body = reply.toString().getBytes("UTF-8");
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    private static JSONObject error(String message, String code) {
        try {
            return new JSONObject().put("success", false).put("errorMessage", message).put("errorCode", code);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private synchronized void keepEvents(JSONObject request) throws JSONException {
        JSONArray sent = request.optJSONArray("events");
        for (int i = 0; sent != null && i < sent.length(); i++) {
            events.add(sent.getJSONObject(i).put("deviceId", request.optString("deviceId")));
        }
    }

    private JSONObject load(JSONObject request) throws JSONException {
        JSONObject location = request.getJSONObject("location");
        double latitude = location.getDouble("latitude");
        double longitude = location.getDouble("longitude");
        int searchDistance = data.getInt("notificationSearchDistance");
        JSONArray near = new JSONArray();
        JSONArray geofences = data.getJSONArray("geofences");
        for (int i = 0; i < geofences.length(); i++) {
            JSONObject geofence = geofences.getJSONObject(i);
            JSONObject at = geofence.getJSONObject("location");
            if (meters(latitude, longitude, at.getDouble("latitude"), at.getDouble("longitude")) <= searchDistance) {
                near.put(geofence);
            }
        }
        JSONObject result = new JSONObject().put("notifications", near)
                .put("cooldownOverride", data.get("cooldownOverride"))
                .put("beaconNotificationVersion", data.getLong("beaconNotificationVersion"))
                .put("beaconUuid", data.getString("beaconUuid"))
                .put("notificationSearchDistance", searchDistance)
                .put("suspendInterval", data.get("suspendInterval"))
                .put("storeEvents", data.getBoolean("storeEvents"));
        if (request.optLong("beaconNotificationVersion", -1) != data.getLong("beaconNotificationVersion")) {
            result.put("beacons", data.getJSONArray("beacons"));
        }
        return result;
    }

    /** The distance between two points on the earth, in meters (haversine). */
    private static double meters(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
