/*
 * Connects a GoodsListLayout to its inflated views through ButterKnife. It looks up the list view,
 * edit bar, add button and select-all checkbox by id. It stores the first three in the target's
 * fields and routes item clicks, add clicks and select-all clicks to the target's methods. Every
 * lookup is required, so a missing id makes bind fail. unbind only clears the three fields.
 */
package com.valmerex.TutwoStoreAffiliate.ui.manage.warehouse;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.valmerex.TutwoStoreAffiliate.R;

public class GoodsListLayout$$ViewBinder<T extends GoodsListLayout> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, final T target, Object source) {
        View listView = finder.findRequiredView(source, R.id.list_view, "field 'mListView' and method 'onItemClick'");
        target.mListView = finder.castView(listView, R.id.list_view, "field 'mListView'");
        ((AdapterView) listView).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                target.onItemClick(parent, view, position, id);
            }
        });
        target.mEditLayout = finder.castView(finder.findRequiredView(source, R.id.edit_layout, "field 'mEditLayout'"), R.id.edit_layout, "field 'mEditLayout'");
        View addBtn = finder.findRequiredView(source, R.id.add_btn, "field 'mAddBtn' and method 'onAddClick'");
        target.mAddBtn = finder.castView(addBtn, R.id.add_btn, "field 'mAddBtn'");
        // The debouncing listener drops rapid repeat clicks, so one tap sends at most one add
        // request.
        addBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onAddClick();
            }
        });
        ((View) finder.findRequiredView(source, R.id.select_all_check_box, "method 'onSelectAll'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // The checkbox is not kept in a field. The clicked view itself is passed on so the
                // target can read its checked state.
                target.onSelectAll(view);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared; listeners set in bind stay attached to the views.
        target.mListView = null;
        target.mEditLayout = null;
        target.mAddBtn = null;
    }
}
