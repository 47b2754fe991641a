package com.valmerex.TutwoStoreAffiliate.activity.setting;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Connects the setting layout views and click rows to SettingActivity's fields and handlers.
 */
public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView throws if the id is not in the layout, so every bound view has to be
    // present.
    view = finder.findRequiredView(source, 2131558591, "field 'mAvatarView'");
    target.mAvatarView = finder.castView(view, 2131558591, "field 'mAvatarView'");
    view = finder.findRequiredView(source, 2131558592, "field 'storeNameText'");
    target.storeNameText = finder.castView(view, 2131558592, "field 'storeNameText'");
    view = finder.findRequiredView(source, 2131558593, "field 'phoneText'");
    target.phoneText = finder.castView(view, 2131558593, "field 'phoneText'");
    view = finder.findRequiredView(source, 2131558598, "field 'cacheTv'");
    target.cacheTv = finder.castView(view, 2131558598, "field 'cacheTv'");
    view = finder.findRequiredView(source, 2131558594, "method 'startStoreManageFrame'");
    // DebouncingOnClickListener drops a click that arrives right after another, so a fast double
    // tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.startStoreManageFrame();
      }
    });
    view = finder.findRequiredView(source, 2131558595, "method 'startModifyPasswordFrame'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.startModifyPasswordFrame();
      }
    });
    view = finder.findRequiredView(source, 2131558596, "method 'handleContainService'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleContainService();
      }
    });
    view = finder.findRequiredView(source, 2131558599, "method 'startFeedbackFrame'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.startFeedbackFrame();
      }
    });
    view = finder.findRequiredView(source, 2131558601, "method 'handleCheckAppUpdate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleCheckAppUpdate();
      }
    });
    view = finder.findRequiredView(source, 2131558600, "method 'startAboutUsFrame'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.startAboutUsFrame();
      }
    });
    view = finder.findRequiredView(source, 2131558602, "method 'handleExitCurrentUser'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleExitCurrentUser();
      }
    });
    view = finder.findRequiredView(source, 2131558597, "method 'clearCache'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clearCache();
      }
    });
  }

  /**
   * Only the view fields are cleared; the click listeners stay on views that go away with the
   * activity.
   */
  @Override
  public void unbind(T target) {
    target.mAvatarView = null;
    target.storeNameText = null;
    target.phoneText = null;
    target.cacheTv = null;
  }
}
