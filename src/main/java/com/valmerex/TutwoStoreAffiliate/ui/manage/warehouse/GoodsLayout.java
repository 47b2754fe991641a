/*
 * Builds a tabbed pager of goods list pages. The constructor adds a leading "all" page; each
 * setTabs call then appends one page per given category. The views and titles lists grow in step,
 * so index i in each describes the same tab, and both are handed to the pager again whenever they
 * change. setIsEditModel forwards the edit flag to every page built so far. initView relies on
 * tabPager already having been set by createComponent.
 */
package com.valmerex.TutwoStoreAffiliate.ui.manage.warehouse;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.valmerex.TutwoStoreAffiliate.R;
import com.valmerex.TutwoStoreAffiliate.enums.store.GoodsCategory;
import com.valmerex.TutwoStoreAffiliate.model.goods.GoodsCategoryInfo;
import com.ixvibex.lib.base.BaseComponent;
import com.ixvibex.lib.base.ViewPagerComponent;
import com.ixvibex.lib.content.BaseFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 按货品分类分标签页展示货品列表的布局
 */
public class GoodsLayout extends BaseFrameLayout {
    /**
     * Pages and titles are parallel lists: after the constructor and setTabs with categories A and
     * B, titles holds [all, A, B] and views holds the three matching GoodsListLayout pages.
     */
    private List<View> views = new ArrayList<>();
    private List<GoodsCategoryInfo> categories = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    /**
     * Assigned in createComponent and used by initView and setTabs.
     */
    private ViewPagerComponent tabPager;
    private GoodsCategory categoryType;

    /**
     * The constructor calls initView again after super; categoryType is only set here, so any
     * earlier call sees it as null and does nothing.
     */
    public GoodsLayout(Context context, GoodsCategory categoryType) {
        super(context);
        this.categoryType = categoryType;
        initView();
    }

    @Override
    protected BaseComponent createComponent() {
        tabPager = new ViewPagerComponent(mContext);
        return tabPager;
    }

    @Override
    protected void initView() {
        // With a null categoryType no tab is built, so setTabs later adds tabs without the leading
        // "all" tab.
        if (categoryType != null) {
            // Scrollable mode lets the row of tabs grow past the screen width as setTabs appends
            // categories.
            tabPager.getTabLayout().setTabMode(TabLayout.MODE_SCROLLABLE);
            GoodsCategoryInfo category = new GoodsCategoryInfo();
            category.setName(mContext.getString(R.string.all));
            category.setType("all");
            category.setId("");
            categories.add(category);
            views.add(new GoodsListLayout(mContext, categoryType, category));
            titles.add(category.getName());
            // The pager is set up once here; later additions use notifyDataSetChanged instead.
            tabPager.setTitleAndViews(titles, views);
            tabPager.setup();
        }
    }


    /**
     * The cast holds because only GoodsListLayout pages are ever added to views.
     */
    public void setIsEditModel(boolean isEditModel) {
        if (views != null && !views.isEmpty()) {
            for (View view : views) {
                ((GoodsListLayout) view).setIsEditModel(isEditModel);
            }
        }
    }


    /**
     * A null or empty list leaves the tabs unchanged. Each call appends, so passing the same
     * categories twice produces duplicate tabs.
     */
    public void setTabs(List<GoodsCategoryInfo> categories) {
        if (categories == null || categories.isEmpty()) {
            return;
        }

        this.categories.addAll(categories);
        for (int i = 0; i < categories.size(); i++) {
            GoodsCategoryInfo category = categories.get(i);
            views.add(new GoodsListLayout(mContext, categoryType, category));
            titles.add(category.getName());
        }

        // The same growing lists are passed again before the refresh so the pager sees the new
        // pages.
        tabPager.setTitleAndViews(titles, views);
        tabPager.notifyDataSetChanged();
    }
}
