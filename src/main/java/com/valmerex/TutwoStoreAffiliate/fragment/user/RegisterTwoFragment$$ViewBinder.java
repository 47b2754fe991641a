/*
 * Binds RegisterTwoFragment's two password fields from the inflated layout and sends register_btn
 * clicks to onClickRegisterBtn through a debouncing listener that drops quick repeat taps; unbind
 * nulls the fields.
 */
package com.valmerex.TutwoStoreAffiliate.fragment.user;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.valmerex.TutwoStoreAffiliate.R;

public class RegisterTwoFragment$$ViewBinder<T extends RegisterTwoFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.new_password_et_1, "field 'newPwdText'");
    target.newPwdText = finder.castView(view, R.id.new_password_et_1, "field 'newPwdText'");
    view = finder.findRequiredView(source, R.id.retry_password_et_1, "field 'retryPwdText'");
    target.retryPwdText = finder.castView(view, R.id.retry_password_et_1, "field 'retryPwdText'");
    // The register button is looked up only to attach its listener; no field keeps it.
    view = finder.findRequiredView(source, R.id.register_btn, "method 'onClickRegisterBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClickRegisterBtn();
      }
    });
  }

  /**
   * The listeners on the views stay in place; only the fragment's references are dropped.
   */
  @Override public void unbind(T target) {
    target.newPwdText = null;
    target.retryPwdText = null;
  }
}
