/*
 * Connects LoginActivity's views to its fields and click handlers: bind looks up each required
 * view by id in the source, stores the two text inputs in the target's fields, and gives each of
 * the three buttons a click listener that calls the matching handler; unbind clears only the two
 * fields.
 */
package com.valmerex.TutwoStoreAffiliate.activity.user;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.valmerex.TutwoStoreAffiliate.R;

public class LoginActivity$$ViewBinder<T extends com.valmerex.TutwoStoreAffiliate.activity.user.LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field or method that needs the view and appears in the error
    // raised when the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.act_login_name_edit, "field 'userNameEdit'");
    target.userNameEdit = finder.castView(view, R.id.act_login_name_edit, "field 'userNameEdit'");
    view = finder.findRequiredView(source, R.id.act_login_pwd_edit, "field 'userPwdEdit'");
    target.userPwdEdit = finder.castView(view, R.id.act_login_pwd_edit, "field 'userPwdEdit'");
    view = finder.findRequiredView(source, R.id.act_login_btn_register, "method 'onClickRegister'");
    // The debouncing listener drops a tap that comes too soon after the last, so a double tap runs
    // the handler once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.onClickRegister();
        }
      });
    view = finder.findRequiredView(source, R.id.act_login_btn_forgot_pwd, "method 'onClickFindPassword'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.onClickFindPassword();
        }
      });
    view = finder.findRequiredView(source, R.id.act_login_btn_login, "method 'onClickLogin'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.onClickLogin();
        }
      });
  }

  @Override public void unbind(T target) {
    target.userNameEdit = null;
    target.userPwdEdit = null;
  }
}
