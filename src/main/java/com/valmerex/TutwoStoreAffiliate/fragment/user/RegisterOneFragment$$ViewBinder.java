/*
 * Wires RegisterOneFragment's views: each required view is found in the inflated layout, the code
 * button and two text fields go into the fragment's package-private fields, and both buttons'
 * clicks reach its handlers through debouncing listeners; unbind nulls the fields.
 */
package com.valmerex.TutwoStoreAffiliate.fragment.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.valmerex.TutwoStoreAffiliate.R;

public class RegisterOneFragment$$ViewBinder<T extends RegisterOneFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The description string appears in the error raised when this view is missing, so it names
    // both the field and the method.
    view = finder.findRequiredView(source, R.id.get_ver_code_btn, "field 'verCodeButton' and method 'onClickGetVerificateCode'");
    target.verCodeButton = finder.castView(view, R.id.get_ver_code_btn, "field 'verCodeButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClickGetVerificateCode();
      }
    });
    view = finder.findRequiredView(source, R.id.account_register_et, "field 'registerAccountText'");
    target.registerAccountText = finder.castView(view, R.id.account_register_et, "field 'registerAccountText'");
    view = finder.findRequiredView(source, R.id.ver_code_et, "field 'verCodeText'");
    target.verCodeText = finder.castView(view, R.id.ver_code_et, "field 'verCodeText'");
    // The next-step button is held in no field; only its listener is attached.
    view = finder.findRequiredView(source, R.id.register_btn_1, "method 'onClickNextStep'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClickNextStep();
      }
    });
  }

  @Override public void unbind(T target) {
    target.verCodeButton = null;
    target.registerAccountText = null;
    target.verCodeText = null;
  }
}
