package com.valmerex.TutwoStoreAffiliate.fragment.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds the first registration step's views and click methods. Debouncing listeners drop rapid
 * repeat taps.
 */
public class RegisterOneFragment$$ViewBinder<T extends RegisterOneFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The code button is both a bound field and a click target; a layout without this view fails
    // at bind time.
    view = finder.findRequiredView(source, 2131558651, "field 'verCodeButton' and method 'onClickGetVerificateCode'");
    target.verCodeButton = finder.castView(view, 2131558651, "field 'verCodeButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickGetVerificateCode();
      }
    });
    view = finder.findRequiredView(source, 2131558649, "field 'registerAccountText'");
    target.registerAccountText = finder.castView(view, 2131558649, "field 'registerAccountText'");
    view = finder.findRequiredView(source, 2131558650, "field 'verCodeText'");
    target.verCodeText = finder.castView(view, 2131558650, "field 'verCodeText'");
    // The next-step button gets only a click listener, with no field.
    view = finder.findRequiredView(source, 2131558652, "method 'onClickNextStep'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickNextStep();
      }
    });
  }

  /**
   * Clears the bound fields; listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.verCodeButton = null;
    target.registerAccountText = null;
    target.verCodeText = null;
  }
}
