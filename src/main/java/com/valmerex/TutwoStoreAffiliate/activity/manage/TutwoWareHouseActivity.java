/*
 * Shows the warehouse goods screen: two goods layouts, outdoor and travel, stacked in one
 * container and switched by a two-title action bar switcher. setupContent builds the switcher, the
 * right-hand actions and both layouts, and shows the one chosen by the position extra; initView
 * then starts a category request whose success callback gives each layout its tabs. The edit and
 * cancel actions both call toggleEditMode, which swaps the visible actions and moves both layouts
 * in or out of edit mode together.
 */
package com.valmerex.TutwoStoreAffiliate.activity.manage;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import butterknife.Bind;

import com.valmerex.TutwoStoreAffiliate.R;
import com.valmerex.TutwoStoreAffiliate.api.goods.GoodsCategoryRequest;
import com.valmerex.TutwoStoreAffiliate.enums.store.GoodsCategory;
import com.valmerex.TutwoStoreAffiliate.enums.store.SearchType;
import com.valmerex.TutwoStoreAffiliate.helper.IntentNavigator;
import com.valmerex.TutwoStoreAffiliate.ui.manage.warehouse.GoodsLayout;
import com.ixvibex.lib.base.BaseComponent;
import com.ixvibex.lib.base.LoadSuccessListener;
import com.ixvibex.lib.base.NetworkRefreshComponent;
import com.ixvibex.lib.content.BaseActivity;
import com.ixvibex.lib.net.request.api.Request;
import com.ixvibex.lib.ui.actionbar.ActionItem;
import com.ixvibex.lib.ui.actionbar.MyActionBarSwitcher;
import com.ixvibex.lib.ui.actionbar.SwitcherListener;

import java.util.ArrayList;
import java.util.List;

public class TutwoWareHouseActivity extends BaseActivity implements SwitcherListener {

    @Bind(R.id.fl_warehouse_container)
    FrameLayout    mContainer;
    NetworkRefreshComponent stateView;

    /**
     * Both layouts are created in setupContent; the load callback and toggleEditMode use them, so
     * neither may run before it.
     */
    GoodsLayout outdoorGoodsLayout;
    GoodsLayout travelGoodsLayout;

    GoodsCategoryRequest warehouseRequest;

    private LoadSuccessListener loadCallback = new LoadSuccessListener() {

        @Override
        public void onLoadSuccess(Request request) {
            stateView.hideLoadingState();
            stateView.showContent();

            // One request supplies both category lists, so each layout gets its own list from the
            // same response.
            outdoorGoodsLayout.setTabs(warehouseRequest.getOutdoorCategoryList());
            travelGoodsLayout.setTabs(warehouseRequest.getTravelCategoryList());
        }
    };

    private ActionItem searchAction = new ActionItem() {

        @Override
        public int getDrawable() {
            return R.drawable.icon_search;
        }

        @Override
        public void performAction(View view) {
            IntentNavigator.go2Search(TutwoWareHouseActivity.this, SearchType.WARE_HOUSE);
        }
    };

    private ActionItem editAction = new ActionItem() {

        @Override
        public int getDrawable() {
            return R.drawable.icon_batch_edit;
        }

        @Override
        public void performAction(View view) {
            toggleEditMode();
        }
    };

    private ActionItem cancelAction = new ActionItem() {

        @Override
        public int getTextRes() {
            return R.string.cancel;
        }

        @Override
        public int getTextColor() {
            return getResources().getColor(R.color.icon_orange);
        }

        @Override
        public void performAction(View view) {
            toggleEditMode();
        }
    };

    private void setupContent() {
        // Position 0 selects outdoor and any other value selects travel, matching the order of the
        // switcher titles.
        int pos = getIntent().getIntExtra("position", 0);

        MyActionBarSwitcher switcher = new MyActionBarSwitcher(this);
        List<String> items = new ArrayList<>();
        items.add(getString(R.string.top_tab_outdoor));
        items.add(getString(R.string.top_tab_travel));
        switcher.setTitles(items);
        switcher.setOnSwitcherChangedListener(this);
        actionBar.setCustomView(switcher);

        // 设置 actionBar 右边的图标
        cancelAction.setIsVisible(false);
        // Cancel is hidden before being added, so only search and edit show until edit mode is
        // entered.
        actionBar.addRightActions(searchAction, editAction, cancelAction);

        outdoorGoodsLayout = new GoodsLayout(this, GoodsCategory.outdoor);
        travelGoodsLayout = new GoodsLayout(this, GoodsCategory.travel);
        // Adding outdoor before travel makes their child indexes 0 and 1, which onSwitcherChanged
        // relies on to match the switcher index.
        mContainer.addView(outdoorGoodsLayout);
        mContainer.addView(travelGoodsLayout);

        ((RadioButton) switcher.getChildAt(pos)).setChecked(true);
        if (pos == 0) {
            outdoorGoodsLayout.setVisibility(View.VISIBLE);
            travelGoodsLayout.setVisibility(View.GONE);
        } else {
            outdoorGoodsLayout.setVisibility(View.GONE);
            travelGoodsLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * If edit is visible when called (old is true), edit and search are hidden, cancel is shown
     * and both layouts enter edit mode; the next call reverses all of this.
     */
    final void toggleEditMode() {
        boolean old = editAction.isVisible();
        editAction.setIsVisible(!old);
        searchAction.setIsVisible(!old);
        cancelAction.setIsVisible(old);

        outdoorGoodsLayout.setIsEditModel(old);
        travelGoodsLayout.setIsEditModel(old);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // setupContent must come first because the load callback sets tabs on the layouts it
        // creates.
        setupContent();
        warehouseRequest = new GoodsCategoryRequest();
        stateView.startLoadContent(warehouseRequest, loadCallback);

    }

    @Override
    protected BaseComponent createComponent() {
        stateView = new NetworkRefreshComponent(this, R.layout.activity_tutuwarehouse);
        return stateView;
    }

    @Override
    public void onSwitcherChanged(int index) {
        // Shows the container child whose index equals the selected switcher index and hides every
        // other child.
        for (int i = 0; i < mContainer.getChildCount(); i++) {
            if (i == index) {
                mContainer.getChildAt(i).setVisibility(View.VISIBLE);
            } else {
                mContainer.getChildAt(i).setVisibility(View.GONE);
            }
        }
    }

}
