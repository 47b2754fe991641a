/*
 * Binds UpdateActivity's three text views to its fields and wires its cancel and OK views to
 * onCancel and onAccept. unbind clears only the three fields and leaves the click listeners in
 * place.
 */
package com.valmerex.TutwoStoreAffiliate.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.valmerex.TutwoStoreAffiliate.R;

public class UpdateActivity$$ViewBinder<T extends com.valmerex.TutwoStoreAffiliate.activity.UpdateActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with an error naming its description when the id is missing from the
    // source.
    view = finder.findRequiredView(source, R.id.tv_size, "field 'mSizeTv'");
    target.mSizeTv = finder.castView(view, R.id.tv_size, "field 'mSizeTv'");
    view = finder.findRequiredView(source, R.id.tv_version, "field 'mVersionTv'");
    target.mVersionTv = finder.castView(view, R.id.tv_version, "field 'mVersionTv'");
    view = finder.findRequiredView(source, R.id.tv_des, "field 'mDiscTv'");
    target.mDiscTv = finder.castView(view, R.id.tv_des, "field 'mDiscTv'");
    view = finder.findRequiredView(source, R.id.tv_cancel, "method 'onCancel'");
    // DebouncingOnClickListener lets one click through and ignores further clicks until the main
    // thread re-enables it, so a quick double tap calls the handler only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clickedView
        ) {
          target.onCancel();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_ok, "method 'onAccept'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clickedView
        ) {
          target.onAccept();
        }
      });
  }

  @Override public void unbind(T target) {
    target.mSizeTv = null;
    target.mVersionTv = null;
    target.mDiscTv = null;
  }
}
