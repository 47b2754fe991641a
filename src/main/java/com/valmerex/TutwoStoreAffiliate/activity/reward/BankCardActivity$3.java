package com.valmerex.TutwoStoreAffiliate.activity.reward;

import com.ixvibex.lib.net.listener.TokenAwareLoadListener;
import com.ixvibex.lib.net.request.api.Request;

/**
 * Maps the card list request's lifecycle onto the refresh component's loading, error and content
 * states.
 */
class BankCardActivity$3 extends TokenAwareLoadListener {
  final BankCardActivity activity;

  BankCardActivity$3(BankCardActivity activity) {
    this.activity = activity;
  }

  @Override public void onLoadStart(Request request) {
    activity.statusLayout.showLoading();
  }

  @Override public void onLoadFailure(Throwable error, Request request) {
    activity.statusLayout.showError();
  }

  @Override public void onLoadSuccess(Request request) {
    // The adapter reads the request's own list, so it is told of the loaded cards, and the
    // select-all box follows them.
    activity.refreshList();
    activity.updateAllCheckBoxStatus();
    activity.statusLayout.showContent();
  }
}
