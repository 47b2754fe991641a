/*
 * Fills one row of the reward history for each account record: direction label and signed amount,
 * running balance, short date and status text. Commission records count as money in with a plus
 * sign, and withdrawals as money out with a minus sign.
 */
package com.valmerex.TutwoStoreAffiliate.activity.reward;

import android.content.Context;

import com.valmerex.TutwoStoreAffiliate.R;
import com.valmerex.TutwoStoreAffiliate.enums.OperateType;
import com.valmerex.TutwoStoreAffiliate.enums.OperationStatus;
import com.valmerex.TutwoStoreAffiliate.model.account.AccountRecord;
import com.ixvibex.lib.adapter.common.CommonAdapter;
import com.ixvibex.lib.adapter.common.ViewHolder;
import com.ixvibex.lib.util.ByteFormatUtil;

import java.util.List;

class RewardDetailAdapter extends CommonAdapter<AccountRecord> {

    final RewardDetailActivity activity;

    public RewardDetailAdapter(RewardDetailActivity activity, Context context, List list) {
        super(context, R.layout.mine_reward_detail_item, list);
        this.activity = activity;
    }

    @Override
    protected void convert(ViewHolder holder, AccountRecord record) {
        // Any other operate type sets neither the flow label nor the amount, so those two views
        // are not written by this call.
        if (record.getOperateType() == OperateType.commission) {
            holder.setText(R.id.tv_reward_detail_balance_flow, R.string.reward_detail_balance_flow_in_desc);
            holder.setText(R.id.tv_reward_detail_amount, "+" + record.getAmount());
        } else if (record.getOperateType() == OperateType.withdraw) {
            holder.setText(R.id.tv_reward_detail_balance_flow, R.string.reward_detail_balance_flow_out_desc);
            holder.setText(R.id.tv_reward_detail_amount, "-" + record.getAmount());
        }
        // The balance is passed as the single argument of the profit_total_amount format string.
        holder.setText(R.id.tv_reward_detail_balance, activity.getString(R.string.profit_total_amount, record.getBalance()));
        // Operate time is taken as seconds and multiplied by 1000 to get milliseconds before
        // formatting; for example 1,700,000,000 becomes 1,700,000,000,000. The long literal makes
        // the product a long, so it cannot overflow even if the time is an int.
        holder.setText(R.id.tv_reward_detail_time, ByteFormatUtil.dateFormatShort(record.getOperateTime() * 1000L));
        OperationStatus status = record.getStatus();
        // Switching on a null status throws NullPointerException, and any value not listed falls
        // to default, leaving the status text unset.
        switch (status) {
            case none:
                holder.setText(R.id.tv_reward_detail_status, R.string.operation_status_none);
                break;
            case verifying:
                holder.setText(R.id.tv_reward_detail_status, R.string.operation_status_verifying);
                break;
            case verified:
                holder.setText(R.id.tv_reward_detail_status, R.string.operation_status_verified);
                break;
            case transfering:
                holder.setText(R.id.tv_reward_detail_status, R.string.operation_status_transfering);
                break;
            case success:
                holder.setText(R.id.tv_reward_detail_status, R.string.operation_status_success);
                break;
            case fail:
                holder.setText(R.id.tv_reward_detail_status, R.string.operation_status_fail);
                break;
            default:
                break;
        }
    }

}
