/*
 * Callback for a bank card removal request that keeps the activity's shared card list in step with
 * it. Success has nothing left to do because the list was already changed when the request
 * started. On failure the server's response status is shown as a toast and the list is redrawn.
 */
package com.valmerex.TutwoStoreAffiliate.activity.reward;

import com.valmerex.TutwoStoreAffiliate.model.account.BankCard;
import com.ixvibex.lib.net.listener.TokenAwareLoadListener;
import com.ixvibex.lib.net.request.api.Request;
import com.ixvibex.lib.util.ToastUtil;

class BankCardDeleteCallback extends TokenAwareLoadListener {

    final BankCardActivity activity;
    private BankCard bankCard;

    public BankCardDeleteCallback(BankCardActivity activity, BankCard bankCard) {
        this.activity = activity;
        this.bankCard = bankCard;
    }

    // The card is removed from the list right away and put back if the request fails.
    @Override
    public void onLoadStart(Request request) {
        // A null card leaves the list unchanged, but the list is still redrawn.
        if (bankCard != null) {
            activity.bankCardRequest.getBankCardItemList().remove(bankCard);
        }
        activity.refreshList();
    }

    @Override
    public void onLoadSuccess(Request request) {

    }

    @Override
    public void onLoadFailure(Throwable error, Request request) {
        if (bankCard != null) {
            // The card is appended, so a restored card comes back at the end of the list rather
            // than at its old position.
            activity.bankCardRequest.getBankCardItemList().add(bankCard);
        }
        ToastUtil.toast(activity, request.getResponseStatus());
        activity.refreshList();
    }

}
