package stubs;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the store API server, which cannot be had here. A small in-process HTTP server on
 * a free localhost port: it takes the app's requests as they are sent (POST, JSON body, headers
 * Token, User-Id and Device-Id, path = the request's URL), keeps its state in memory, seeded from
 * store-data.json, and answers with ret (10000 success, 49000 expired token, other codes with a
 * status text) and the fields each request reads.
 */
public class StoreApiServer {
    public static final int SUCCESS = 10000;
    public static final int TOKEN_OUT = 49000;
    public static final int FAILURE = 40001;

    interface Endpoint {
        JSONObject answer(JSONObject user, JSONObject body);
    }

    private final HttpServer http;
    /** Endpoints that need a live session, and those that do not. */
    final Map<String, Endpoint> endpoints = new HashMap<>();
    final Map<String, Endpoint> openEndpoints = new HashMap<>();
    /** The seed data as read from store-data.json; each area keeps its own part of it. */
    final JSONObject data;
    /** Users by mobile number; each holds its account and shop. */
    final Map<String, JSONObject> users = new HashMap<>();
    /** Live sessions: token to user id. */
    final Map<String, String> sessions = new HashMap<>();
    /** Push channel ids bound per user id. */
    final Map<String, String> channels = new HashMap<>();

    private StoreApiServer() throws IOException {
        try (InputStream in = StoreApiServer.class.getResourceAsStream("/store-data.json")) {
            data = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        JSONArray seedUsers = data.getJSONArray("users");
        for (int i = 0; i < seedUsers.size(); i++) {
            JSONObject user = seedUsers.getJSONObject(i);
            user.put("password", sha1(user.getString("password")));
            users.put(user.getString("mobile"), user);
        }
        registerEndpoints();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static StoreApiServer start() {
        try {
            return new StoreApiServer();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The host the app is pointed at: requests go to url() + the request's URL. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Ends every live session, as the real server does when tokens expire. */
    public synchronized void expireSessions() {
        sessions.clear();
    }

    public synchronized String channelOf(String userId) {
        return channels.get(userId);
    }

    private void registerEndpoints() {
        openEndpoints.put("userLogin", (none, body) -> {
            JSONObject user = users.get(body.getString("loginid"));
            if (user == null || !user.getString("password").equalsIgnoreCase(body.getString("password"))) {
                return failure("Wrong phone number or password");
            }
            String token = UUID.randomUUID().toString();
            sessions.put(token, user.getString("userid"));
            JSONObject info = new JSONObject();
            info.put("userid", user.getString("userid"));
            info.put("token", token);
            return success().fluentPut("logininformation", info);
        });
        endpoints.put("getUserInformation", (user, body) -> {
            JSONObject info = new JSONObject();
            for (String key : new String[]{"name", "nick", "sex", "birthday", "address", "mobile", "email"}) {
                info.put(key, user.getString(key));
            }
            return success().fluentPut("user", info);
        });
        endpoints.put("getUserAccountInformation", (user, body) ->
                success().fluentPut("accountinformation", user.getJSONObject("account")));
        endpoints.put("getShopInformation", (user, body) ->
                success().fluentPut("shop", user.getJSONObject("shop")));
        endpoints.put("bindChannelId", (user, body) -> {
            channels.put(user.getString("userid"), body.getString("channelid"));
            return success();
        });
        endpoints.put("removeChannelId", (user, body) -> {
            channels.remove(user.getString("userid"));
            return success();
        });
        MessageApi.register(this);
        UpdateApi.register(this);
    }

    private synchronized JSONObject dispatch(String name, String token, JSONObject body) {
        Endpoint open = openEndpoints.get(name);
        if (open != null) {
            return open.answer(null, body);
        }
        Endpoint endpoint = endpoints.get(name);
        if (endpoint == null) {
            return failure("Unknown request " + name);
        }
        String userId = token == null ? null : sessions.get(token);
        if (userId == null) {
            return new JSONObject().fluentPut("ret", TOKEN_OUT).fluentPut("status", "Session expired");
        }
        return endpoint.answer(userById(userId), body);
    }

    JSONObject userById(String userId) {
        for (JSONObject user : users.values()) {
            if (user.getString("userid").equals(userId)) {
                return user;
            }
        }
        return null;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(1);
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JSONObject body = text.isEmpty() ? new JSONObject() : JSON.parseObject(text);
        JSONObject answer = dispatch(name, exchange.getRequestHeaders().getFirst("Token"), body);
        byte[] out = answer.toJSONString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    static JSONObject success() {
        return new JSONObject().fluentPut("ret", SUCCESS).fluentPut("status", "ok");
    }

    static JSONObject failure(String status) {
        return new JSONObject().fluentPut("ret", FAILURE).fluentPut("status", status);
    }

    static String sha1(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
