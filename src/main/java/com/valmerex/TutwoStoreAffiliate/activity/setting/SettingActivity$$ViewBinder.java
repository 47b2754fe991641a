/*
 * Connects SettingActivity to its inflated layout: bind looks up each required view by id, stores
 * four of them in the activity's package-visible fields and gives eight tappable frames click
 * listeners that call the matching activity method. unbind releases only the four view fields and
 * leaves the listeners attached to their views. bind must run after the layout exists, since every
 * lookup is required.
 */
package com.valmerex.TutwoStoreAffiliate.activity.setting;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.valmerex.TutwoStoreAffiliate.R;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the description string when the id is absent,
    // and castView converts the found view to the field's declared type, here SimpleDraweeView.
    view = finder.findRequiredView(source, R.id.avatar, "field 'mAvatarView'");
    target.mAvatarView = finder.castView(view, R.id.avatar, "field 'mAvatarView'");
    view = finder.findRequiredView(source, R.id.text_store_name, "field 'storeNameText'");
    target.storeNameText = finder.castView(view, R.id.text_store_name, "field 'storeNameText'");
    view = finder.findRequiredView(source, R.id.text_phone, "field 'phoneText'");
    target.phoneText = finder.castView(view, R.id.text_phone, "field 'phoneText'");
    view = finder.findRequiredView(source, R.id.cache_text, "field 'cacheTv'");
    target.cacheTv = finder.castView(view, R.id.cache_text, "field 'cacheTv'");
    view = finder.findRequiredView(source, R.id.frame_setting_store_manage, "method 'startStoreManageFrame'");
    // Each listener is a DebouncingOnClickListener, so taps in quick succession reach the activity
    // method only once; the same pattern repeats for the seven frames below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.startStoreManageFrame();
      }
    });
    view = finder.findRequiredView(source, R.id.frame_setting_modify_passwd, "method 'startModifyPasswordFrame'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.startModifyPasswordFrame();
      }
    });
    view = finder.findRequiredView(source, R.id.frame_setting_contain_service, "method 'handleContainService'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleContainService();
      }
    });
    view = finder.findRequiredView(source, R.id.frame_setting_feedback, "method 'startFeedbackFrame'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.startFeedbackFrame();
      }
    });
    view = finder.findRequiredView(source, R.id.frame_setting_app_update, "method 'handleCheckAppUpdate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleCheckAppUpdate();
      }
    });
    view = finder.findRequiredView(source, R.id.frame_setting_about, "method 'startAboutUsFrame'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.startAboutUsFrame();
      }
    });
    // The logout frame calls handleExitCurrentUser, which clears the account before it opens the
    // login screen.
    view = finder.findRequiredView(source, R.id.frame_setting_exit_current, "method 'handleExitCurrentUser'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleExitCurrentUser();
      }
    });
    view = finder.findRequiredView(source, R.id.frame_setting_clear_cache, "method 'clearCache'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clearCache();
      }
    });
  }

  /**
   * Clears the four view references so the activity no longer holds the views after unbinding; the
   * click listeners set in bind are not removed.
   */
  @Override
  public void unbind(T target) {
    target.mAvatarView = null;
    target.storeNameText = null;
    target.phoneText = null;
    target.cacheTv = null;
  }
}
