package com.valmerex.TutwoStoreAffiliate.activity.manage;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valmerex.TutwoStoreAffiliate.R;

/**
 * Binds the single container view by id. A missing view fails at bind time.
 */
public class ManageGoodsActivity$$ViewBinder<T extends com.valmerex.TutwoStoreAffiliate.activity.manage.ManageGoodsActivity> implements ViewBinder<T> {
  public void bind(Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.container, "field 'mContainer'");
    target.mContainer = finder.castView(view, R.id.container, "field 'mContainer'");
  }

  public void unbind(T target) {
    target.mContainer = null;
  }
}
