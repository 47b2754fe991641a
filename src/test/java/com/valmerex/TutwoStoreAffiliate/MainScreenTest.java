/*
 * Tests for the main screen reached after `LoginTest.logIn()`: the figures and grid subtitles it
 * shows, the screens its buttons and action items open, the message list's paging, refresh and
 * mark-as-read, and push handling through `XGPushManager` and `PushHelper`. Launches are checked
 * through `started()`, which drains the main looper and takes the next intent recorded by
 * Robolectric's shadow application. Each call consumes one intent, so tests call it once per
 * expected launch, and a null result means nothing else was started. Unread message counts are
 * read back from the stub server with `MessageApi.newCount`.
 */
package com.valmerex.TutwoStoreAffiliate;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.tencent.android.tpush.XGPushManager;
import com.valmerex.TutwoStoreAffiliate.activity.InnerWebViewActivity;
import com.valmerex.TutwoStoreAffiliate.activity.main.MainActivity;
import com.valmerex.TutwoStoreAffiliate.activity.main.MessageListActivity;
import com.valmerex.TutwoStoreAffiliate.activity.manage.GoodsDetailActivity;
import com.valmerex.TutwoStoreAffiliate.activity.manage.ManageGoodsActivity;
import com.valmerex.TutwoStoreAffiliate.activity.manage.ManageOrderActivity;
import com.valmerex.TutwoStoreAffiliate.activity.manage.OrderDetailActivity;
import com.valmerex.TutwoStoreAffiliate.activity.manage.TutwoWareHouseActivity;
import com.valmerex.TutwoStoreAffiliate.activity.reward.RewardDetailActivity;
import com.valmerex.TutwoStoreAffiliate.activity.setting.SettingActivity;
import com.valmerex.TutwoStoreAffiliate.activity.setting.SettingAdditionActivity;
import com.valmerex.TutwoStoreAffiliate.helper.PushHelper;
import com.valmerex.TutwoStoreAffiliate.service.UpdateService;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import stubs.MessageApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainScreenTest extends AppTestBase {

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity screen, int id) {
        // The Activity overload searches the whole decor view, so ids in the action bar are found
        // as well.
        return text(screen.getWindow().getDecorView(), id);
    }

    private static Intent started() {
        // Idling first lets a click's posted `startActivity` happen before the recorded intent is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    /** The main screen's action items: the message icon on the left, settings on the right. */
    private static View actionItem(MainActivity main, int side) {
        // `side` is the id of an action-bar container; its first child is the item's view, which
        // can be clicked or searched.
        return ((ViewGroup) main.findViewById(side)).getChildAt(0);
    }

    @Test
    public void mainShowsTheSeededFiguresSubtitlesAndMessageMark() throws Exception {
        MainActivity main = LoginTest.logIn();
        // The view with id `home_user_photo` holds the shop name here. Waiting for both it and the
        // order count ensures the shop info has arrived before the other figures are read.
        waitFor(() -> text(main, R.id.home_user_photo).equals("Ming's Outdoor Shop")
                && text(main, R.id.today_order_count).equals("3"));
        // Income and sales totals appear as plain float strings, with one decimal even for whole
        // numbers ("2310.0").
        assertEquals("36.8", text(main, R.id.today_income_value));
        assertEquals("2310.0", text(main, R.id.total_sale_value));
        GridView grid = (GridView) main.findViewById(R.id.home_gridview);
        // Passing a null convertView makes the adapter build a fresh cell. Cell 0 carries the
        // goods count hint and cell 1 the pending-orders hint.
        assertEquals("4 goods in store", text(grid.getAdapter().getView(0, null, grid), R.id.home_menu_hint));
        assertEquals("2 orders to handle", text(grid.getAdapter().getView(1, null, grid), R.id.home_menu_hint));
        // A cell that showed the warehouse, which has no subtitle, shows the goods' one again.
        View cell = grid.getAdapter().getView(2, null, grid);
        // Cell 2 (the warehouse) hides its hint. Recycling that cell for position 0 must make the
        // hint visible again, so the adapter has to reset visibility and not only the text.
        assertEquals(View.GONE, cell.findViewById(R.id.home_menu_hint).getVisibility());
        assertEquals(View.VISIBLE, grid.getAdapter().getView(0, cell, grid).findViewById(R.id.home_menu_hint).getVisibility());
        waitFor(() -> actionItem(main, R.id.layout_actionbar_left_ll).findViewById(R.id.layout_actionbar_item_notify_imv)
                .getVisibility() == View.VISIBLE);
        // The update check is scheduled every six hours.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) main.getSystemService(
                Activity.ALARM_SERVICE)).getNextScheduledAlarm();
        // 6 × 60 × 60 × 1000 = 21,600,000 ms, a repeating interval of six hours.
        assertEquals(6 * 60 * 60 * 1000L, alarm.getIntervalMs());
        // The alarm's PendingIntent must target UpdateService, read back from the intent the
        // shadow saved.
        assertEquals(UpdateService.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void mainItemsOpenTheirScreens() throws Exception {
        MainActivity main = LoginTest.logIn();
        GridView grid = (GridView) main.findViewById(R.id.home_gridview);
        // `performItemClick` takes the grid position: 0 opens goods management and 2 the
        // warehouse.
        grid.performItemClick(null, 0, 0);
        next(ManageGoodsActivity.class);
        grid.performItemClick(null, 2, 2);
        assertOpens(TutwoWareHouseActivity.class, started());
        main.findViewById(R.id.today_order_btn_layout).performClick();
        assertOpens(ManageOrderActivity.class, started());
        main.findViewById(R.id.mine_store_name).performClick();
        assertOpens(SettingAdditionActivity.class, started());
        // The shop URL loads after login, and the store-view click passes it as the `url` extra,
        // so the test waits for it first.
        waitFor(() -> AppDataManager.getInstance(main).getShopInfo().getUrl() != null);
        main.findViewById(R.id.store_see_btn).performClick();
        Intent web = started();
        assertOpens(InnerWebViewActivity.class, web);
        assertEquals("http://shop.example/s/10001", web.getStringExtra("url"));
        main.findViewById(R.id.store_share_btn).performClick();
        // Sharing starts a chooser, and the real ACTION_SEND intent is wrapped in its
        // EXTRA_INTENT. Its text must end with the shop URL.
        Intent share = started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("http://shop.example/s/10001"));
        actionItem(main, R.id.layout_actionbar_left_ll).performClick();
        assertOpens(MessageListActivity.class, started());
        actionItem(main, R.id.layout_actionbar_right_ll).performClick();
        assertOpens(SettingActivity.class, started());
    }

    @Test
    public void messagesLoadPageRefreshAndMarkReadOnTap() throws Exception {
        actionItem(LoginTest.logIn(), R.id.layout_actionbar_left_ll).performClick();
        MessageListActivity messages = next(MessageListActivity.class);
        ListView list = (ListView) messages.findViewById(R.id.message_list);
        // The first page holds 20 messages.
        waitFor(() -> list.getAdapter().getCount() == 20);
        // Scrolled to the end, the next page comes.
        list.setSelection(19);
        // Idling lays out the list at the new selection before the scroll handler checks whether
        // the end is reached.
        shadowOf(Looper.getMainLooper()).idle();
        ((AbsListView.OnScrollListener) messages.component).onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        // The second page adds 2 messages (20 + 2 = 22); the last one, at index 21, is the oldest.
        waitFor(() -> list.getAdapter().getCount() == 22);
        assertEquals("Store created", text(list.getAdapter().getView(21, null, list), R.id.message_title));
        // Pull to refresh loads the first page again.
        ((android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener) messages.component).onRefresh();
        // A refresh replaces the list with the first page, so the count drops back from 22 to 20
        // rather than growing.
        waitFor(() -> list.getAdapter().getCount() == 20);
        // The newest message tells of a new order: a tap marks it read and opens the order.
        assertEquals(5, MessageApi.newCount(server, "10001"));
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        TextView number = (TextView) next(OrderDetailActivity.class).findViewById(R.id.tv_order_number);
        waitFor(() -> "TW202612090002".equals(number.getText().toString()));
        waitFor(() -> MessageApi.newCount(server, "10001") == 4);
    }

    @Test
    public void notificationClickOpensItsTarget() throws Exception {
        // The notification's custom content names the action and its target id. Opening goods
        // detail from the application context needs FLAG_ACTIVITY_NEW_TASK, because a non-activity
        // context can't start an activity without it.
        XGPushManager.clickNotification(RuntimeEnvironment.getApplication(),
                new JSONObject().fluentPut("action", "goods").fluentPut("actioncontent", "g1003").toJSONString());
        Intent goods = started();
        assertOpens(GoodsDetailActivity.class, goods);
        assertEquals("g1003", goods.getStringExtra("goods_id"));
        assertTrue((goods.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void dealPushResultOpensWhatTheTypeNames() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        // Each push type maps to one screen: `message` opens the list, `url` the web page with the
        // content as `url`, `order` the order detail, `repo` the warehouse and `accountoperation`
        // the reward detail.
        PushHelper.dealPushResult(app, "message", "");
        assertOpens(MessageListActivity.class, started());
        PushHelper.dealPushResult(app, "url", "http://shop.example/notice/tips");
        assertEquals("http://shop.example/notice/tips", started().getStringExtra("url"));
        PushHelper.dealPushResult(app, "order", "TW202612080003");
        assertOpens(OrderDetailActivity.class, started());
        PushHelper.dealPushResult(app, "repo", "");
        assertOpens(TutwoWareHouseActivity.class, started());
        PushHelper.dealPushResult(app, "accountoperation", "");
        assertOpens(RewardDetailActivity.class, started());
        // Unknown or missing types, targets without their id, and plain messages on the list
        // itself open nothing.
        PushHelper.dealPushResult(app, "coupon", "c1");
        PushHelper.dealPushResult(app, "", "");
        PushHelper.dealPushResult(app, null, null);
        PushHelper.dealPushResult(app, "goods", "");
        PushHelper.dealPushResult(app, "url", "");
        // One null check covers all five calls above, since any launch among them would leave an
        // intent queued.
        assertNull(started());
        MessageListActivity messages = show(MessageListActivity.class);
        // This call drains whatever the list screen's own launch queued, so the null check below
        // concerns only the push call.
        started();
        // With the message list itself as context, a `message` push starts nothing.
        PushHelper.dealPushResult(messages, "message", "");
        assertNull(started());
    }
}
