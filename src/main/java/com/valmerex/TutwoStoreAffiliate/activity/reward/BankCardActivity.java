/*
 * Lists the user's bank cards from a `BankCardListRequest`'s item list, loads that list through a
 * `NetworkRefreshComponent`, and supports an edit mode and select-all. Edit mode is not stored
 * separately; it is derived from the edit action being hidden. Toggling it swaps the two action
 * bar items, hides or shows the bottom layout and refreshes the list. A card returned by the
 * add-card screen under request code 0 is appended to the same item list. `initView` calls
 * `statusLayout.loadData`, so `createComponent` must have set `statusLayout` before `initView`
 * runs.
 */
package com.valmerex.TutwoStoreAffiliate.activity.reward;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.valmerex.TutwoStoreAffiliate.R;
import com.valmerex.TutwoStoreAffiliate.helper.IntentNavigator;
import com.valmerex.TutwoStoreAffiliate.model.account.BankCard;
import com.valmerex.TutwoStoreAffiliate.wallet.BankCardListRequest;
import com.ixvibex.lib.base.BaseComponent;
import com.ixvibex.lib.base.NetworkRefreshComponent;
import com.ixvibex.lib.content.BaseActivity;
import com.ixvibex.lib.net.listener.LoadListener;
import com.ixvibex.lib.net.listener.TokenAwareLoadListener;
import com.ixvibex.lib.net.request.api.Request;
import com.ixvibex.lib.ui.actionbar.ActionItem;

public class BankCardActivity extends BaseActivity {

    @Bind(R.id.bankCardAllCheckBox)
    CheckBox allCheckBox;

    @Bind(R.id.settleChooseBankLayout)
    RelativeLayout bottomLayout;

    @Bind(R.id.normal_list)
    ListView mListView;

    /**
     * Kept as a typed reference so the load listener can switch between loading, error and content
     * states without casting.
     */
    NetworkRefreshComponent statusLayout;

    /**
     * Stays false when there is no intent or the `is_choose_bank` extra is absent.
     */
    boolean chooseMode;

    BankCardListRequest bankCardRequest;

    /**
     * Both actions are created as field initializers, before `initView` adds them to the action
     * bar, and exactly one of them is made visible at a time.
     */
    private ActionItem editAction = new EditAction(this);

    private ActionItem finishAction = new FinishAction(this);

    @Override
    protected void initView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if(intent != null){
            chooseMode = intent.getBooleanExtra("is_choose_bank", false);
        }
        actionBar.setTitle(R.string.bank_card);
        actionBar.addRightActions(editAction, finishAction);

        // Starting with the edit action visible makes `isEditMode()` false, so the screen opens
        // outside edit mode.
        editAction.setIsVisible(true);
        finishAction.setIsVisible(false);

        bankCardRequest = new BankCardListRequest();
        // The adapter and the methods below all work on `bankCardRequest.getBankCardItemList()`,
        // so later changes to that list only need `refreshList()` to appear.
        mListView.setAdapter(new BankCardAdapter(this, this, bankCardRequest.getBankCardItemList()));

        // `loadCallback` is declared further down but is an instance field initializer, so it is
        // already set when `initView` runs.
        statusLayout.loadData(bankCardRequest, loadCallback);
    }

    @Override
    protected BaseComponent createComponent() {
        statusLayout = new NetworkRefreshComponent(this, R.layout.component_network_refresh);
        return statusLayout;
    }

    public boolean isEditMode(){
        // For example, after one toggle the edit action is hidden, so this returns true.
        return !editAction.isVisible();
    }

    /**
     * Trace from the normal state: `visible` is true, so the edit action is hidden and finish is
     * shown. `isEditMode()` then becomes true, the bottom layout is set to `GONE`, and the list
     * redraws.
     */
    final void toggleEditMode(){
        boolean visible = editAction.isVisible();
        editAction.setIsVisible(!visible);
        finishAction.setIsVisible(visible);
        if(isEditMode()){
            bottomLayout.setVisibility(View.GONE);
        }else{
            bottomLayout.setVisibility(View.VISIBLE);
        }
        refreshList();
    }

    final void refreshList(){
        // the adapter is wrapped when the list has headers or footers
        ListAdapter adapter = mListView.getAdapter();
        // An adapter that is neither type, or a wrapped one that is not a `BaseAdapter`, is left
        // without a change notification.
        if(adapter instanceof  BaseAdapter){
            BaseAdapter baseAdapter = (BaseAdapter)adapter;
            baseAdapter.notifyDataSetChanged();
        }else if(adapter instanceof  HeaderViewListAdapter){
            HeaderViewListAdapter headerViewListAdapter = (HeaderViewListAdapter)adapter;
            ListAdapter listAdapter = headerViewListAdapter.getWrappedAdapter();
            if(listAdapter instanceof BaseAdapter){
                BaseAdapter baseAdapter = (BaseAdapter)listAdapter;
                baseAdapter.notifyDataSetChanged();
            }
        }
    }

    @OnClick(R.id.addBankBtnLayout)
    void onClickAddBankCard(){
        // Request code 0 is the value `onActivityResult` checks before reading the returned card.
        IntentNavigator.go2AddBankCardForResult(this, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode,resultCode,data);
        // Any other request code, or a cancelled result, leaves the list untouched.
        if(requestCode == 0 && resultCode == Activity.RESULT_OK){
            BankCard card = (BankCard)data.getSerializableExtra("bank_card_info");
            bankCardRequest.getBankCardItemList().add(card);
            refreshList();
        }
    }

    private LoadListener loadCallback = new CardListLoadListener(this);

    @Override
    public void onBackPressed(){
        // In edit mode the back key only leaves edit mode; a second press then closes the screen.
        if(isEditMode()){
            toggleEditMode();
            return;
        }
        super.onBackPressed();
    }

    public void updateAllCheckBoxStatus(){
        // Starts false so an empty list leaves the box unchecked. The loop turns it true for each
        // checked card and stops at the first unchecked one. For example, checked, unchecked,
        // checked ends as false.
        boolean checkAll = false;
        for(BankCard bankCardItem : bankCardRequest.getBankCardItemList()){
            if(bankCardItem.isChecked()){
                checkAll = true;
            }else{
                checkAll = false;
                break;
            }
        }
        allCheckBox.setChecked(checkAll);
    }

    @OnClick(R.id.bankCardAllCheckBox)
    void onClickAllCheckBox(View view){
        CheckBox allCheckBox = (CheckBox)view;
        // This is the state after the tap, and it is copied onto every card so the list matches
        // the box.
        boolean checked = allCheckBox.isChecked();
        if(checked){
            for(BankCard bankCardItem : bankCardRequest.getBankCardItemList()){
                bankCardItem.setChecked(true);
            }
        }else{
            for(BankCard bankCardItem : bankCardRequest.getBankCardItemList()){
                bankCardItem.setChecked(false);
            }
        }
        refreshList();
    }

    /**
     * Shows an icon and, like `FinishAction`, calls `toggleEditMode`; since only one of the two is
     * visible, the pair acts as a single switch.
     */
    static class EditAction extends ActionItem {
        final BankCardActivity activity;

        EditAction(BankCardActivity activity) {
            this.activity = activity;
        }

        @Override public int getDrawable() {
            return R.drawable.img_save_icon;
        }

        @Override public void performAction(View v) {
            activity.toggleEditMode();
        }
    }

    /**
     * Shows the finish text in the primary color while edit mode is on; tapping it leaves edit
     * mode.
     */
    static class FinishAction extends ActionItem {
        final BankCardActivity activity;

        FinishAction(BankCardActivity activity) {
            this.activity = activity;
        }

        @Override public int getTextColor() {
            return activity.getResources().getColor(R.color.color_primary);
        }

        @Override public int getTextRes() {
            return R.string.finish_edit;
        }

        @Override public void performAction(View v) {
            activity.toggleEditMode();
        }
    }

    /**
     * Maps the list request's lifecycle onto `statusLayout`'s loading, error and content states.
     */
    static class CardListLoadListener extends TokenAwareLoadListener {
        final BankCardActivity activity;

        CardListLoadListener(BankCardActivity activity) {
            this.activity = activity;
        }

        @Override public void onLoadStart(Request request) {
            activity.statusLayout.showLoading();
        }

        @Override public void onLoadFailure(Throwable error, Request request) {
            activity.statusLayout.showError();
        }

        @Override public void onLoadSuccess(Request request) {
            // The adapter reads the request's own list, so it is told of the loaded cards, and the
            // select-all box follows them.
            activity.refreshList();
            activity.updateAllCheckBoxStatus();
            // Content is shown last, after the list and the select-all box reflect the loaded
            // cards.
            activity.statusLayout.showContent();
        }
    }
}
