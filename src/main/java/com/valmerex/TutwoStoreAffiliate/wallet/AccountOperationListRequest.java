/*
 * Pages through account operation records: readExtraFields walks the accountoperationlist array
 * and fills each AccountRecord field by field from its JSON object. Records collect in
 * rewardItemList, which getRewardItemList returns directly, clear empties and isEmpty checks.
 */
package com.valmerex.TutwoStoreAffiliate.wallet;

import com.valmerex.TutwoStoreAffiliate.api.base.BasePagedRequest;
import com.valmerex.TutwoStoreAffiliate.enums.OperateType;
import com.valmerex.TutwoStoreAffiliate.enums.OperationStatus;
import com.valmerex.TutwoStoreAffiliate.model.account.AccountRecord;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AccountOperationListRequest extends BasePagedRequest<AccountRecord> {
    private List<AccountRecord> rewardItemList = new ArrayList<AccountRecord>();

    // The records are parsed by hand in readExtraFields.
    @Override
    protected String getListKey() {
        return null;
    }

    @Override
    protected Class<AccountRecord> getItemClass() {
        return null;
    }

    @Override
    protected void fillExtraParams(HashMap<String, Object> params) {
    }

    @Override
    protected void readExtraFields(JSONObject jsonObject) {
        // A missing or non-array accountoperationlist yields null and adds nothing.
        JSONArray jsonArray = jsonObject.optJSONArray("accountoperationlist");
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                // Each element is expected to be a JSON object; optJSONObject gives null otherwise
                // and the reads below would throw NullPointerException.
                JSONObject jo = jsonArray.optJSONObject(i);

                AccountRecord accountRecord = new AccountRecord();
                // Numbers arrive as strings: operationtime "12345" becomes 12345L, while a missing
                // field gives "" and Long.valueOf or Float.valueOf then throws
                // NumberFormatException.
                accountRecord.setOperateTime(Long.valueOf(jo.optString("operationtime")));
                // reason and status must spell an OperateType or OperationStatus constant name
                // exactly, or valueOf throws IllegalArgumentException.
                accountRecord.setOperateType(OperateType.valueOf(jo.optString("reason")));
                accountRecord.setLastUpdateTime(Long.valueOf(jo.optString("lastupdatetime")));
                accountRecord.setAmount(Float.valueOf(jo.optString("amount")));
                accountRecord.setStatus(OperationStatus.valueOf(jo.optString("status")));
                accountRecord.setBalance(Float.valueOf(jo.optString("balance")));
                accountRecord.setMemo(jo.optString("memo"));
                // Each read appends to the list; only clear empties it.
                rewardItemList.add(accountRecord);
            }
        }
    }

    @Override
    public void clear() {
        rewardItemList.clear();
    }

    public List<AccountRecord> getRewardItemList() {
        return rewardItemList;
    }

    @Override
    public String getURL() {
        return "getUserAccountOperationList";
    }

    @Override
    public boolean isEmpty() {
        return rewardItemList == null || rewardItemList.isEmpty();
    }
}
