/*
 * Binds SearchActivity's two ListViews. bind looks up each list by id in the source, stores it in
 * the target's field and attaches an item click listener that forwards every click to the target's
 * matching handler. unbind later clears the two fields.
 */
package com.valmerex.TutwoStoreAffiliate.activity;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valmerex.TutwoStoreAffiliate.R;

public class SearchActivity$$ViewBinder<T extends com.valmerex.TutwoStoreAffiliate.activity.SearchActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming this description if the id is not in the source,
    // so both lists must exist in the layout.
    view = finder.findRequiredView(source, R.id.lv_history, "field 'mHistoryLv' and method 'onHistoryItemClick'");
    target.mHistoryLv = finder.castView(view, R.id.lv_history, "field 'mHistoryLv'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(
          AdapterView<?> parent,
          View itemView,
          int position,
          long id
        ) {
          target.onHistoryItemClick(parent, itemView, position, id);
        }
      });
    view = finder.findRequiredView(source, R.id.lv_result, "field 'mResultLv' and method 'onResultItemClick'");
    target.mResultLv = finder.castView(view, R.id.lv_result, "field 'mResultLv'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(
          AdapterView<?> parent,
          View itemView,
          int position,
          long id
        ) {
          target.onResultItemClick(parent, itemView, position, id);
        }
      });
  }

  @Override public void unbind(T target) {
    // Only the field references are cleared; the item click listeners stay attached to the views.
    target.mHistoryLv = null;
    target.mResultLv = null;
  }
}
