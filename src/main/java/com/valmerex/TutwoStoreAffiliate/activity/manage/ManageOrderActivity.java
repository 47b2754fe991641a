/*
 * Lists orders in a tabbed pager with five tabs, each holding an OrderListFragment for one order
 * status. createComponent builds the titles and fragments. initView then makes the tabs
 * scrollable, adds a search action and, when the intent asks for done orders, selects the last
 * tab.
 */
package com.valmerex.TutwoStoreAffiliate.activity.manage;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;

import com.valmerex.TutwoStoreAffiliate.R;
import com.valmerex.TutwoStoreAffiliate.enums.store.OrderStatus;
import com.valmerex.TutwoStoreAffiliate.enums.store.SearchType;
import com.valmerex.TutwoStoreAffiliate.fragment.manage.order.OrderListFragment;
import com.valmerex.TutwoStoreAffiliate.helper.IntentNavigator;
import com.ixvibex.lib.base.BaseComponent;
import com.ixvibex.lib.base.ViewPagerComponent;
import com.ixvibex.lib.content.BaseActivity;
import com.ixvibex.lib.ui.actionbar.ActionItem;

import java.util.ArrayList;
import java.util.List;

public class ManageOrderActivity extends BaseActivity {

    private ViewPagerComponent orderPager;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // orderPager is already set here, which relies on createComponent running before
        // initView.
        orderPager.getTabLayout().setTabMode(TabLayout.MODE_SCROLLABLE);

        ActionItem search = new ActionItem() {
            @Override
            public int getDrawable() {
                return R.drawable.action_search;
            }

            @Override
            public void performAction(View v) {
                IntentNavigator.go2Search(ManageOrderActivity.this, SearchType.ORDER);
            }
        };
        actionBar.addRightActions(search);

        // Selects the last tab when is_done_order is true. With one tab per title that is index 4,
        // the completed list.
        boolean doneOrder = getIntent().getBooleanExtra("is_done_order", false);
        if (doneOrder) {
            int itemCount = orderPager.getTabLayout().getTabCount();
            orderPager.getViewPager().setCurrentItem(itemCount - 1);
        }
    }

    @Override
    protected BaseComponent createComponent() {
        // The titles and fragments are parallel lists, so entry i of one pairs with entry i of the
        // other, and their order decides which tab initView treats as last.
        List<String> titleList = new ArrayList<String>();
        titleList.add(getString(R.string.order_all));
        titleList.add(getString(R.string.order_nopay));
        titleList.add(getString(R.string.order_paid));
        titleList.add(getString(R.string.order_sent));
        titleList.add(getString(R.string.order_done));

        List<Fragment> fragmentList = new ArrayList<Fragment>();
        fragmentList.add(OrderListFragment.newInstance(OrderStatus.all.name()));
        fragmentList.add(OrderListFragment.newInstance(OrderStatus.nopay.name()));
        fragmentList.add(OrderListFragment.newInstance(OrderStatus.paid.name()));
        fragmentList.add(OrderListFragment.newInstance(OrderStatus.sent.name()));
        // The done title pairs with the completed status name.
        fragmentList.add(OrderListFragment.newInstance(OrderStatus.completed.name()));

        orderPager = new ViewPagerComponent(this);
        orderPager.setTitleAndFragments(titleList, fragmentList);
        return orderPager;
    }
}
