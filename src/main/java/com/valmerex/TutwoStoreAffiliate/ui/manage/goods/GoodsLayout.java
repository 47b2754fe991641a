/*
 * Builds a two-tab pager for one goods category. The first tab is the online list and the second
 * the offline list, each a GoodsListLayout for that category and status. Edit-mode changes are
 * forwarded to both tabs, so they always share the same mode.
 */
package com.valmerex.TutwoStoreAffiliate.ui.manage.goods;

import android.content.Context;
import android.view.View;

import com.valmerex.TutwoStoreAffiliate.R;
import com.valmerex.TutwoStoreAffiliate.enums.store.GoodsCategory;
import com.valmerex.TutwoStoreAffiliate.enums.store.GoodsStatus;
import com.ixvibex.lib.base.BaseComponent;
import com.ixvibex.lib.base.ViewPagerComponent;
import com.ixvibex.lib.content.BaseFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class GoodsLayout extends BaseFrameLayout{

    private GoodsCategory category;
    private ViewPagerComponent tabAdapter;
    private GoodsListLayout onlineLayout;
    private GoodsListLayout offlineLayout;

    /**
     * The category is assigned before initView runs, because initView reads it.
     */
    public GoodsLayout(Context context, GoodsCategory category) {
        super(context);
        this.category = category;
        initView();
    }


    /**
     * initView fills the tabAdapter created here, so it relies on this having run first.
     */
    @Override
    protected BaseComponent createComponent() {
        tabAdapter = new ViewPagerComponent(mContext);
        return tabAdapter;
    }

    @Override
    protected void initView() {
        // With a null category no tabs are built, and onlineLayout and offlineLayout stay null.
        if(null != category){
            // Titles and views are added in the same order, so title index 0 pairs with the online
            // view and index 1 with the offline view.
            List<String> tabTitles = new ArrayList<>(2);
            tabTitles.add(mContext.getString(R.string.manage_tab_online));
            tabTitles.add(mContext.getString(R.string.manage_tab_offline));
            List<View> tabViews = new ArrayList<>(2);
            onlineLayout = new GoodsListLayout(mContext,category,GoodsStatus.online);
            offlineLayout = new GoodsListLayout(mContext,category,GoodsStatus.offline);
            tabViews.add(onlineLayout);
            tabViews.add(offlineLayout);
            tabAdapter.setTitleAndViews(tabTitles,tabViews);
            tabAdapter.setup();
        }
    }

    /**
     * This needs a category given at construction, since both tab layouts exist only then.
     */
    public void setIsEditModel(boolean isEditModel){
        onlineLayout.setIsEditModel(isEditModel);
        offlineLayout.setIsEditModel(isEditModel);
    }
}
