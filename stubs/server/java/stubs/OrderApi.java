package stubs;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the store API's order endpoint: the user's "orders" (newest first), filtered
 * by "orderstatus" and by the "filter" keyword (order number, buyer, consignee, mobile or a goods
 * name), paged by the order id cursor as GoodsApi pages goods.
 */
class OrderApi {

    static void register(StoreApiServer server) {
        server.endpoints.put("getOrderList", (user, body) -> {
            JSONArray orders = user.getJSONArray("orders");
            List<JSONObject> all = new ArrayList<>();
            for (int i = 0; i < orders.size(); i++) {
                all.add(orders.getJSONObject(i));
            }
            String status = body.getString("orderstatus");
            String filter = body.getString("filter");
            return GoodsApi.page(all, "orderid", "orderlist", body, order ->
                    (status == null || status.equals(order.getString("orderstatus")))
                            && (filter == null || mentions(order, filter.toLowerCase())));
        });
    }

    static boolean mentions(JSONObject order, String keyword) {
        StringBuilder text = new StringBuilder();
        for (String key : new String[]{"orderid", "buyer", "consignee", "mobile"}) {
            text.append(order.getString(key)).append('\n');
        }
        JSONArray goods = order.getJSONArray("goodslist");
        for (int i = 0; i < goods.size(); i++) {
            text.append(goods.getJSONObject(i).getString("goodsname")).append('\n');
        }
        return text.toString().toLowerCase().contains(keyword);
    }
}
