/*
 * Builds intents for the app's screens and hands them to NavigationUtils to start. Data for each
 * target screen travels as intent extras under string keys, so the receiving activity must read
 * the same key names written here. Several methods add FLAG_ACTIVITY_NEW_TASK, which Android
 * requires when starting an activity from a context that is not an Activity. The login and main
 * entry points also clear the task, so the new screen becomes the only one left. The ForResult
 * variants take an Activity because the result comes back to that Activity's onActivityResult
 * under the given requestCode.
 */
package com.valmerex.TutwoStoreAffiliate.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.valmerex.TutwoStoreAffiliate.activity.InnerWebViewActivity;
import com.valmerex.TutwoStoreAffiliate.activity.SearchActivity;
import com.valmerex.TutwoStoreAffiliate.activity.UpdateActivity;
import com.valmerex.TutwoStoreAffiliate.activity.main.MainActivity;
import com.valmerex.TutwoStoreAffiliate.activity.main.MessageListActivity;
import com.valmerex.TutwoStoreAffiliate.activity.manage.GoodsDetailActivity;
import com.valmerex.TutwoStoreAffiliate.activity.manage.ManageGoodsActivity;
import com.valmerex.TutwoStoreAffiliate.activity.manage.ManageOrderActivity;
import com.valmerex.TutwoStoreAffiliate.activity.manage.OrderDetailActivity;
import com.valmerex.TutwoStoreAffiliate.activity.manage.TutwoWareHouseActivity;
import com.valmerex.TutwoStoreAffiliate.activity.reward.AddBankCardActivity;
import com.valmerex.TutwoStoreAffiliate.activity.reward.BankCardActivity;
import com.valmerex.TutwoStoreAffiliate.activity.reward.MineRewardActivity;
import com.valmerex.TutwoStoreAffiliate.activity.reward.RewardDetailActivity;
import com.valmerex.TutwoStoreAffiliate.activity.reward.WithdrawAmountActivity;
import com.valmerex.TutwoStoreAffiliate.activity.setting.ModifyStoreNameActivity;
import com.valmerex.TutwoStoreAffiliate.activity.setting.SettingAdditionActivity;
import com.valmerex.TutwoStoreAffiliate.activity.setting.StoreQCodeActivity;
import com.valmerex.TutwoStoreAffiliate.activity.user.FindPasswordActivity;
import com.valmerex.TutwoStoreAffiliate.activity.user.LoginActivity;
import com.valmerex.TutwoStoreAffiliate.activity.user.RegisterActivity;
import com.valmerex.TutwoStoreAffiliate.enums.store.SearchType;
import com.valmerex.TutwoStoreAffiliate.model.UpdateInfo;
import com.valmerex.TutwoStoreAffiliate.model.goods.GoodsInfo;
import com.valmerex.TutwoStoreAffiliate.model.order.OrderInfo;
import com.ixvibex.lib.util.NavigationUtils;

public class IntentNavigator {

    /**
     * Needs an Activity rather than a Context because only an Activity can receive the result,
     * which arrives under requestCode.
     */
    public static void go2AddBankCardForResult(Activity activity, int requestCode) {
        Intent targetIntent = new Intent(activity, AddBankCardActivity.class);
        NavigationUtils.go2ActivityForResult(activity, targetIntent, requestCode, true);
    }

    public static void go2BankCard(Context context) {
        Intent targetIntent = new Intent(context, BankCardActivity.class);
        NavigationUtils.go2Activity(context, targetIntent, true);
    }

    /**
     * Opens the same screen as go2BankCard, but with is_choose_bank set to true and started for a
     * result, so BankCardActivity can reply to the caller under requestCode.
     */
    public static void go2BankCardForChoose(Activity activity, int requestCode) {
        Intent targetIntent = new Intent(activity, BankCardActivity.class);
        targetIntent.putExtra("is_choose_bank", true);
        NavigationUtils.go2ActivityForResult(activity, targetIntent, requestCode, true);
    }

    public static void go2CallFrame(Context context, String phoneNumber) {
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call.
        // The number is concatenated as given, so a null argument becomes "tel:null".
        Intent targetIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        // NEW_TASK is needed when context is not an Activity.
        targetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(targetIntent);
    }

    public static void go2ExternalWeb(Context context, String url) {
        Uri uri = Uri.parse(url);
        // An implicit intent: the system picks whichever installed app handles the URL's scheme,
        // unlike go2InnerWeb, which stays inside the app.
        Intent targetIntent = new Intent(Intent.ACTION_VIEW, uri);
        NavigationUtils.go2Activity(context, targetIntent, false);
    }

    public static void go2FindPassword(Context context) {
        Intent targetIntent = new Intent(context, FindPasswordActivity.class);
        NavigationUtils.go2Activity(context, targetIntent, true);
    }

    /**
     * Passes the whole GoodsInfo object under goods_info, while the String overload passes only
     * goods_id, so GoodsDetailActivity can be opened with either extra.
     */
    public static void go2GoodsDetail(Context context, GoodsInfo goodsInfo) {
        Intent targetIntent = new Intent(context, GoodsDetailActivity.class);
        targetIntent.putExtra("goods_info", goodsInfo);
        NavigationUtils.go2Activity(context, targetIntent, true);
    }

    public static void go2GoodsDetail(Context context, String goodsId) {
        Intent targetIntent = new Intent(context, GoodsDetailActivity.class);
        // NEW_TASK lets this overload be started from a context that is not an Activity.
        targetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        targetIntent.putExtra("goods_id", goodsId);
        NavigationUtils.go2Activity(context, targetIntent, true);
    }

    public static void go2InnerWeb(Context context, String url) {
        Intent targetIntent = new Intent(context, InnerWebViewActivity.class);
        // The URL is loaded by the app's own InnerWebViewActivity, read from the "url" extra.
        targetIntent.putExtra("url", url);
        NavigationUtils.go2Activity(context, targetIntent, true);
    }

    public static void go2Login(Context context) {
        Intent targetIntent = new Intent(context, LoginActivity.class);
        // CLEAR_TASK with NEW_TASK drops the whole back stack so back
        // from login leaves the app.
        targetIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        targetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        NavigationUtils.go2Activity(context, targetIntent, true);
    }

    /**
     * Same as go2Main(context, false). CLEAR_TASK with NEW_TASK finishes every activity in the
     * task, so MainActivity becomes its root and back leaves the app.
     */
    public static final void go2Main(Context context) {
        Intent targetIntent = new Intent(context, MainActivity.class);
        targetIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        targetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The extra is always written, so MainActivity receives an explicit false rather than a
        // missing key.
        targetIntent.putExtra("is_refresh_main", false);
        NavigationUtils.go2Activity(context, targetIntent, false);
    }

    public static final void go2Main(Context context, boolean isRefreshMain) {
        Intent targetIntent = new Intent(context, MainActivity.class);
        targetIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        targetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        targetIntent.putExtra("is_refresh_main", isRefreshMain);
        NavigationUtils.go2Activity(context, targetIntent, false);
    }

    public static void go2ManageGoods(Context context) {
        Intent targetIntent = new Intent(context, ManageGoodsActivity.class);
        NavigationUtils.go2Activity(context, targetIntent, true);
    }

    public static void go2ManageOrder(Context context) {
        Intent targetIntent = new Intent(context, ManageOrderActivity.class);
        NavigationUtils.go2Activity(context, targetIntent, true);
    }

    /**
     * The no-argument overload omits is_done_order, so ManageOrderActivity then falls back to
     * whatever default it reads.
     */
    public static void go2ManageOrder(Context context, boolean isDoneOrder) {
        Intent targetIntent = new Intent(context, ManageOrderActivity.class);
        targetIntent.putExtra("is_done_order", isDoneOrder);
        NavigationUtils.go2Activity(context, targetIntent, true);
    }

    public static void go2MessageList(Context context) {
        Intent targetIntent = new Intent(context, MessageListActivity.class);
        NavigationUtils.go2Activity(context, targetIntent, true);
    }

    public static void go2MineReward(Context context) {
        Intent targetIntent = new Intent(context, MineRewardActivity.class);
        NavigationUtils.go2Activity(context, targetIntent, true);
    }

    public static void go2ModifyStoreName(Context context) {
        Intent targetIntent = new Intent(context, ModifyStoreNameActivity.class);
        NavigationUtils.go2Activity(context, targetIntent, true);
    }

    public static void go2OrderDetail(Context context, OrderInfo orderInfo) {
        Intent targetIntent = new Intent(context, OrderDetailActivity.class);
        targetIntent.putExtra("order_info", orderInfo);
        NavigationUtils.go2Activity(context, targetIntent, true);
    }

    public static void go2OrderDetail(Context context, String orderId) {
        Intent targetIntent = new Intent(context, OrderDetailActivity.class);
        // Like the id-based go2GoodsDetail: NEW_TASK so it can start from a context that is not an
        // Activity, with only order_id sent instead of a full OrderInfo.
        targetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        targetIntent.putExtra("order_id", orderId);
        NavigationUtils.go2Activity(context, targetIntent, true);
    }

    public static void go2Register(Context context) {
        Intent targetIntent = new Intent(context, RegisterActivity.class);
        NavigationUtils.go2Activity(context, targetIntent, true);
    }

    public static void go2RewardDetail(Context context) {
        Intent targetIntent = new Intent(context, RewardDetailActivity.class);
        NavigationUtils.go2Activity(context, targetIntent, true);
    }

    public static void go2Search(Context context, SearchType searchType) {
        Intent targetIntent = new Intent(context, SearchActivity.class);
        // The enum travels as its constant name, so the receiver can rebuild it with
        // SearchType.valueOf, and renaming a constant changes the value sent.
        targetIntent.putExtra("search_type", searchType.name());
        NavigationUtils.go2Activity(context, targetIntent, true);
    }

    public static void go2SettingAddition(Context context, int settingLable) {
        Intent targetIntent = new Intent(context, SettingAdditionActivity.class);
        // The key is spelled "setting_tab_lable" and must match exactly where
        // SettingAdditionActivity reads it.
        targetIntent.putExtra("setting_tab_lable", settingLable);
        NavigationUtils.go2Activity(context, targetIntent, true);
    }

    public static void go2StoreQCode(Context context) {
        Intent targetIntent = new Intent(context, StoreQCodeActivity.class);
        NavigationUtils.go2Activity(context, targetIntent, false);
    }

    public static void go2TutwoWareHouse(Context context) {
        Intent targetIntent = new Intent(context, TutwoWareHouseActivity.class);
        targetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        NavigationUtils.go2Activity(context, targetIntent, true);
    }

    public static void go2TutwoWareHouse(Context context, int pager) {
        Intent targetIntent = new Intent(context, TutwoWareHouseActivity.class);
        targetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The page index travels under "position"; the overload without pager leaves this extra
        // out.
        targetIntent.putExtra("position", pager);
        NavigationUtils.go2Activity(context, targetIntent, true);
    }

    public static void go2WithdrawAmount(Context context) {
        Intent targetIntent = new Intent(context, WithdrawAmountActivity.class);
        NavigationUtils.go2Activity(context, targetIntent, true);
    }

    public static void startAppUpdateActivity(Context context, UpdateInfo updateInfo) {
        Intent targetIntent = new Intent(context, UpdateActivity.class);
        targetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // With REORDER_TO_FRONT a running update screen is brought forward
        // instead of stacked again.
        targetIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // The UpdateInfo rides along so the update screen, whether new or reordered to the front,
        // gets the latest details.
        targetIntent.putExtra("update_info", updateInfo);
        NavigationUtils.go2Activity(context, targetIntent, false);
    }

}
