/*
 * On a row tap in choose mode, hands the tapped card back to the calling screen as a successful
 * result under the key bank_card_info, then closes the card list.
 */
package com.valmerex.TutwoStoreAffiliate.activity.reward;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.valmerex.TutwoStoreAffiliate.model.account.BankCard;

class BankCardSelectListener implements View.OnClickListener {

    final BankCardAdapter adapter;
    final BankCard bankCard;

    BankCardSelectListener(BankCardAdapter adapter, BankCard bankCard) {
        this.adapter = adapter;
        this.bankCard = bankCard;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("bank_card_info", bankCard);
        ((BankCardActivity) adapter.context).setResult(Activity.RESULT_OK, intent);
        ((BankCardActivity) adapter.context).finish();
    }

}
