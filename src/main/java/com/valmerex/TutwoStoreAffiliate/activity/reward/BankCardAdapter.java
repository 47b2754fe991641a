/*
 * Binds each bank card to a list row showing bank name, holder name and card number. It adds a
 * delete icon in edit mode and a row tap that returns the card in choose mode. Both modes are read
 * from the hosting activity on every bind, so refreshing the list applies a mode change.
 */
package com.valmerex.TutwoStoreAffiliate.activity.reward;

import android.content.Context;

import com.valmerex.TutwoStoreAffiliate.R;
import com.valmerex.TutwoStoreAffiliate.model.account.BankCard;
import com.ixvibex.lib.adapter.common.CommonAdapter;
import com.ixvibex.lib.adapter.common.ViewHolder;

import java.util.List;

class BankCardAdapter extends CommonAdapter<BankCard> {

    final BankCardActivity activity;

    public BankCardAdapter(BankCardActivity activity, Context context, List list) {
        super(context, R.layout.mine_reward_bank_item, list);
        this.activity = activity;
    }

    @Override
    protected void convert(ViewHolder holder, BankCard bankCard) {
        // The mode is read through the adapter's context cast to BankCardActivity, so the context
        // given to the constructor must be that activity or the cast fails.
        if (((BankCardActivity) context).isEditMode()) {
            holder.setVisible(R.id.iv_bank_delete, true);
            holder.setOnClickListener(R.id.iv_bank_delete, new BankCardDeleteListener(this, bankCard));
        } else {
            holder.setVisible(R.id.iv_bank_delete, false);
        }
        holder.setText(R.id.tv_bank_name, bankCard.getBankName());
        holder.setText(R.id.tv_bank_user_name, bankCard.getUserName());
        holder.setText(R.id.tv_bank_card_number, bankCard.getCardNum());
        if (((BankCardActivity) context).chooseMode) {
            holder.setOnClickListener(R.id.rl_bank_item, new BankCardSelectListener(this, bankCard));
        }
    }

}
