/*
 * Lists the user's account operations. createComponent creates an AutoLoadListComponent tied to
 * the list view. initView builds an AccountOperationListRequest, points a RewardDetailAdapter at
 * that request's item list, styles the row dividers and starts automatic loading with the same
 * request.
 */
package com.valmerex.TutwoStoreAffiliate.activity.reward;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.ListView;

import butterknife.Bind;

import com.ixvibex.lib.base.AutoLoadListComponent;
import com.ixvibex.lib.base.BaseComponent;
import com.ixvibex.lib.content.BaseActivity;
import com.valmerex.TutwoStoreAffiliate.R;
import com.valmerex.TutwoStoreAffiliate.wallet.AccountOperationListRequest;

public class RewardDetailActivity extends BaseActivity {

    @Bind(R.id.reward_detail_listview)
    ListView mListView;

    private AccountOperationListRequest rewardModel;
    private AutoLoadListComponent listPresenter;


    @Override
    protected void initView(Bundle savedInstanceState) {
        actionBar.setTitle(R.string.reward_detail_title);

        rewardModel = new AccountOperationListRequest();
        // The adapter is given the request's own item list object, so the request must be created
        // before the adapter.
        mListView.setAdapter(new RewardDetailAdapter(this, this, rewardModel.getRewardItemList()));

        //specify the divider to the listview
        ColorDrawable divider = new ColorDrawable(getResources().getColor(R.color.ColorGrey));
        mListView.setDivider(divider);
        // A one-pixel line is drawn between rows in the grey colour set just above.
        mListView.setDividerHeight(1);
        // listPresenter is set in createComponent, which must run before initView or this call
        // fails on null.
        listPresenter.startAutoLoadTask(rewardModel);
    }

    @Override
    protected BaseComponent createComponent() {
        // The component receives both the layout and the list view's id, so the list view must
        // live in activity_amount_detail.
        listPresenter = new AutoLoadListComponent(this, R.layout.activity_amount_detail, R.id.reward_detail_listview);
        return listPresenter;
    }
}
