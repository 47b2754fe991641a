/*
 * Binds MessageListActivity's message list to mListView and routes its item clicks to the
 * activity's onItemClick with all four arguments unchanged. unbind clears only the field and
 * leaves the listener on the view.
 */
package com.valmerex.TutwoStoreAffiliate.activity.main;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.valmerex.TutwoStoreAffiliate.R;

public class MessageListActivity$$ViewBinder<T extends com.valmerex.TutwoStoreAffiliate.activity.main.MessageListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.message_list, "field 'mListView' and method 'onItemClick'");
    // The listener is set on the view cast to AdapterView, so it is attached independently of the
    // ListView-typed field.
    target.mListView = finder.castView(view, R.id.message_list, "field 'mListView'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          target.onItemClick(p0, p1, p2, p3);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.mListView = null;
  }
}
