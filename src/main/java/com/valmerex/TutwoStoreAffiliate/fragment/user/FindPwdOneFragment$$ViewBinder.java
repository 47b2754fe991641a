/*
 * Wires FindPwdOneFragment's views: it looks up each required view in the inflated layout, stores
 * three of them in the fragment's package-private fields, and routes two buttons' clicks to its
 * handlers; unbind clears the fields.
 */
package com.valmerex.TutwoStoreAffiliate.fragment.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.valmerex.TutwoStoreAffiliate.R;

public class FindPwdOneFragment$$ViewBinder<T extends FindPwdOneFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The description string names the field and method in the error ButterKnife raises when the
    // view is missing from the layout.
    view = finder.findRequiredView(source, R.id.find_pwd_get_ver_code_btn, "field 'verCodeButton' and method 'onClickGetVerificateCode'");
    target.verCodeButton = finder.castView(view, R.id.find_pwd_get_ver_code_btn, "field 'verCodeButton'");
    // The debouncing listener drops taps that arrive before the previous one has been handled, so
    // a burst of taps sends one code request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClickGetVerificateCode();
      }
    });
    view = finder.findRequiredView(source, R.id.find_pwd_account_et, "field 'accountText'");
    target.accountText = finder.castView(view, R.id.find_pwd_account_et, "field 'accountText'");
    view = finder.findRequiredView(source, R.id.find_pwd_ver_code_et, "field 'verCodeText'");
    target.verCodeText = finder.castView(view, R.id.find_pwd_ver_code_et, "field 'verCodeText'");
    // This button gets only a listener; no field holds it.
    view = finder.findRequiredView(source, R.id.find_password_btn_1, "method 'onClickNextStep'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClickNextStep();
      }
    });
  }

  @Override public void unbind(T target) {
    target.verCodeButton = null;
    target.accountText = null;
    target.verCodeText = null;
  }
}
