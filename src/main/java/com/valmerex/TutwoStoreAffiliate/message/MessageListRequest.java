/*
 * Describes the paged getMessageList call: which response key holds the list and which MessageInfo
 * type each item becomes.
 */
package com.valmerex.TutwoStoreAffiliate.message;

import com.valmerex.TutwoStoreAffiliate.api.base.BasePagedRequest;
import com.valmerex.TutwoStoreAffiliate.model.message.MessageInfo;

import java.util.HashMap;

public class MessageListRequest extends BasePagedRequest<MessageInfo> {

    @Override
    protected String getListKey() {
        return "messagelist";
    }

    @Override
    protected Class<MessageInfo> getItemClass() {
        return MessageInfo.class;
    }

    /**
     * Paging alone defines this query; no filter parameters are added.
     */
    @Override
    protected void fillExtraParams(HashMap<String, Object> params) {

    }

    @Override
    public String getURL() {
        return "getMessageList";
    }
}
