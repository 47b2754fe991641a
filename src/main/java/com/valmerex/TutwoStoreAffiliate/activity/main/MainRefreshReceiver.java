/*
 * Forwards the two refresh broadcasts registered in MainActivity.createComponent to that activity:
 * the account action reruns refreshAccountInfo and the shop action reruns refreshShopInfo.
 */
package com.valmerex.TutwoStoreAffiliate.activity.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class MainRefreshReceiver extends BroadcastReceiver {
    final MainActivity activity;

    MainRefreshReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // The two checks are independent and exact, so an intent with any other action, or with
        // none, changes nothing.
        if ("com.valmerex.TutwoStoreAffiliate.ACTION_GET_USER_ACCOUNT".equals(action)) {
            activity.refreshAccountInfo();
        }
        if ("com.valmerex.TutwoStoreAffiliate.ACTION_GET_SHOP_INFO".equals(action)) {
            activity.refreshShopInfo();
        }
    }
}
