/*
 * Shows goods in two categories, outdoor and travel, as two GoodsLayout views stacked in one
 * container. An action-bar switcher decides which of them is visible. Search opens the goods
 * search. Edit and cancel both call toggleEditMode, which swaps which action items show and puts
 * both layouts into or out of edit mode together. The switcher's title order must match the
 * container's child order, because onSwitcherChanged treats the switcher index as a child index.
 */
package com.valmerex.TutwoStoreAffiliate.activity.manage;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Bind;

import com.valmerex.TutwoStoreAffiliate.R;
import com.valmerex.TutwoStoreAffiliate.enums.store.GoodsCategory;
import com.valmerex.TutwoStoreAffiliate.enums.store.SearchType;
import com.valmerex.TutwoStoreAffiliate.helper.IntentNavigator;
import com.valmerex.TutwoStoreAffiliate.ui.manage.goods.GoodsLayout;
import com.ixvibex.lib.base.BaseComponent;
import com.ixvibex.lib.content.BaseActivity;
import com.ixvibex.lib.ui.actionbar.ActionItem;
import com.ixvibex.lib.ui.actionbar.MyActionBarSwitcher;
import com.ixvibex.lib.ui.actionbar.SwitcherListener;

import java.util.ArrayList;
import java.util.List;

public class ManageGoodsActivity extends BaseActivity implements SwitcherListener {
    @Bind(R.id.container)
    FrameLayout mContainer;
    private GoodsLayout outdoorGoodsLayout;
    private GoodsLayout travelGoodsLayout;
    /**
     * Shown only outside edit mode, and toggleEditMode hides it together with editAction.
     */
    private ActionItem searchAction = new ActionItem() {
        @Override
        public int getDrawable() {
            return R.drawable.action_search;
        }

        @Override
        public void performAction(View v) {
            IntentNavigator.go2Search(ManageGoodsActivity.this, SearchType.GOODS);
        }
    };
    private ActionItem editAction = new ActionItem() {
        @Override
        public int getDrawable() {
            return R.drawable.action_edit;
        }

        @Override
        public void performAction(View v) {
            toggleEditMode();
        }
    };
    /**
     * Shows text instead of an icon, and stays visible only while in edit mode.
     */
    private ActionItem cancelAction = new ActionItem() {
        @Override
        public int getTextColor() {
            return getResources().getColor(R.color.black);
        }

        @Override
        public int getTextRes() {
            return R.string.action_cancel;
        }

        @Override
        public void performAction(View v) {
            toggleEditMode();
        }
    };

    private void setupActionBar() {
        MyActionBarSwitcher switcher = new MyActionBarSwitcher(this);
        // Title order must match the addView order in setupLayouts: index 0 is outdoor and index 1
        // is travel.
        List<String> titleList = new ArrayList<String>(2);
        titleList.add(getString(R.string.goods_outdoor));
        titleList.add(getString(R.string.goods_travel));
        switcher.setTitles(titleList);
        switcher.setOnSwitcherChangedListener(this);
        actionBar.setCustomView(switcher);
        // Hidden at the start, so the bar first shows only search and edit.
        cancelAction.setIsVisible(false);
        actionBar.addRightActions(searchAction, editAction, cancelAction);
    }

    private void setupLayouts() {
        outdoorGoodsLayout = new GoodsLayout(this, GoodsCategory.outdoor);
        travelGoodsLayout = new GoodsLayout(this, GoodsCategory.travel);
        mContainer.addView(outdoorGoodsLayout);
        mContainer.addView(travelGoodsLayout);
        // Only the outdoor layout is visible at first.
        travelGoodsLayout.setVisibility(View.GONE);
    }

    /**
     * Reads editAction's visibility, which is true outside edit mode. For example, from normal
     * mode the value true hides edit and search, shows cancel and sets both layouts' edit model to
     * true. Pressing cancel reads false and reverses each of these steps.
     */
    final void toggleEditMode() {
        boolean cancelVisible = editAction.isVisible();
        editAction.setIsVisible(!cancelVisible);
        searchAction.setIsVisible(!cancelVisible);
        cancelAction.setIsVisible(cancelVisible);
        outdoorGoodsLayout.setIsEditModel(cancelVisible);
        travelGoodsLayout.setIsEditModel(cancelVisible);
    }

    @Override
    protected BaseComponent createComponent() {
        return new BaseComponent(this, R.layout.activity_goods_manage);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The action bar comes first. setupLayouts needs the bound container, which the base class
        // is assumed to bind before initView.
        setupActionBar();
        setupLayouts();
    }

    @Override
    public void onSwitcherChanged(int index) {
        // Shows only the child at index and hides all the others, and an index past the child
        // count hides every child.
        for (int idx = 0; idx < mContainer.getChildCount(); idx++) {
            if (idx == index) {
                mContainer.getChildAt(idx).setVisibility(View.VISIBLE);
            } else {
                mContainer.getChildAt(idx).setVisibility(View.GONE);
            }
        }
    }
}
