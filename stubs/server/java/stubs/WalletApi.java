package stubs;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Stand-in for the store API's wallet endpoints: the banks a card can be bound at, the user's
 * bound cards, withdrawals from the balance and the paged list of account operations (commission
 * income and withdrawals). Banks come from the "banks" key of store-data.json; cards, balance and
 * operations live in each user ("cards", "account", "operations") and change in memory.
 */
final class WalletApi {

    private WalletApi() {
    }

    static void register(StoreApiServer server) {
        server.endpoints.put("getBankList", (user, body) ->
                StoreApiServer.success().fluentPut("items", server.data.getJSONArray("banks")));
        server.endpoints.put("getBankNumberList", (user, body) ->
                StoreApiServer.success().fluentPut("items", cards(user)));
        server.endpoints.put("bindBankNumber", (user, body) -> {
            String number = body.getString("cardnumber");
            if (card(user, number) != null) {
                return StoreApiServer.failure("This card is already bound");
            }
            cards(user).add(new JSONObject().fluentPut("cardnumber", number)
                    .fluentPut("cardholder", body.getString("cardholder"))
                    .fluentPut("cardbank", body.getString("cardbank")));
            return StoreApiServer.success();
        });
        server.endpoints.put("removeBankNumber", (user, body) -> {
            JSONObject card = card(user, body.getString("cardnumber"));
            if (card == null) {
                return StoreApiServer.failure("No such bank card");
            }
            cards(user).remove(card);
            return StoreApiServer.success();
        });
        server.endpoints.put("withdraw", WalletApi::withdraw);
        server.endpoints.put("getUserAccountOperationList", (user, body) -> {
            // Newest first; "sinceid" is the id of the last operation already sent ("-1" for the
            // first page), and the answer's "sinceid" stays as sent once the list is exhausted.
            String since = body.getString("sinceid");
            int count = body.getIntValue("count");
            JSONArray operations = operations(user);
            JSONArray page = new JSONArray();
            int i = operations.size() - 1;
            for (; i >= 0 && page.size() < count; i--) {
                JSONObject operation = operations.getJSONObject(i);
                if ("-1".equals(since) || operation.getIntValue("id") < Integer.parseInt(since)) {
                    page.add(operation);
                }
            }
            String next = i >= 0 && !page.isEmpty() ? page.getJSONObject(page.size() - 1).getString("id") : since;
            return StoreApiServer.success().fluentPut("accountoperationlist", page).fluentPut("sinceid", next);
        });
    }

    /** Checks the amount against the minimum and the balance, lowers the balance, records it. */
    private static JSONObject withdraw(JSONObject user, JSONObject body) {
        JSONObject card = card(user, body.getString("cardnumber"));
        if (card == null) {
            return StoreApiServer.failure("No such bank card");
        }
        JSONObject account = user.getJSONObject("account");
        BigDecimal money = new BigDecimal(body.getString("money")).setScale(2, RoundingMode.HALF_UP);
        BigDecimal balance = account.getBigDecimal("balance");
        if (money.compareTo(account.getBigDecimal("minwithdraw")) < 0) {
            return StoreApiServer.failure("The amount is below the minimum withdrawal");
        }
        if (money.compareTo(balance) > 0) {
            return StoreApiServer.failure("The amount is more than the balance");
        }
        balance = balance.subtract(money);
        account.put("balance", balance.toPlainString());
        account.put("amountofwithdrawing", account.getBigDecimal("amountofwithdrawing").add(money).toPlainString());
        JSONArray operations = operations(user);
        String now = String.valueOf(System.currentTimeMillis() / 1000);
        operations.add(new JSONObject().fluentPut("id", String.valueOf(operations.size() + 1))
                .fluentPut("operationtime", now).fluentPut("lastupdatetime", now)
                .fluentPut("reason", "withdraw").fluentPut("status", "verifying")
                .fluentPut("amount", money.toPlainString()).fluentPut("balance", balance.toPlainString())
                .fluentPut("memo", card.getString("cardbank") + " " + card.getString("cardnumber")));
        return StoreApiServer.success();
    }

    private static JSONArray cards(JSONObject user) {
        return user.getJSONArray("cards");
    }

    private static JSONObject card(JSONObject user, String number) {
        for (int i = 0; i < cards(user).size(); i++) {
            if (cards(user).getJSONObject(i).getString("cardnumber").equals(number)) {
                return cards(user).getJSONObject(i);
            }
        }
        return null;
    }

    private static JSONArray operations(JSONObject user) {
        return user.getJSONArray("operations");
    }
}
