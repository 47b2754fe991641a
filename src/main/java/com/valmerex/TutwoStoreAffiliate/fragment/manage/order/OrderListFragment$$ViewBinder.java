package com.valmerex.TutwoStoreAffiliate.fragment.manage.order;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class OrderListFragment$$ViewBinder<T extends OrderListFragment> implements ViewBinder<T> {
    public OrderListFragment$$ViewBinder() {
    }

    @Override
    public void bind(Finder finder, T target, Object source) {
        // The view is looked up once and serves both the field and the click listener; a missing
        // view throws here.
        View view = (View)finder.findRequiredView(source, 2131558686, "field \'mListView\' and method \'onItemClick\'");
        target.mListView = (ListView)finder.castView(view, 2131558686, "field \'mListView\'");
        ((AdapterView)view).setOnItemClickListener(new OrderListFragment$$ViewBinder$1(this, target));
    }

    @Override
    public void unbind(T target) {
        // Only the field is cleared, and the item click listener stays set on the view.
        target.mListView = null;
    }
}
