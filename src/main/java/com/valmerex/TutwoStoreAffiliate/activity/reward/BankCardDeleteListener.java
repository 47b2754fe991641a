/*
 * Handles a tap on a row's delete icon by sending a removal request that names the card by its
 * number, with a delete callback that updates the list held by the adapter's activity.
 */
package com.valmerex.TutwoStoreAffiliate.activity.reward;

import android.view.View;

import com.valmerex.TutwoStoreAffiliate.model.account.BankCard;
import com.valmerex.TutwoStoreAffiliate.wallet.RemoveBankCardRequest;
import com.ixvibex.lib.net.DataLoader;
import com.ixvibex.lib.net.RequestManager;

class BankCardDeleteListener implements View.OnClickListener {

    final BankCardAdapter adapter;
    final BankCard bankCard;

    BankCardDeleteListener(BankCardAdapter adapter, BankCard bankCard) {
        this.adapter = adapter;
        this.bankCard = bankCard;
    }

    @Override
    public void onClick(View v) {
        RemoveBankCardRequest request = new RemoveBankCardRequest();
        request.setCardNumber(bankCard.getCardNum());
        // A new loader and request manager are built for every tap.
        DataLoader loader = new DataLoader(new RequestManager());
        loader.loadData(request, new BankCardDeleteCallback(adapter.activity, bankCard));
    }

}
