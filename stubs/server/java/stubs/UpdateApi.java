package stubs;

import com.alibaba.fastjson.JSONObject;

/**
 * Stand-in for the store API's app update check: the newest Android version is seeded under
 * "appupdate" in store-data.json; its codeinfo is answered when the version code the app sends is
 * older than it, and nothing when the app is up to date.
 */
class UpdateApi {

    static void register(StoreApiServer server) {
        server.openEndpoints.put("checkAndroidAppUpdate", (none, body) -> {
            JSONObject newest = server.data.getJSONObject("appupdate");
            if (body.getIntValue("vcode") >= newest.getIntValue("vcode")) {
                return StoreApiServer.success();
            }
            return StoreApiServer.success().fluentPut("codeinfo", newest);
        });
    }
}
