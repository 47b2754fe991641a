/*
 * One page of goods for a category type and category. initView builds a list request, an adapter
 * that shares the request's item list, and hides the edit bar. The lazy base class calls loadData,
 * which starts paged auto-loading through pageHelper. In edit mode, items are checked one by one
 * through the adapter or all at once with select-all. The add button sends the checked items
 * through the reused add request, and on success those items are marked online and the list is
 * redrawn. pageHelper comes from createComponent and must exist before initView passes it to the
 * adapter.
 */
package com.valmerex.TutwoStoreAffiliate.ui.manage.warehouse;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.valmerex.TutwoStoreAffiliate.R;
import com.valmerex.TutwoStoreAffiliate.adapter.RepoGoodsAdapter;
import com.valmerex.TutwoStoreAffiliate.api.goods.RepoGoodsListRequest;
import com.valmerex.TutwoStoreAffiliate.api.goods.batch.AddGoodsRequest;
import com.valmerex.TutwoStoreAffiliate.enums.store.GoodsCategory;
import com.valmerex.TutwoStoreAffiliate.enums.store.GoodsStatus;
import com.valmerex.TutwoStoreAffiliate.helper.IntentNavigator;
import com.valmerex.TutwoStoreAffiliate.model.goods.GoodsCategoryInfo;
import com.valmerex.TutwoStoreAffiliate.model.goods.GoodsInfo;
import com.ixvibex.lib.base.AutoLoadListComponent;
import com.ixvibex.lib.base.BaseComponent;
import com.ixvibex.lib.content.LazyFrameLayout;
import com.ixvibex.lib.net.listener.TokenAwareLoadListener;
import com.ixvibex.lib.net.request.api.Request;
import com.ixvibex.lib.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of goods for a single category type and category; data is only fetched when the page
 * is first shown.
 */
public class GoodsListLayout extends LazyFrameLayout {
    @Bind(R.id.list_view)
    ListView mListView;
    @Bind(R.id.edit_layout)
    RelativeLayout mEditLayout;
    @Bind(R.id.add_btn)
    TextView mAddBtn;
    /**
     * Draws goodsList and switches its rows into edit mode.
     */
    RepoGoodsAdapter adapter;
    AutoLoadListComponent pageHelper;
    private GoodsCategory categoryType;
    private GoodsCategoryInfo category;
    private RepoGoodsListRequest listRequest;
    /**
     * The same list object as listRequest's item list, so it holds every page loaded so far.
     */
    private List<GoodsInfo> goodsList;
    AddGoodsRequest addRequest;

    public GoodsListLayout(Context context, GoodsCategory categoryType, GoodsCategoryInfo category) {
        super(context);
        this.categoryType = categoryType;
        this.category = category;
        initView();
        // Runs after initView so the content area shows even before any data arrives.
        pageHelper.showContent();
    }

    private void setEditVisible(boolean isEdit) {
        if (isEdit) {
            mEditLayout.setVisibility(VISIBLE);
        } else {
            mEditLayout.setVisibility(GONE);
        }
    }

    @Override
    protected BaseComponent createComponent() {
        // Uses the auto-load list layout whose list_view is the same id bound to mListView.
        pageHelper = new AutoLoadListComponent(mContext, R.layout.layout_auto_load_list_component, R.id.list_view);
        return pageHelper;
    }

    @Override
    protected void initView() {
        // With a null categoryType, listRequest, adapter and addRequest stay null, so isLoaded,
        // loadData and setIsEditModel would throw.
        if (categoryType != null) {
            addRequest = new AddGoodsRequest();
            listRequest = new RepoGoodsListRequest(categoryType, category);
            // The adapter shares the list request's item list, so loaded pages appear without
            // copying.
            goodsList = listRequest.getItemList();
            adapter = new RepoGoodsAdapter(mContext, goodsList, pageHelper);
            mListView.setAdapter(adapter);
            mEditLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    @Override
    public boolean isLoaded() {
        // Lets the lazy base class skip loading again once the list request has data.
        return listRequest.isLoaded();
    }

    @Override
    public void loadData() {
        // The request drives paging; loaded items land in goodsList, which the adapter already
        // draws.
        pageHelper.startAutoLoadTask(listRequest);
    }

    @OnClick(R.id.add_btn)
    void onAddClick() {
        List<GoodsInfo> selectItems = new ArrayList<>();
        // Only loaded items can be selected. With none checked, the user gets a toast and no
        // request is sent.
        for (GoodsInfo goodsInfo : goodsList) {
            if (goodsInfo.isChecked()) {
                selectItems.add(goodsInfo);
            }
        }
        if (selectItems.isEmpty()) {
            ToastUtil.toast(mContext, R.string.please_select_goods);
        } else {
            // The single add request is reused; its goods list is replaced on each click.
            addRequest.setGoodsList(selectItems);
            pageHelper.loadData(addRequest, loadCallback);
        }
    }

    @OnItemClick(R.id.list_view)
    void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item comes from the list's own adapter at the clicked position.
        GoodsInfo goodsInfo = (GoodsInfo) parent.getAdapter().getItem(position);
        IntentNavigator.go2GoodsDetail(mContext, goodsInfo);
    }

    @OnClick(R.id.select_all_check_box)
    void onSelectAll(View checkbox) {
        CheckBox box = (CheckBox) checkbox;
        // Every loaded item takes the box's new state: with 20 items loaded and the box just
        // checked, all 20 become checked.
        for (int i = 0; i < goodsList.size(); i++) {
            GoodsInfo goodsInfo = goodsList.get(i);
            goodsInfo.setChecked(box.isChecked());
        }
        // Redraws the rows so their check marks match.
        adapter.notifyDataSetChanged();
    }

    public void setIsEditModel(boolean isEditModel) {
        setEditVisible(isEditModel);
        adapter.setIsEditModel(isEditModel);
    }

    /**
     * Shows a progress dialog on start and hides it on either outcome, toasting the response
     * status both ways.
     */
    private TokenAwareLoadListener loadCallback = new TokenAwareLoadListener() {
        @Override
        public void onLoadFailure(Throwable throwable, Request request) {
            pageHelper.hideProgressDialog();
            ToastUtil.toast(mContext, request.getResponseStatus());
        }

        @Override
        public void onLoadSuccess(Request request) {
            pageHelper.hideProgressDialog();
            ToastUtil.toast(mContext, request.getResponseStatus());
            // Marks every item last set on the add request as online, then redraws the list so the
            // new status shows.
            for (GoodsInfo goodsInfo : addRequest.getGoodsList()) {
                goodsInfo.setStatus(GoodsStatus.online.name());
            }
            adapter.notifyDataSetChanged();


        }

        @Override
        public void onLoadStart(Request request) {
            pageHelper.showProgressDialog(R.string.loading_msg);
        }
    };
}
