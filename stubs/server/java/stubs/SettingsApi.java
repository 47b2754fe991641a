package stubs;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the store API's settings endpoints: shop name and description, password change,
 * feedback, the app update check, and the upload of the shop photo and cover (a multipart POST
 * with the picture under "file"), whose stored pictures it then serves under files/.
 */
class SettingsApi {

    static void register(StoreApiServer server) {
        server.endpoints.put("setShopInformation", (user, body) -> {
            // An empty value leaves the field as it was: the app sends an empty description with
            // each new name.
            for (String key : new String[]{"shopname", "shopdescription"}) {
                String value = body.getString(key);
                if (value != null && !value.isEmpty()) {
                    user.getJSONObject("shop").put(key, value);
                }
            }
            return StoreApiServer.success();
        });
        server.endpoints.put("changeUserPassword", (user, body) -> {
            if (!user.getString("password").equalsIgnoreCase(body.getString("oldpassword"))) {
                return StoreApiServer.failure("The current password is wrong");
            }
            user.put("password", body.getString("newpassword"));
            String token = UUID.randomUUID().toString();
            server.sessions.put(token, user.getString("userid"));
            return StoreApiServer.success().fluentPut("token", token);
        });
        server.endpoints.put("submitFeedback", (user, body) -> {
            JSONArray feedback = server.data.getJSONArray("feedback");
            if (feedback == null) {
                server.data.put("feedback", feedback = new JSONArray());
            }
            feedback.add(new JSONObject().fluentPut("userid", user.getString("userid"))
                    .fluentPut("feedback", body.getString("feedback")));
            return StoreApiServer.success();
        });
        // The newest release is in the seed's "appupdate"; a relative download address is on this
        // server.
        server.openEndpoints.put("checkAndroidAppUpdate", (none, body) -> {
            JSONObject newest = server.data.getJSONObject("appupdate");
            if (body.getIntValue("vcode") >= newest.getIntValue("vcode")) {
                return StoreApiServer.success();
            }
            JSONObject info = (JSONObject) newest.clone();
            if (!info.getString("downloadurl").contains("://")) {
                info.put("downloadurl", server.url() + info.getString("downloadurl"));
            }
            return StoreApiServer.success().fluentPut("codeinfo", info);
        });

        Map<String, byte[]> files = new HashMap<>();
        server.rawEndpoints.put("uploadShopPhoto", exchange -> upload(server, files, exchange, "shopphoto"));
        server.rawEndpoints.put("uploadShopCover", exchange -> upload(server, files, exchange, "shopcover"));
        server.rawEndpoints.put("files", exchange -> {
            byte[] file;
            synchronized (server) {
                file = files.get(exchange.getRequestURI().getPath().substring("/files/".length()));
            }
            send(exchange, file == null ? 404 : 200, "application/octet-stream", file == null ? new byte[0] : file);
        });
    }

    private static void upload(StoreApiServer server, Map<String, byte[]> files, HttpExchange exchange,
                               String shopKey) throws IOException {
        byte[] body = exchange.getRequestBody().readAllBytes();
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        JSONObject answer;
        synchronized (server) {
            String userId = server.sessions.get(String.valueOf(exchange.getRequestHeaders().getFirst("Token")));
            byte[] file = contentType == null ? null : filePart(body, contentType);
            if (userId == null) {
                answer = new JSONObject().fluentPut("ret", StoreApiServer.TOKEN_OUT).fluentPut("status", "Session expired");
            } else if (file == null) {
                answer = StoreApiServer.failure("No picture in the upload");
            } else {
                String name = UUID.randomUUID() + ".jpg";
                files.put(name, file);
                String url = server.url() + "files/" + name;
                server.userById(userId).getJSONObject("shop").put(shopKey, url);
                answer = StoreApiServer.success().fluentPut("url", url);
            }
        }
        send(exchange, 200, "application/json; charset=utf-8", answer.toJSONString().getBytes(StandardCharsets.UTF_8));
    }

    /** The content of the multipart part named "file", or null when there is none. */
    private static byte[] filePart(byte[] body, String contentType) {
        int at = contentType.indexOf("boundary=");
        if (at < 0) {
            return null;
        }
        byte[] boundary = ("--" + contentType.substring(at + "boundary=".length()).trim()).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headerEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        for (int start = indexOf(body, boundary, 0); start >= 0; ) {
            int next = indexOf(body, boundary, start + boundary.length);
            int contentStart = indexOf(body, headerEnd, start);
            if (next < 0 || contentStart < 0 || contentStart > next) {
                return null;
            }
            String headers = new String(body, start, contentStart - start, StandardCharsets.ISO_8859_1);
            if (headers.contains("name=\"file\"")) {
                // The part ends with CRLF before the next boundary.
                return Arrays.copyOfRange(body, contentStart + headerEnd.length, next - 2);
            }
            start = next;
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        for (int i = from; i <= data.length - pattern.length; i++) {
            int j = 0;
            while (j < pattern.length && data[i + j] == pattern[j]) {
                j++;
            }
            if (j == pattern.length) {
                return i;
            }
        }
        return -1;
    }

    private static void send(HttpExchange exchange, int code, String contentType, byte[] out) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }
}
