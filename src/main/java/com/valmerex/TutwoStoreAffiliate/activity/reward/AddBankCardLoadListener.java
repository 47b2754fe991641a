/*
 * Handles the life cycle of a bank-card binding request for AddBankCardActivity. It shows a
 * progress dialog while the request runs, and on failure hides the dialog and toasts the response
 * status. On success it returns the newly bound card to the calling screen as an activity result
 * and closes the activity.
 */
package com.valmerex.TutwoStoreAffiliate.activity.reward;

import android.app.Activity;
import android.content.Intent;

import com.ixvibex.lib.net.listener.TokenAwareLoadListener;
import com.ixvibex.lib.net.request.api.Request;
import com.ixvibex.lib.util.ToastUtil;
import com.valmerex.TutwoStoreAffiliate.R;
import com.valmerex.TutwoStoreAffiliate.model.account.BankCard;
import com.valmerex.TutwoStoreAffiliate.wallet.BindBankCardRequest;

class AddBankCardLoadListener extends TokenAwareLoadListener {
    final AddBankCardActivity activity;

    AddBankCardLoadListener(AddBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadStart(Request request) {
        activity.component.showProgressDialog(activity.getString(R.string.loading_tips));
    }

    @Override
    public void onLoadFailure(Throwable e, Request request) {
        activity.component.hideProgressDialog();
        ToastUtil.toast(activity, request.getResponseStatus());
    }

    @Override
    public void onLoadSuccess(Request request) {
        activity.component.hideProgressDialog();
        ToastUtil.toast(activity, R.string.toast_bind_card_success);
        // The cast assumes this listener is only attached to a BindBankCardRequest; any other
        // request type throws ClassCastException here.
        BindBankCardRequest bindCardRequest = (BindBankCardRequest) request;

        // The returned card is built from the values that were sent in the request, not from
        // anything in the server response.
        BankCard bankCard = new BankCard();
        bankCard.setBankName(bindCardRequest.getCardBank());
        bankCard.setCardNum(bindCardRequest.getCardNumber());
        bankCard.setUserName(bindCardRequest.getCardHolder());
        Intent intent = new Intent();
        // This key is the same one WithdrawAmountActivity.onActivityResult reads when a card comes
        // back.
        intent.putExtra("bank_card_info", bankCard);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
