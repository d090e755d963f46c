package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the ratings server (an outside server): answers the app's RPCs on 127.0.0.1 from
 * its own data (ratings.json beside it): users with profiles, badges and follows, blurbs with
 * their authors, comments and favourites. It also serves placeholder PNGs for avatars, badges,
 * pictures and blurb images. The signed-in user is named by the session cookie "account". It also
 * stands in for the stats server: it keeps the records of the StatsReport batches it is sent.
 */
public final class RatingsServer {
    public static final int PAGE_SIZE = 10;

    private final HttpServer http;
    private final long now = System.currentTimeMillis() / 1000;
    private final Map<Long, JSONObject> users = new HashMap<Long, JSONObject>();
    private final List<JSONObject> blurbs = new ArrayList<JSONObject>();
    private final List<Wire> statsRecords = new ArrayList<Wire>();

    private RatingsServer(int port) throws IOException, JSONException {
        JSONObject data = new JSONObject(new String(readAll(
                RatingsServer.class.getResourceAsStream("ratings.json")), "UTF-8"));
        JSONArray userArray = data.getJSONArray("users");
        for (int i = 0; i < userArray.length(); i++) {
            JSONObject user = userArray.getJSONObject(i);
            users.put(user.getLong("id"), user);
        }
        JSONArray blurbArray = data.getJSONArray("blurbs");
        for (int i = 0; i < blurbArray.length(); i++) {
            blurbs.add(blurbArray.getJSONObject(i));
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
    }

    /** Starts a server on the port (0: any free port). */
    public static RatingsServer start(int port) throws IOException {
        try {
            RatingsServer server = new RatingsServer(port);
            server.http.start();
            return server;
        } catch (JSONException e) {
            throw new IOException("bad ratings.json", e);
        }
    }

    /** The base URL, such as http://127.0.0.1:4711. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        byte[] body;
        String type = "application/x-protobuf";
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/api/")) {
                String action = URLDecoder.decode(exchange.getRequestURI().getRawQuery().replaceFirst("^action=", ""), "UTF-8");
                body = answer(action.replaceFirst("^Ratings\\$", ""), readAll(exchange.getRequestBody()),
                        account(exchange.getRequestHeaders().getFirst("Cookie")));
            } else {
                String size = exchange.getRequestURI().getQuery();
                body = Png.solid(path, size != null && size.startsWith("s=") ? Math.min(512, Integer.parseInt(size.substring(2))) : 64);
                type = "image/png";
            }
        } catch (UserError e) {
            status = e.status;
            body = e.getMessage().getBytes("UTF-8");
            type = "text/plain";
        } catch (Exception e) {
            status = 500;
            body = String.valueOf(e).getBytes("UTF-8");
            type = "text/plain";
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    /** The stats records received so far, in order: time (1), data (4), type (5), score (6). */
    public synchronized List<Wire> statsRecords() {
        return new ArrayList<Wire>(statsRecords);
    }

    private static String account(String cookies) {
        if (cookies != null) {
            for (String cookie : cookies.split(";")) {
                String[] pair = cookie.trim().split("=", 2);
                if (pair.length == 2 && pair[0].equals("account")) {
                    return pair[1];
                }
            }
        }
        return null;
    }

    private synchronized byte[] answer(String action, byte[] request, String account) throws Exception {
        Wire in = Wire.read(request);
        JSONObject me = account == null ? null : userByAccount(account);
        if (action.equals("StatsRequest")) {
            Wire event = in.message(1);
            if (event != null) {
                statsRecords.addAll(event.messages(17));
            }
            return new byte[0];
        }
        if (action.equals("GetJokesRequest")) {
            return getJokes(in, me);
        }
        if (action.equals("UserFollowersRequest")) {
            JSONObject user = user(in.number(2, 0), me);
            List<JSONObject> list = new ArrayList<JSONObject>();
            if (user != null) {
                for (JSONObject other : users.values()) {
                    boolean follows = contains(other.getJSONArray("follows"), user.getLong("id"));
                    boolean followed = contains(user.getJSONArray("follows"), other.getLong("id"));
                    if (in.number(1, 1) == 1 ? follows : followed) {
                        list.add(other);
                    }
                }
            }
            Collections.sort(list, Comparator.comparing((JSONObject u) -> u.optString("name")));
            int offset = offset(in.string(3));
            Wire.Out response = new Wire.Out();
            for (int i = offset; i < Math.min(list.size(), offset + PAGE_SIZE); i++) {
                response.message(1, profile(list.get(i)));
            }
            if (offset + PAGE_SIZE < list.size()) {
                response.string(2, String.valueOf(offset + PAGE_SIZE));
            }
            return response.bytes();
        }
        if (action.equals("UserProfileRequest")) {
            JSONObject user = user(in.number(1, 0), me);
            if (user == null) {
                throw new UserError(404, in.number(1, 0) == 0 ? "Please sign in to see your profile." : "This user does not exist.");
            }
            return new Wire.Out().message(1, profile(user)).bool(2, true).bytes();
        }
        if (action.equals("DeleteAccountRequest")) {
            if (me == null) {
                throw new UserError(401, "Please sign in first.");
            }
            long id = me.getLong("id");
            users.remove(id);
            for (JSONObject other : users.values()) {
                remove(other.getJSONArray("follows"), id);
            }
            return new byte[0];
        }
        throw new UserError(400, "Unknown request " + action);
    }

    private byte[] getJokes(Wire in, JSONObject me) throws Exception {
        Wire.Out details = null;
        List<JSONObject> list = new ArrayList<JSONObject>();
        String search = in.string(2);
        if (in.flag(9)) {
            // One blurb with its details.
            JSONObject blurb = blurb(in.number(7, 0));
            if (blurb == null) {
                throw new UserError(404, "This post does not exist any more.");
            }
            list.add(blurb);
            details = new Wire.Out().int64(1, blurb.getLong("id"));
        } else if (in.flag(8)) {
            if (me != null) {
                JSONArray favourites = me.getJSONArray("favourites");
                for (int i = 0; i < favourites.length(); i++) {
                    JSONObject blurb = blurb(favourites.getLong(i));
                    if (blurb != null) {
                        list.add(blurb);
                    }
                }
            }
        } else if (in.flag(5)) {
            JSONObject author = user(in.number(6, 0), me);
            for (JSONObject blurb : blurbs) {
                if (author != null && !blurb.has("parent") && blurb.getLong("author") == author.getLong("id")) {
                    list.add(blurb);
                }
            }
            sort(list, "newest");
        } else if (in.has(11)) {
            String query = in.string(11).toLowerCase();
            for (JSONObject blurb : blurbs) {
                if (!blurb.has("parent") && blurb.getString("text").toLowerCase().contains(query)) {
                    list.add(blurb);
                }
            }
            sort(list, "newest");
        } else if ("jokes_feed".equals(search)) {
            for (JSONObject blurb : blurbs) {
                if (me != null && !blurb.has("parent") && contains(me.getJSONArray("follows"), blurb.getLong("author"))) {
                    list.add(blurb);
                }
            }
            sort(list, "newest");
        } else if (search != null && search.matches("\\d+")) {
            // The comments of a blurb, oldest first.
            for (JSONObject blurb : blurbs) {
                if (blurb.optLong("parent") == Long.parseLong(search)) {
                    list.add(blurb);
                }
            }
            sort(list, "oldest");
        } else {
            long collection = in.number(4, 0);
            for (JSONObject blurb : blurbs) {
                if (!blurb.has("parent") && (collection != -2 || blurb.getInt("ageHours") <= 24)) {
                    list.add(blurb);
                }
            }
            sort(list, collection == -3 ? "newest" : "votes");
        }

        int offset = offset(in.string(3));
        Wire.Out page = new Wire.Out();
        for (int i = offset; i < Math.min(list.size(), offset + PAGE_SIZE); i++) {
            page.message(1, blurbMessage(list.get(i)));
        }
        boolean more = offset + PAGE_SIZE < list.size();
        if (more) {
            page.string(2, String.valueOf(offset + PAGE_SIZE));
        }
        page.bool(3, more);
        Wire.Out response = new Wire.Out().message(2, page);
        if (details != null) {
            response.message(3, details);
        }
        return response.bytes();
    }

    private Wire.Out blurbMessage(JSONObject blurb) throws Exception {
        JSONObject author = users.get(blurb.getLong("author"));
        int comments = 0;
        for (JSONObject other : blurbs) {
            if (other.optLong("parent") == blurb.getLong("id")) {
                comments++;
            }
        }
        Wire.Out out = new Wire.Out()
                .string(1, blurb.getString("text"))
                .int32(2, blurb.optInt("votes"))
                .float32(3, (float) blurb.optDouble("rating", 0))
                .int32(4, (int) (now - blurb.getInt("ageHours") * 3600L));
        if (blurb.has("parent")) {
            out.int64(6, 2);
        }
        out.string(7, author == null ? "" : author.getString("name"));
        out.string(11, blurb.optString("link", null));
        out.int32(12, comments);
        if (blurb.has("image")) {
            out.string(14, blurb.getString("image")).int32(24, blurb.getInt("imageWidth")).int32(25, blurb.getInt("imageHeight"));
        }
        if (blurb.optBoolean("html")) {
            out.bool(20, true);
        }
        out.int64(23, blurb.getLong("author")).int64(26, blurb.getLong("id"))
                .string(28, String.valueOf(blurb.getLong("author")));
        if (author != null) {
            out.int32(30, author.getInt("level"));
        }
        return out;
    }

    private Wire.Out profile(JSONObject user) throws Exception {
        long id = user.getLong("id");
        int followers = 0;
        for (JSONObject other : users.values()) {
            if (contains(other.getJSONArray("follows"), id)) {
                followers++;
            }
        }
        Wire.Out out = new Wire.Out()
                .string(1, user.getString("name"))
                .string(2, user.optString("about", null))
                .int32(3, user.getString("gender").equals("female") ? 1 : 0)
                .string(6, user.optString("picture", null))
                .int32(10, user.getInt("age"))
                .int64(13, user.getJSONArray("follows").length())
                .int64(14, followers);
        JSONArray badges = user.getJSONArray("badges");
        for (int i = 0; i < badges.length(); i++) {
            JSONObject badge = badges.getJSONObject(i);
            out.message(16, new Wire.Out().string(1, badge.getString("name"))
                    .string(2, badge.getString("description")).int32(7, badge.getInt("type")));
        }
        return out.int64(17, id).int32(18, user.getInt("level"));
    }

    private JSONObject user(long id, JSONObject me) {
        return id == 0 ? me : users.get(id);
    }

    private JSONObject userByAccount(String account) throws JSONException {
        for (JSONObject user : users.values()) {
            if (user.getString("account").equalsIgnoreCase(account)) {
                return user;
            }
        }
        return null;
    }

    private JSONObject blurb(long id) throws JSONException {
        for (JSONObject blurb : blurbs) {
            if (blurb.getLong("id") == id) {
                return blurb;
            }
        }
        return null;
    }

    private static void sort(List<JSONObject> list, String order) {
        Comparator<JSONObject> age = Comparator.comparingInt(b -> b.optInt("ageHours"));
        if (order.equals("newest")) {
            list.sort(age);
        } else if (order.equals("oldest")) {
            list.sort(age.reversed());
        } else {
            list.sort(Comparator.comparingInt((JSONObject b) -> -b.optInt("votes")).thenComparing(age));
        }
    }

    private static int offset(String token) {
        return token == null || token.length() == 0 ? 0 : Integer.parseInt(token);
    }

    private static boolean contains(JSONArray ids, long id) throws JSONException {
        for (int i = 0; i < ids.length(); i++) {
            if (ids.getLong(i) == id) {
                return true;
            }
        }
        return false;
    }

    private static void remove(JSONArray ids, long id) throws JSONException {
        for (int i = ids.length() - 1; i >= 0; i--) {
            if (ids.getLong(i) == id) {
                ids.remove(i);
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            bytes.write(buffer, 0, n);
        }
        in.close();
        return bytes.toByteArray();
    }

    /** A failure the app shows to its user: an HTTP 4xx status with the message as the body. */
    static final class UserError extends Exception {
        final int status;

        UserError(int status, String message) {
            super(message);
            this.status = status;
        }
    }
}
