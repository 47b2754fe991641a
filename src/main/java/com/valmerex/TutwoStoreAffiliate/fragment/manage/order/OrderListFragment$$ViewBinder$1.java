package com.valmerex.TutwoStoreAffiliate.fragment.manage.order;

import android.view.View;
import android.widget.AdapterView;

/**
 * Passes every list item click unchanged to the fragment's onItemClick.
 */
class OrderListFragment$$ViewBinder$1 implements AdapterView.OnItemClickListener {
    final OrderListFragment$$ViewBinder binder;
    final OrderListFragment target;

    /**
     * Holds the target strongly for as long as the listener stays set on the view.
     */
    OrderListFragment$$ViewBinder$1(OrderListFragment$$ViewBinder binder, OrderListFragment target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.target.onItemClick(parent, view, position, id);
    }
}
