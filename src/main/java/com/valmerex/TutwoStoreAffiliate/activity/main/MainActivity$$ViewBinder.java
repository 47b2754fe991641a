/*
 * Connects MainActivity's view fields and click handlers to views found in the source by resource
 * id, and clears those fields again on unbind. bind looks up each required view, casts it to the
 * field's type and assigns it, or attaches a click listener that calls the matching target method.
 * unbind only nulls the seven fields, so the listeners set in bind stay on their views.
 */
package com.valmerex.TutwoStoreAffiliate.activity.main;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valmerex.TutwoStoreAffiliate.R;

public class MainActivity$$ViewBinder<T extends com.valmerex.TutwoStoreAffiliate.activity.main.MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.home_store_img, "field 'mStoreBgView'");
    target.mStoreBgView = finder.castView(view, R.id.home_store_img, "field 'mStoreBgView'");
    // One lookup of mine_store_name serves two roles: the view is stored in mAvatarView and also
    // gets the listener that calls onClickStoreName.
    view = finder.findRequiredView(source, R.id.mine_store_name, "field 'mAvatarView' and method 'onClickStoreName'");
    target.mAvatarView = finder.castView(view, R.id.mine_store_name, "field 'mAvatarView'");
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast double
    // tap runs the target method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStoreName();
      }
    });
    view = finder.findRequiredView(source, R.id.home_user_photo, "field 'mNickTv' and method 'onClickUserPhoto'");
    target.mNickTv = finder.castView(view, R.id.home_user_photo, "field 'mNickTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUserPhoto();
      }
    });
    view = finder.findRequiredView(source, R.id.today_income_value, "field 'mIncomeTv'");
    target.mIncomeTv = finder.castView(view, R.id.today_income_value, "field 'mIncomeTv'");
    view = finder.findRequiredView(source, R.id.today_order_count, "field 'mOrderTv'");
    target.mOrderTv = finder.castView(view, R.id.today_order_count, "field 'mOrderTv'");
    view = finder.findRequiredView(source, R.id.total_sale_value, "field 'mTotalSaleTv'");
    target.mTotalSaleTv = finder.castView(view, R.id.total_sale_value, "field 'mTotalSaleTv'");
    view = finder.findRequiredView(source, R.id.home_gridview, "field 'mMenuGridView'");
    target.mMenuGridView = finder.castView(view, R.id.home_gridview, "field 'mMenuGridView'");
    // today_order_btn_layout, store_see_btn and store_share_btn get only listeners and no field,
    // so unbind has nothing of theirs to clear.
    view = finder.findRequiredView(source, R.id.today_order_btn_layout, "method 'onTodayOrderClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTodayOrderClick();
      }
    });
    view = finder.findRequiredView(source, R.id.store_see_btn, "method 'onClickSeeStore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSeeStore();
      }
    });
    view = finder.findRequiredView(source, R.id.store_share_btn, "method 'onClickShareStore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShareStore();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mStoreBgView = null;
    target.mAvatarView = null;
    target.mNickTv = null;
    target.mIncomeTv = null;
    target.mOrderTv = null;
    target.mTotalSaleTv = null;
    target.mMenuGridView = null;
  }
}
