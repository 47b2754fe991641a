/*
 * Connects an OrderListFragment to its inflated view: bind looks up the required list view, stores
 * it in the fragment's mListView field and routes item clicks back to the fragment, while unbind
 * clears that field.
 */
package com.valmerex.TutwoStoreAffiliate.fragment.manage.order;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valmerex.TutwoStoreAffiliate.R;

public class OrderListFragment$$ViewBinder<T extends OrderListFragment> implements ViewBinder<T> {
    public OrderListFragment$$ViewBinder() {
    }

    @Override
    public void bind(Finder finder, T target, Object source) {
        View view = finder.findRequiredView(source, R.id.message_list, "field \'mListView\' and method \'onItemClick\'");
        // castView returns the found view typed to the field, so the view must be usable as a
        // ListView.
        target.mListView = finder.castView(view, R.id.message_list, "field \'mListView\'");
        ((AdapterView)view).setOnItemClickListener(new ListItemClick(target));
    }

    @Override
    public void unbind(T target) {
        // Only the field is cleared; the item-click listener set on the view stays attached.
        target.mListView = null;
    }

    /**
     * Relays each item click to the fragment's onItemClick, passing all four arguments unchanged.
     */
    static class ListItemClick implements AdapterView.OnItemClickListener {
        final OrderListFragment target;

        ListItemClick(OrderListFragment target) {
            this.target = target;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            this.target.onItemClick(parent, view, position, id);
        }
    }
}
