package stubs;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the store API's message endpoints: the user's messages (seeded under "messages" in
 * store-data.json), newest first, paged by the cursor "sinceid" (the id of the last message
 * handed out, "-1" for the first page; the cursor comes back unchanged when nothing is left after
 * the page), the count of unread messages, and setting the status of a batch of messages.
 */
public class MessageApi {

    static void register(StoreApiServer server) {
        server.endpoints.put("getNewMessageCount", (user, body) ->
                StoreApiServer.success().fluentPut("count", newCount(user)));
        server.endpoints.put("getMessageList", (user, body) -> {
            List<JSONObject> messages = listed(user);
            String since = body.getString("sinceid");
            int start = 0;
            for (int i = 0; i < messages.size(); i++) {
                if (messages.get(i).getString("messageid").equals(since)) {
                    start = i + 1;
                }
            }
            int end = Math.min(messages.size(), start + body.getIntValue("count"));
            List<JSONObject> page = messages.subList(start, end);
            String next = end < messages.size() ? messages.get(end - 1).getString("messageid") : since;
            return StoreApiServer.success().fluentPut("messagelist", page).fluentPut("sinceid", next);
        });
        server.endpoints.put("setMessageStatus", (user, body) -> {
            JSONArray ids = body.getJSONArray("messageidlist");
            String status = body.getString("messagestatus");
            if (ids == null || ids.isEmpty() || !Arrays.asList("unread", "read", "delete").contains(status)) {
                return StoreApiServer.failure("No messages or no valid status given");
            }
            for (JSONObject message : listed(user)) {
                if (ids.contains(message.getString("messageid"))) {
                    message.put("status", status);
                }
            }
            return StoreApiServer.success();
        });
    }

    /** How many of the user's messages are unread, as the server counts them for tests. */
    public static int newCount(StoreApiServer server, String userId) {
        synchronized (server) {
            return newCount(server.userById(userId));
        }
    }

    private static int newCount(JSONObject user) {
        int count = 0;
        for (JSONObject message : listed(user)) {
            if ("unread".equals(message.getString("status"))) {
                count++;
            }
        }
        return count;
    }

    /** The user's messages that are not deleted, newest first as seeded. */
    private static List<JSONObject> listed(JSONObject user) {
        List<JSONObject> listed = new ArrayList<>();
        JSONArray messages = user.getJSONArray("messages");
        for (int i = 0; i < messages.size(); i++) {
            if (!"delete".equals(messages.getJSONObject(i).getString("status"))) {
                listed.add(messages.getJSONObject(i));
            }
        }
        return listed;
    }
}
