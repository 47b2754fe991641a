/*
 * Looks up the reward-detail ListView by id in RewardDetailActivity's layout, assigns it to
 * mListView, and clears the field on unbind.
 */
package com.valmerex.TutwoStoreAffiliate.activity.reward;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valmerex.TutwoStoreAffiliate.R;

public class RewardDetailActivity$$ViewBinder<T extends RewardDetailActivity> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, T target, Object source) {
    View view;
    // This throws if reward_detail_listview is missing from the layout.
    view = finder.findRequiredView(source, R.id.reward_detail_listview, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.reward_detail_listview, "field 'mListView'");
  }

  @Override
  public void unbind(T target) {
    target.mListView = null;
  }
}
