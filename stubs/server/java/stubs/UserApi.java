package stubs;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Random;
import java.util.UUID;

/**
 * Stand-in for the store API's account endpoints that need no session: verification codes sent
 * to a phone (kept per phone in memory instead of sent by SMS), registration and password reset.
 */
class UserApi {
    private static final Random RANDOM = new Random();

    static void register(StoreApiServer server) {
        JSONObject codes = new JSONObject();
        server.data.put("verificationcodes", codes);
        server.openEndpoints.put("pushVerificationCode", (none, body) -> {
            codes.put(body.getString("pushtarget"), String.format("%06d", RANDOM.nextInt(1000000)));
            return StoreApiServer.success();
        });
        server.openEndpoints.put("userRegister", (none, body) -> {
            String phone = body.getString("loginid");
            if (!checkCode(codes, phone, body)) {
                return StoreApiServer.failure("Wrong verification code");
            }
            if (server.users.containsKey(phone)) {
                return StoreApiServer.failure("This phone number is already registered");
            }
            JSONObject user = newUser(server, phone, body.getString("password"));
            server.users.put(phone, user);
            JSONObject info = new JSONObject();
            info.put("userid", user.getString("userid"));
            info.put("token", openSession(server, user));
            return StoreApiServer.success().fluentPut("userinformation", info);
        });
        server.openEndpoints.put("resetUserPassword", (none, body) -> {
            String phone = body.getString("loginid");
            if (!checkCode(codes, phone, body)) {
                return StoreApiServer.failure("Wrong verification code");
            }
            JSONObject user = server.users.get(phone);
            if (user == null) {
                return StoreApiServer.failure("This phone number is not registered");
            }
            user.put("password", body.getString("newpassword"));
            return StoreApiServer.success().fluentPut("token", openSession(server, user));
        });
    }

    /** A code is good for one use, and only for the phone it was sent to. */
    private static boolean checkCode(JSONObject codes, String phone, JSONObject body) {
        String code = codes.getString(phone);
        if (code == null || !code.equals(body.getString("verificationcode"))) {
            return false;
        }
        codes.remove(phone);
        return true;
    }

    private static String openSession(StoreApiServer server, JSONObject user) {
        String token = UUID.randomUUID().toString();
        server.sessions.put(token, user.getString("userid"));
        return token;
    }

    private static JSONObject newUser(StoreApiServer server, String phone, String passwordSha1) {
        String userId = String.valueOf(10001 + server.users.size());
        JSONObject user = new JSONObject();
        user.put("userid", userId);
        user.put("mobile", phone);
        user.put("password", passwordSha1);
        for (String key : new String[]{"name", "nick", "address", "email"}) {
            user.put(key, "");
        }
        user.put("sex", "0");
        user.put("birthday", "0");
        JSONObject account = new JSONObject();
        for (String key : new String[]{"amountofnotarrival", "amountofwithdrawing", "amountofwithdrawn", "balance",
                "earningsoftoday", "ordercountoftoday", "totalordercount", "ordercountofuntreated",
                "salesofthismonth"}) {
            account.put(key, "0");
        }
        account.put("minwithdraw", "50");
        user.put("account", account);
        JSONObject shop = new JSONObject();
        shop.put("shopname", phone);
        shop.put("shopurl", "http://shop.example/s/" + userId);
        shop.put("shopcover", "");
        shop.put("shopdescription", "");
        shop.put("goodscount", 0);
        shop.put("shopphoto", "");
        user.put("shop", shop);
        // The parts the other endpoints read for a user, empty as a new store has them.
        user.put("messages", new JSONArray());
        user.put("shopgoods", new JSONObject());
        user.put("orders", new JSONArray());
        user.put("cards", new JSONArray());
        user.put("operations", new JSONArray());
        return user;
    }
}
