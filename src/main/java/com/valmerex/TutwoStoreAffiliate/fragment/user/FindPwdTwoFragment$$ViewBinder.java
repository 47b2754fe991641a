/*
 * Binds FindPwdTwoFragment's two password fields from the inflated layout and routes
 * find_password_btn clicks to onClickFindPasswordBtn through a debouncing listener; unbind nulls
 * the two fields.
 */
package com.valmerex.TutwoStoreAffiliate.fragment.user;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.valmerex.TutwoStoreAffiliate.R;

public class FindPwdTwoFragment$$ViewBinder<T extends FindPwdTwoFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.new_password_et, "field 'newPwdText'");
    target.newPwdText = finder.castView(view, R.id.new_password_et, "field 'newPwdText'");
    view = finder.findRequiredView(source, R.id.retry_password_et, "field 'retryPwdText'");
    target.retryPwdText = finder.castView(view, R.id.retry_password_et, "field 'retryPwdText'");
    // The button needs no field, only its click listener; findRequiredView fails if the layout
    // lacks it.
    view = finder.findRequiredView(source, R.id.find_password_btn, "method 'onClickFindPasswordBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClickFindPasswordBtn();
      }
    });
  }

  /**
   * Only the fields are cleared here; the click listener stays set on the button view.
   */
  @Override public void unbind(T target) {
    target.newPwdText = null;
    target.retryPwdText = null;
  }
}
