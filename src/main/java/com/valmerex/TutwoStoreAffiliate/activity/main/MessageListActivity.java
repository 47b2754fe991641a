/*
 * Message inbox. createComponent builds an AutoLoadListComponent over message_list, and initView
 * gives the adapter listRequest's item list and starts auto-loading. Tapping a message sends a
 * request marking it read and then acts on its attached action through PushHelper.
 */
package com.valmerex.TutwoStoreAffiliate.activity.main;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnItemClick;

import com.ixvibex.lib.base.AutoLoadListComponent;
import com.ixvibex.lib.base.BaseComponent;
import com.ixvibex.lib.content.BaseActivity;
import com.ixvibex.lib.util.DensityUtils;
import com.valmerex.TutwoStoreAffiliate.R;
import com.valmerex.TutwoStoreAffiliate.helper.PushHelper;
import com.valmerex.TutwoStoreAffiliate.message.MessageListRequest;
import com.valmerex.TutwoStoreAffiliate.message.SetMessageStatusRequest;
import com.valmerex.TutwoStoreAffiliate.enums.store.MessageStatus;
import com.valmerex.TutwoStoreAffiliate.model.message.MessageActionInfo;
import com.valmerex.TutwoStoreAffiliate.model.message.MessageInfo;

import java.util.List;

public class MessageListActivity extends BaseActivity {

    @Bind(R.id.message_list)
    ListView mListView;
    private List<MessageInfo> messages;
    private MessageListAdapter adapter;
    private MessageListRequest listRequest;
    private SetMessageStatusRequest statusRequest;
    /**
     * Assigned in createComponent. initView and onItemClick both call it, so it must exist before
     * either runs.
     */
    private AutoLoadListComponent loader;

    @Override
    protected void initView(Bundle savedInstanceState) {
        listRequest = new MessageListRequest();
        statusRequest = new SetMessageStatusRequest();

        // The adapter gets the list returned by listRequest rather than a separate one, so its
        // rows are whatever that list holds.
        messages = listRequest.getItemList();
        adapter = new MessageListAdapter(this, messages);
        mListView.setAdapter(adapter);
        // 10 dp is converted to pixels for the current screen density, e.g. about 20 px at density
        // 2.
        int dimen = DensityUtils.dip2px(this, 10.0F);
        mListView.setDividerHeight(dimen);

        loader.startAutoLoadTask(listRequest);
    }

    @Override
    protected BaseComponent createComponent() {
        loader = new AutoLoadListComponent(this, R.layout.activity_message_list_content, R.id.message_list);
        return loader;
    }

    @OnItemClick(R.id.message_list)
    public void onItemClick(AdapterView<?> parent,
                            View view, int position, long id) {
        MessageInfo info = (MessageInfo) parent.getAdapter().getItem(position);
        MessageActionInfo actionInfo = info.getAction();

        // A single statusRequest is reused, and its id and status are overwritten on each tap. It
        // is sent with a null listener, so its result is not handled, and PushHelper runs at once
        // without waiting for it.
        statusRequest.setMessageIds(info.getId());
        statusRequest.setStatus(MessageStatus.read.name());
        loader.loadData(statusRequest, null);
        PushHelper.dealPushResult(this, actionInfo.getType(), actionInfo.getContent());
    }
}
