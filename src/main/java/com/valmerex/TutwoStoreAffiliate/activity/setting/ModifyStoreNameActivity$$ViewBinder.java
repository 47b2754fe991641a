/*
 * Wires the store-name screen's views for ButterKnife. bind looks up the required edit field and
 * commit button in the source, stores the field on the target and routes button clicks to the
 * target's commit method; unbind clears the field again.
 */
package com.valmerex.TutwoStoreAffiliate.activity.setting;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.valmerex.TutwoStoreAffiliate.R;

public class ModifyStoreNameActivity$$ViewBinder<T extends ModifyStoreNameActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edt_store_name, "field 'storeNameEdit'");
    target.storeNameEdit = finder.castView(view, R.id.edt_store_name, "field 'storeNameEdit'");
    view = finder.findRequiredView(source, R.id.btn_modify_ok, "method 'onClickCommitBtn'");
    // Clicks go through a debouncing listener, so rapid repeated taps are collapsed into one call.
    view.setOnClickListener(new CommitClick(target));
  }

  @Override public void unbind(T target) {
    target.storeNameEdit = null;
  }

  static class CommitClick extends DebouncingOnClickListener {
    final ModifyStoreNameActivity target;

    CommitClick(ModifyStoreNameActivity target) {
      this.target = target;
    }

    @Override
    public void doClick(View view) {
      this.target.onClickCommitBtn();
    }
  }
}
