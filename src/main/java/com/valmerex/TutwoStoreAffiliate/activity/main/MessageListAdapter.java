/*
 * Fills each message row with its formatted time, title and content taken from a MessageInfo.
 */
package com.valmerex.TutwoStoreAffiliate.activity.main;

import android.content.Context;

import com.ixvibex.lib.adapter.common.CommonAdapter;
import com.ixvibex.lib.adapter.common.ViewHolder;
import com.ixvibex.lib.util.ByteFormatUtil;
import com.valmerex.TutwoStoreAffiliate.R;
import com.valmerex.TutwoStoreAffiliate.model.message.MessageInfo;

import java.util.List;

class MessageListAdapter extends CommonAdapter<MessageInfo> {
    public MessageListAdapter(Context context, List data) {
        super(context, R.layout.activity_message_list_item, data);
    }

    @Override
    protected void convert(ViewHolder viewHolder, MessageInfo message) {
        // The time from getTime() is formatted with ByteFormatUtil's default date pattern before
        // display, while title and content are set as returned by their getters.
        viewHolder.setText(R.id.message_time, ByteFormatUtil.dateFormat(message.getTime(), ByteFormatUtil.DEFAULT_DATE_FORMAT));
        viewHolder.setText(R.id.message_title, message.getTitle());
        viewHolder.setText(R.id.message_content, message.getContent());
    }
}
