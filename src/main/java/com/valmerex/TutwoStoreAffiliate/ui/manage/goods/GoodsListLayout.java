/*
 * Shows one tab of the goods manager: a lazily loaded, auto-paging list of goods for one category
 * and status, with batch off-shelf, on-shelf and remove actions applied to the checked items. The
 * same goodsList reference is given to the adapter, so the batch listeners and the broadcast
 * receiver change it in place and then notify the adapter. A successful status change removes
 * those goods from this tab and broadcasts them. A tab whose status and category match the
 * broadcast goods inserts them at the top of its list. Edit mode swaps the add button for the
 * bottom edit bar and is also passed to the adapter.
 */
package com.valmerex.TutwoStoreAffiliate.ui.manage.goods;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.valmerex.TutwoStoreAffiliate.R;
import com.valmerex.TutwoStoreAffiliate.adapter.ManagedGoodsAdapter;
import com.valmerex.TutwoStoreAffiliate.api.goods.batch.PullOffGoodsRequest;
import com.valmerex.TutwoStoreAffiliate.api.goods.batch.PutOnGoodsRequest;
import com.valmerex.TutwoStoreAffiliate.api.goods.batch.RemoveGoodsRequest;
import com.valmerex.TutwoStoreAffiliate.api.goods.ShopGoodsListRequest;
import com.valmerex.TutwoStoreAffiliate.enums.store.GoodsCategory;
import com.valmerex.TutwoStoreAffiliate.enums.store.GoodsStatus;
import com.valmerex.TutwoStoreAffiliate.helper.BroadcastSender;
import com.valmerex.TutwoStoreAffiliate.helper.IntentNavigator;
import com.valmerex.TutwoStoreAffiliate.model.goods.GoodsInfo;
import com.ixvibex.lib.base.AutoLoadListComponent;
import com.ixvibex.lib.base.BaseComponent;
import com.ixvibex.lib.content.LazyFrameLayout;
import com.ixvibex.lib.net.request.api.Request;
import com.ixvibex.lib.net.listener.TokenAwareLoadListener;
import com.ixvibex.lib.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class GoodsListLayout extends LazyFrameLayout {
    @Bind(R.id.goods_list)
    ListView mListView;
    @Bind(R.id.bottom_edit_layout)
    RelativeLayout mEditLayout;
    @Bind(R.id.add_goods_btn)
    Button mAddBtn;
    @Bind(R.id.off_shelve_btn)
    Button mOffBtn;
    @Bind(R.id.on_shelve_btn)
    Button mOnBtn;
    /**
     * The status decides which shelf button is visible and which broadcast goods this tab accepts.
     */
    GoodsCategory category;
    GoodsStatus status;
    List<GoodsInfo> goodsList;

    ManagedGoodsAdapter adapter;

    AutoLoadListComponent listHelper;

    private ShopGoodsListRequest listModel;
    /**
     * Each batch request object is reused for every click; only its goods list is replaced each
     * time.
     */
    PutOnGoodsRequest onShelveRequest;
    PullOffGoodsRequest offShelveRequest;
    RemoveGoodsRequest removeRequest;

    /**
     * category and status are set before initView, because it reads both.
     */
    public GoodsListLayout(Context context,GoodsCategory category,GoodsStatus status) {
        super(context);
        this.category = category;
        this.status = status;
        initView();
    }

    @Override
    protected BaseComponent createComponent() {
        listHelper = new AutoLoadListComponent(mContext,R.layout.list_load_more,R.id.goods_list);
        return listHelper;
    }

    @Override
    protected void initView() {
        // With a null category, the requests, list, adapter and receiver are never created.
        if(null != category){
            offShelveRequest = new PullOffGoodsRequest();
            onShelveRequest = new PutOnGoodsRequest();
            removeRequest = new RemoveGoodsRequest();
            listModel = new ShopGoodsListRequest(category,status);
            // An online tab can only take goods off the shelf, and an offline tab can only put
            // them on.
            if(status == GoodsStatus.online){
                mOffBtn.setVisibility(View.VISIBLE);
                mOnBtn.setVisibility(View.GONE);
            }else{
                mOffBtn.setVisibility(View.GONE);
                mOnBtn.setVisibility(View.VISIBLE);
            }
            // goodsList is the same list object that the adapter receives, so changes to it show
            // after notifyDataSetChanged.
            goodsList = listModel.getItemList();
            adapter = new ManagedGoodsAdapter(mContext,goodsList,listHelper);
            mListView.setAdapter(adapter);
            listHelper.setBroadcastReceiverActions(new GoodsStatusReceiver(),"com.valmerex.TutwoStoreAffiliate.ACTION_GOODS_STATUS_CHANGE");
        }
    }

    private void setEditVisibility(boolean isEditModel){
        if(isEditModel){
            mAddBtn.setVisibility(View.GONE);
            mEditLayout.setVisibility(View.VISIBLE);
        }else{
            mAddBtn.setVisibility(View.VISIBLE);
            mEditLayout.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.add_goods_btn)
    void addBtnClick(){
         IntentNavigator.go2TutwoWareHouse(mContext);
    }

    @OnClick(R.id.off_shelve_btn)
    void onOffShelveClick(){
        List<GoodsInfo> checkedList = getCheckedGoodsList();
        // getCheckedGoodsList returns null rather than an empty list when nothing is checked, so
        // both cases are tested.
        if(null == checkedList || checkedList.isEmpty()){
            ToastUtil.toast(mContext, R.string.toast_no_goods_selected);
            return;
        }
        // The success listener reads the goods back from this request, so the list set here is the
        // one it relabels and removes.
        offShelveRequest.setGoodsList(checkedList);
        listHelper.loadData(offShelveRequest,offShelveListener);
    }

    @OnClick(R.id.on_shelve_btn)
    void onOnShelveClick(){
        List<GoodsInfo> checkedList = getCheckedGoodsList();
        if(null == checkedList || checkedList.isEmpty()){
            ToastUtil.toast(mContext, R.string.toast_no_goods_selected);
            return;
        }
        onShelveRequest.setGoodsList(checkedList);
        listHelper.loadData(onShelveRequest,onShelveListener);
    }

    @OnClick(R.id.remove_btn)
    void onRemoveClick(){
        List<GoodsInfo> checkedList = getCheckedGoodsList();
        if(null == checkedList || checkedList.isEmpty()){
            ToastUtil.toast(mContext, R.string.toast_no_goods_selected);
            return;
        }
        removeRequest.setGoodsList(checkedList);
        listHelper.loadData(removeRequest,removeListener);
    }

    /**
     * Loading is deferred to loadData, which starts the paging task on listModel.
     */
    @Override
    public boolean isLazyLoad() {
        return true;
    }

    @Override
    public void loadData() {
        listHelper.startAutoLoadTask(listModel);
    }

    @Override
    public boolean isLoaded() {
         return listModel.isLoaded();
    }

    @OnItemClick(R.id.goods_list)
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item is read from the adapter at the clicked position.
        GoodsInfo goodsInfo = (GoodsInfo)parent.getAdapter().getItem(position);
        IntentNavigator.go2GoodsDetail(mContext,goodsInfo);
    }

    public void setIsEditModel(boolean isEditModel){
        setEditVisibility(isEditModel);
        adapter.setIsEditModel(isEditModel);
    }


    /**
     * Builds the list only when the first checked item is found, keeping goodsList order. For
     * example, with items A(checked), B, C(checked) the result is [A, C]; with none checked it is
     * null.
     */
    private List<GoodsInfo> getCheckedGoodsList(){
        List<GoodsInfo> selectedGoods = null;
        for(GoodsInfo goodsInfo: goodsList){
            if(goodsInfo.isChecked()){
                if(null == selectedGoods){
                    selectedGoods = new ArrayList<>();
                }
                selectedGoods.add(goodsInfo);
            }
        }
        return selectedGoods;
    }

    private TokenAwareLoadListener offShelveListener = new TokenAwareLoadListener() {
        public void onLoadFailure(Throwable throwable, Request request) {
            listHelper.hideProgressDialog();
            ToastUtil.toast(mContext,request.getResponseStatus());
        }

        public void onLoadStart(Request request) {
            listHelper.showProgressDialog(R.string.toast_goods_status_changing_offshelve);
        }

        public void onLoadSuccess(Request request) {
            listHelper.hideProgressDialog();
            ToastUtil.toast(mContext,request.getResponseStatus());
            // The status is set to offline before broadcasting so that the matching offline tab
            // accepts the goods. This tab ignores its own broadcast, since the new status no
            // longer equals its own. For example, two items taken off the online tab of one
            // category move to the top of that category's offline tab.
            List<GoodsInfo> goodsList = offShelveRequest.getGoodsList();
            for(GoodsInfo goodsInfo:goodsList){
                goodsInfo.setStatus(GoodsStatus.offline.name());
            }
            BroadcastSender.sendGoodsStatusChangedBroadCast(mContext,goodsList);
            // The removed objects are the same ones taken from goodsList by getCheckedGoodsList.
            GoodsListLayout.this.goodsList.removeAll(goodsList);
            adapter.notifyDataSetChanged();
        }
    };

    private TokenAwareLoadListener onShelveListener = new TokenAwareLoadListener() {
        public void onLoadFailure(Throwable throwable, Request request) {
            listHelper.hideProgressDialog();
            ToastUtil.toast(mContext,request.getResponseStatus());
        }

        public void onLoadStart(Request request) {
            listHelper.showProgressDialog(R.string.toast_goods_status_changing_onshelve);
        }

        public void onLoadSuccess(Request request) {
            listHelper.hideProgressDialog();
            ToastUtil.toast(mContext,request.getResponseStatus());
            // This mirrors the off-shelf flow: goods become online, move to the matching online
            // tab and leave this one.
            List<GoodsInfo> goodsList = onShelveRequest.getGoodsList();
            for(GoodsInfo goodsInfo:goodsList){
                goodsInfo.setStatus(GoodsStatus.online.name());
            }
            BroadcastSender.sendGoodsStatusChangedBroadCast(mContext,goodsList);
            GoodsListLayout.this.goodsList.removeAll(goodsList);
            adapter.notifyDataSetChanged();
        }
    };

    private TokenAwareLoadListener removeListener = new TokenAwareLoadListener() {
        public void onLoadFailure(Throwable throwable, Request request) {
            listHelper.hideProgressDialog();
            ToastUtil.toast(mContext,request.getResponseStatus());
        }

        public void onLoadStart(Request request) {
            listHelper.showProgressDialog(R.string.toast_goods_remove);
        }

        public void onLoadSuccess(Request request) {
            listHelper.hideProgressDialog();
            ToastUtil.toast(mContext,request.getResponseStatus());
            // Removal neither changes the status nor broadcasts, so the goods simply disappear
            // from this tab.
            List<GoodsInfo> goodsList = removeRequest.getGoodsList();
            GoodsListLayout.this.goodsList.removeAll(goodsList);
            adapter.notifyDataSetChanged();
        }
    };

    // Adds goods whose status changed elsewhere to this tab when status and category match
    class GoodsStatusReceiver extends BroadcastReceiver{

        /**
         * A single "goods_info" extra takes precedence: when it is present, the list extra is
         * replaced by a one-item list holding it.
         */
        public void onReceive(Context context, Intent intent) {
            GoodsInfo goodsInfo = intent.getParcelableExtra("goods_info");
            List<GoodsInfo> goodsInfoList = intent.getParcelableArrayListExtra("goods_info_list");
            if(null != goodsInfo || null != goodsInfoList){
                if(null == goodsInfo){
                    goodsInfo = goodsInfoList.get(0);
                }else{
                    goodsInfoList = new ArrayList<>();
                    goodsInfoList.add(goodsInfo);
                }
                // Only the first item's status and category are checked, and the whole list is
                // then inserted at index 0. For example, a broadcast of [X, Y] with X matching
                // adds both X and Y on top.
                if(goodsInfo.getStatus().equals(status.name())){
                    if(goodsInfo.getCategoryType().equals(category.name())){
                        GoodsListLayout.this.goodsList.addAll(0,goodsInfoList);
                    }
                }
                // The content or empty view and the adapter are refreshed even when nothing was
                // added.
                if(!GoodsListLayout.this.goodsList.isEmpty()){
                    listHelper.showContent();
                }else{
                    listHelper.showEmpty();
                }
                adapter.notifyDataSetChanged();
            }
        }
    }
}
