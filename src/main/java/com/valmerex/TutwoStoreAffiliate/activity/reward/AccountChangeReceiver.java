/*
 * Listens for broadcasts and, when the action equals the user-account action string, asks the
 * owning reward activity to redraw its account info; any other action is ignored.
 */
package com.valmerex.TutwoStoreAffiliate.activity.reward;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class AccountChangeReceiver extends BroadcastReceiver {

    final MineRewardActivity activity;

    AccountChangeReceiver(MineRewardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if ("com.valmerex.TutwoStoreAffiliate.ACTION_GET_USER_ACCOUNT".equals(action)) {
            activity.showAccountInfo();
        }
    }

}
