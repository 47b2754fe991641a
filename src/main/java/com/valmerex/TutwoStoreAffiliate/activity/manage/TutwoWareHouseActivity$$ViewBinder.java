/*
 * Binds TutwoWareHouseActivity's single FrameLayout field from the view with id R.id.container,
 * and nulls it on unbind so the activity stops holding it.
 */
package com.valmerex.TutwoStoreAffiliate.activity.manage;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valmerex.TutwoStoreAffiliate.R;

public class TutwoWareHouseActivity$$ViewBinder<T extends TutwoWareHouseActivity> implements ViewBinder<T> {

  @Override
  public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.container, "field 'mContainer'");
    target.mContainer = finder.castView(view, R.id.container, "field 'mContainer'");
  }

  @Override
  public void unbind(T target) {
    target.mContainer = null;
  }
}
