/*
 * Cursor-paged list request that collects parsed items across pages. Each request sends
 * nextSinceId as "sinceid" and pageSize as "count", and each response's "sinceid" becomes the new
 * nextSinceId. Callers call nextPage to move sinceId up to that cursor before the next request, or
 * refresh to reset both cursors to "-1", so that the next parse empties the list first. Subclasses
 * supply extra parameters, the JSON key of the array and the item class.
 */
package com.valmerex.TutwoStoreAffiliate.api.base;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.ixvibex.lib.net.request.api.PagedRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public abstract class BasePagedRequest<T> extends BaseStoreRequest implements PagedRequest {

    private int pageSize = 20;
    private String sinceId;
    private String nextSinceId;
    private List<T> items;

    public BasePagedRequest() {
        pageSize = 20;
        sinceId = "-1";
        nextSinceId = "-1";
        items = new ArrayList<>();
    }

    @Override
    protected final void fillParams(HashMap<String, Object> params) {
        addParam(params, "sinceid", nextSinceId);
        addParam(params, "count", pageSize);
        fillExtraParams(params);
    }

    protected abstract void fillExtraParams(HashMap<String, Object> params);

    @Override
    protected final void parseBody(JSONObject body) {
        // optString yields an empty string when the key is absent, and that empty string then
        // becomes the cursor.
        nextSinceId = body.optString("sinceid");
        if (sinceId.equals("-1")) clear(); // sinceId 为 -1 表示第一页，清空以前的items
        readExtraFields(body);

        String key = getListKey();
        if (!TextUtils.isEmpty(key)) {
            String array = body.optString(key);
            if (!TextUtils.isEmpty(array)) {
                // When the key is empty, the array is missing or it parses to nothing, the list
                // stays as it was.
                List<T> list = JSON.parseArray(array, getItemClass());
                if (list != null && !list.isEmpty()) {
                    items.addAll(list);
                }
            }
        }
    }

    protected abstract Class<T> getItemClass();

    protected void readExtraFields(JSONObject body) {
    }

    protected abstract String getListKey();

    @Override
    public void clear() {
        items.clear();
    }

    public List<T> getItemList() {
        return items;
    }

    @Override
    public boolean hasMore() {
        // Example: sinceId "-1" and a response cursor of "42" gives true; after nextPage both are
        // "42" until a response brings a different cursor, so an echoed cursor ends paging.
        return !sinceId.equals(nextSinceId);
    }

    @Override
    public boolean isEmpty() {
        return items.isEmpty();
    }

    @Override
    public void nextPage() {
        sinceId = nextSinceId;
    }

    @Override
    public void refresh() {
        // Both cursors must go back to "-1": the next request then asks for the first page, and
        // its parse clears the old items.
        nextSinceId = sinceId = "-1";
    }

    public void setPageSize(int size) {
        pageSize = size;
    }

}
