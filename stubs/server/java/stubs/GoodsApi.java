package stubs;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * Stand-in for the store API's goods endpoints: the warehouse catalogue in its two category types
 * (store-data.json "goodscategories" and "warehouse"), and each user's shop goods with their
 * status (each user's "shopgoods", goods id to online or offline). A warehouse goods not in
 * the shop has the status inrepo. Lists are paged by cursor: "sinceid" -1 asks for the first page,
 * any other value for the goods after that goods id, and the answer's "sinceid" is the last goods
 * id sent (or the one asked with, when nothing more is left).
 */
class GoodsApi {

    static void register(StoreApiServer server) {
        JSONArray warehouse = server.data.getJSONArray("warehouse");
        server.endpoints.put("getGoodsCategoryList", (user, body) ->
                StoreApiServer.success().fluentPut("items", server.data.getJSONArray("goodscategories")));
        server.endpoints.put("getGoodsListFromShop", (user, body) ->
                page(warehouse, user, body, goods -> shopGoods(user).containsKey(goods.getString("goodsid"))));
        server.endpoints.put("getGoodsListFromRepo", (user, body) -> page(warehouse, user, body, goods -> true));
        server.endpoints.put("getGoodsInformation", (user, body) -> {
            JSONObject goods = find(warehouse, body.getString("goodsid"));
            if (goods == null) {
                return StoreApiServer.failure("No such goods");
            }
            return StoreApiServer.success().fluentPut("goodsinformation", withStatus(goods, user));
        });
        server.endpoints.put("addGoods", (user, body) -> batch(warehouse, user, body, "is already in your store",
                status -> status == null, (shop, id) -> shop.put(id, "offline")));
        server.endpoints.put("putOnGoods", (user, body) -> batch(warehouse, user, body, "is not in your store",
                status -> status != null, (shop, id) -> shop.put(id, "online")));
        server.endpoints.put("pullOffGoods", (user, body) -> batch(warehouse, user, body, "is not in your store",
                status -> status != null, (shop, id) -> shop.put(id, "offline")));
        server.endpoints.put("removeGoods", (user, body) -> batch(warehouse, user, body, "is not in your store",
                status -> status != null, JSONObject::remove));
    }

    static JSONObject shopGoods(JSONObject user) {
        return user.getJSONObject("shopgoods");
    }

    static JSONObject find(JSONArray warehouse, String goodsId) {
        for (int i = 0; i < warehouse.size(); i++) {
            if (warehouse.getJSONObject(i).getString("goodsid").equals(goodsId)) {
                return warehouse.getJSONObject(i);
            }
        }
        return null;
    }

    static JSONObject withStatus(JSONObject goods, JSONObject user) {
        String status = shopGoods(user).getString(goods.getString("goodsid"));
        JSONObject copy = new JSONObject(true);
        copy.putAll(goods);
        return copy.fluentPut("goodsstatus", status == null ? "inrepo" : status);
    }

    /** One page of the warehouse goods that pass the request's filters and the endpoint's own. */
    static JSONObject page(JSONArray warehouse, JSONObject user, JSONObject body, Predicate<JSONObject> own) {
        Object status = body.get("goodsstatus");
        List<?> statuses = status instanceof JSONArray ? (JSONArray) status : status == null ? null : List.of(status);
        String filter = body.getString("filter");
        List<JSONObject> goods = new ArrayList<>();
        for (int i = 0; i < warehouse.size(); i++) {
            goods.add(withStatus(warehouse.getJSONObject(i), user));
        }
        return page(goods, "goodsid", "goodslist", body, item -> own.test(item)
                && matches(body, "categorytype", item.getString("categorytype"))
                && matches(body, "categoryid", item.getString("goodscategoryid"))
                && (statuses == null || statuses.contains(item.getString("goodsstatus")))
                && (filter == null || item.getString("goodsname").toLowerCase().contains(filter.toLowerCase())));
    }

    static boolean matches(JSONObject body, String key, String value) {
        return body.getString(key) == null || body.getString(key).equals(value);
    }

    /**
     * Answers under listKey at most "count" of the items that pass the filter, from after the
     * item whose id is the cursor "sinceid" (all items keep their order, so a cursor item that no
     * longer passes the filter still marks the place).
     */
    static JSONObject page(List<JSONObject> items, String idKey, String listKey, JSONObject body,
                           Predicate<JSONObject> filter) {
        String sinceId = body.getString("sinceid");
        int start = 0;
        while (!"-1".equals(sinceId) && start < items.size() && !items.get(start++).getString(idKey).equals(sinceId)) {
        }
        int count = body.getIntValue("count");
        List<JSONObject> page = new ArrayList<>();
        for (int i = start; i < items.size() && page.size() < count; i++) {
            if (filter.test(items.get(i))) {
                page.add(items.get(i));
            }
        }
        String next = page.isEmpty() ? sinceId : page.get(page.size() - 1).getString(idKey);
        return StoreApiServer.success().fluentPut(listKey, page).fluentPut("sinceid", next);
    }

    interface Change {
        void apply(JSONObject shopGoods, String goodsId);
    }

    /**
     * Changes each goods of "goodsidlist" that the rule allows; the others come back in
     * "failedgoodslist". Ret 40000 when only some changed, a failure when none did.
     */
    static JSONObject batch(JSONArray warehouse, JSONObject user, JSONObject body, String why,
                            Predicate<String> allowed, Change change) {
        JSONArray ids = body.getJSONArray("goodsidlist");
        if (ids == null || ids.isEmpty()) {
            return StoreApiServer.failure("No goods given");
        }
        JSONObject shop = shopGoods(user);
        JSONArray failed = new JSONArray();
        String status = null;
        for (int i = 0; i < ids.size(); i++) {
            JSONObject goods = find(warehouse, ids.getString(i));
            if (goods == null || !allowed.test(shop.getString(ids.getString(i)))) {
                failed.add(goods == null ? new JSONObject().fluentPut("goodsid", ids.getString(i)) : goods);
                status = (goods == null ? ids.getString(i) : goods.getString("goodsname")) + " " + (goods == null ? "does not exist" : why);
            } else {
                change.apply(shop, ids.getString(i));
            }
        }
        user.getJSONObject("shop").put("goodscount", shop.size());
        if (failed.size() == ids.size()) {
            return StoreApiServer.failure(status);
        }
        JSONObject answer = failed.isEmpty() ? StoreApiServer.success() : new JSONObject().fluentPut("ret", 40000).fluentPut("status", status);
        return answer.fluentPut("failedgoodslist", failed);
    }
}
