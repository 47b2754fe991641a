/*
 * Binds the views and click handlers of a GoodsListLayout by resource id, and clears them again in
 * unbind. Each id is looked up in the source, cast to the field's type and stored on the target.
 * The handlers only forward to the target's methods, so all click logic stays in GoodsListLayout.
 */
package com.valmerex.TutwoStoreAffiliate.ui.manage.goods;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.valmerex.TutwoStoreAffiliate.R;

public class GoodsListLayout$$ViewBinder<T extends GoodsListLayout> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout, and the description string
    // names the field and method in that error.
    view = finder.findRequiredView(source, R.id.goods_list, "field 'mListView' and method 'onItemClick'");
    target.mListView = finder.castView(view, R.id.goods_list, "field 'mListView'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        // All four arguments are forwarded unchanged, so the target's handler sees the real
        // adapter view and position.
        @Override public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
          target.onItemClick(p0, p1, p2, p3);
        }
      });
    view = finder.findRequiredView(source, R.id.bottom_edit_layout, "field 'mEditLayout'");
    target.mEditLayout = finder.castView(view, R.id.bottom_edit_layout, "field 'mEditLayout'");
    view = finder.findRequiredView(source, R.id.add_goods_btn, "field 'mAddBtn' and method 'addBtnClick'");
    target.mAddBtn = finder.castView(view, R.id.add_goods_btn, "field 'mAddBtn'");
    // The debouncing listener ignores a second click that arrives before the current one has been
    // handled, which guards against double-submitting an action.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.addBtnClick();
        }
      });
    view = finder.findRequiredView(source, R.id.off_shelve_btn, "field 'mOffBtn' and method 'onOffShelveClick'");
    target.mOffBtn = finder.castView(view, R.id.off_shelve_btn, "field 'mOffBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onOffShelveClick();
        }
      });
    view = finder.findRequiredView(source, R.id.on_shelve_btn, "field 'mOnBtn' and method 'onOnShelveClick'");
    target.mOnBtn = finder.castView(view, R.id.on_shelve_btn, "field 'mOnBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onOnShelveClick();
        }
      });
    // The remove button is bound only to a method and not stored in any field, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.remove_btn, "method 'onRemoveClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onRemoveClick();
        }
      });
  }

  /**
   * Only the fields are nulled; the listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.mListView = null;
    target.mEditLayout = null;
    target.mAddBtn = null;
    target.mOffBtn = null;
    target.mOnBtn = null;
  }
}
