/*
 * Connects GoodsDetailActivity's four views and three tap handlers when bind runs, and drops the
 * view references when unbind runs. For each id, bind looks up the view in source, casts it into
 * the matching target field and, for the three tappable views, attaches a listener that calls the
 * target's handler.
 */
package com.valmerex.TutwoStoreAffiliate.activity.manage;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.valmerex.TutwoStoreAffiliate.R;

/**
 * Binds GoodsDetailActivity's views by id and routes taps through debounced listeners so
 * rapid double taps don't send a request twice.
 */
public class GoodsDetailActivity$$ViewBinder<T extends com.valmerex.TutwoStoreAffiliate.activity.manage.GoodsDetailActivity> implements ViewBinder<T> {
  public void bind(Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, and the quoted text names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.goods_web, "field 'webView'");
    target.webView = finder.castView(view, R.id.goods_web, "field 'webView'");
    // The same looked-up view receives both the field assignment and the click listener, so the
    // label and the tap handler belong to one widget.
    view = finder.findRequiredView(source, R.id.goods_base_op, "field 'operateTv1' and method 'operate1'");
    target.operateTv1 = finder.castView(view, R.id.goods_base_op, "field 'operateTv1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.operate1(v);
      }
    });
    view = finder.findRequiredView(source, R.id.goods_manage_op, "field 'operateTv2' and method 'operate2'");
    target.operateTv2 = finder.castView(view, R.id.goods_manage_op, "field 'operateTv2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.operate2(v);
      }
    });
    view = finder.findRequiredView(source, R.id.goods_detail_share_icon, "field 'shareImv' and method 'doShare'");
    target.shareImv = finder.castView(view, R.id.goods_detail_share_icon, "field 'shareImv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Unlike operate1 and operate2, doShare takes no view argument, so the tapped view is not
        // passed on.
        target.doShare();
      }
    });
  }

  /**
   * Only the fields are nulled here, and the click listeners set in bind stay on the views.
   */
  public void unbind(T target) {
    target.webView = null;
    target.operateTv1 = null;
    target.operateTv2 = null;
    target.shareImv = null;
  }
}
