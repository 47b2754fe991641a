/*
 * Tests for order management: the status tabs of the order screen, paging of the all-orders list,
 * order detail reached by number or from a list, order search and the `HighlightUtils` span used
 * for the freight line. `tab()` selects a tab and finds its fragment by the pager's tag, and
 * `statuses()` lists each row's status so a tab's filter can be checked. The tests reach the
 * screens through `GoodsTest`'s `openFromMenu`, `action` and `search` helpers and through
 * `IntentNavigator`. `text()` reads a TextView by id under a view or an activity's decor view.
 */
package com.valmerex.TutwoStoreAffiliate;

import android.app.Activity;
import android.graphics.Color;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ixvibex.lib.base.AutoLoadListComponent;
import com.ixvibex.lib.content.BaseFragment;
import com.valmerex.TutwoStoreAffiliate.activity.SearchActivity;
import com.valmerex.TutwoStoreAffiliate.activity.main.MainActivity;
import com.valmerex.TutwoStoreAffiliate.activity.manage.ManageOrderActivity;
import com.valmerex.TutwoStoreAffiliate.activity.manage.OrderDetailActivity;
import com.valmerex.TutwoStoreAffiliate.helper.HighlightUtils;
import com.valmerex.TutwoStoreAffiliate.helper.IntentNavigator;
import com.valmerex.TutwoStoreAffiliate.model.order.OrderInfo;
import com.valmerex.TutwoStoreAffiliate.widget.GoodsInfoView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static com.valmerex.TutwoStoreAffiliate.GoodsTest.action;
import static com.valmerex.TutwoStoreAffiliate.GoodsTest.openFromMenu;
import static com.valmerex.TutwoStoreAffiliate.GoodsTest.search;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OrderTest extends AppTestBase {

    /** The fragment of the order tab `tab`, once the user has selected the tab. */
    static BaseFragment tab(ManageOrderActivity screen, int tab) {
        ((TabLayout) screen.findViewById(R.id.activity_base_viewpager_tablayout)).getTabAt(tab).select();
        // Idling lets the pager create and attach the selected fragment before it is looked up by
        // tag.
        shadowOf(Looper.getMainLooper()).idle();
        // "android:switcher:<pager id>:<position>" is the tag FragmentPagerAdapter gives its
        // fragments, so the position here is the tab index.
        return (BaseFragment) screen.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.activity_base_viewpager_pager + ":" + tab);
    }

    static List<String> statuses(ListView list) {
        List<String> statuses = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // The cast requires every adapter item to be an OrderInfo; statuses keep the list's
            // row order.
            statuses.add(((OrderInfo) list.getAdapter().getItem(i)).getStatus());
        }
        return statuses;
    }

    @Test
    public void eachStatusTabListsOnlyItsStatusAndPages() throws Exception {
        ManageOrderActivity screen = openFromMenu(1, ManageOrderActivity.class);
        // Tab i + 1 holds status tabs[i]; for example tab 2 must show four "paid" orders. Tab 0 is
        // all orders.
        String[] tabs = {"nopay", "paid", "sent", "completed"};
        for (int i = 0; i < tabs.length; i++) {
            // The order list reuses the `message_list` id.
            ListView list = (ListView) tab(screen, i + 1).getView().findViewById(R.id.message_list);
            waitFor(() -> list.getAdapter().getCount() == 4);
            assertEquals(List.of(tabs[i], tabs[i], tabs[i], tabs[i]), statuses(list));
        }
        BaseFragment all = tab(screen, 0);
        ListView list = (ListView) all.getView().findViewById(R.id.message_list);
        waitFor(() -> list.getAdapter().getCount() == 20);
        // Scrolled to its end, the list loads the next page.
        list.setSelection(19);
        shadowOf(Looper.getMainLooper()).idle();
        ((AutoLoadListComponent) all.component).onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        waitFor(() -> list.getAdapter().getCount() == 22);
        // Item 21 is the second order of page two (20 + 2 rows).
        assertEquals("TW202611190022", ((OrderInfo) list.getAdapter().getItem(21)).getId());

        // Row 1 of all orders is order TW202612090002, whose detail must show that number.
        shadowOf(list).performItemClick(1);
        OrderDetailActivity detail = next(OrderDetailActivity.class);
        assertEquals("TW202612090002", ((TextView) detail.findViewById(R.id.tv_order_number)).getText().toString());

        // Today's orders on the main screen open all orders; "is_done_order" opens the last tab.
        MainActivity main = show(MainActivity.class);
        main.findViewById(R.id.today_order_btn_layout).performClick();
        next(ManageOrderActivity.class);
        IntentNavigator.go2ManageOrder(main, true);
        ManageOrderActivity done = next(ManageOrderActivity.class);
        // With `true`, the order screen opens on pager item 4, the last of five tabs (all plus
        // four statuses).
        assertEquals(4, ((ViewPager) done.findViewById(R.id.activity_base_viewpager_pager)).getCurrentItem());
    }

    @Test
    public void orderDetailByNumberShowsTheOrderWithTheFreightHighlighted() throws Exception {
        LoginTest.logIn();
        // The application context is used as the starting point, and the detail screen loads the
        // order by its number.
        IntentNavigator.go2OrderDetail(RuntimeEnvironment.getApplication(), "TW202612090002");
        OrderDetailActivity detail = next(OrderDetailActivity.class);
        TextView number = (TextView) detail.findViewById(R.id.tv_order_number);
        waitFor(() -> "TW202612090002".equals(number.getText().toString()));
        assertEquals("Paid", text(detail, R.id.tv_order_status));
        assertEquals("Zhao Lei", text(detail, R.id.tv_buyer_name));
        assertEquals("zhaolei", text(detail, R.id.tv_buyer_nick_name));
        assertEquals("13722223333", text(detail, R.id.tv_phone));
        assertEquals("88 River Road, Suzhou", text(detail, R.id.tv_address));
        assertEquals("Alipay", text(detail, R.id.tv_pay_type));
        // Detail totals use two decimals ("¥577.00"), while goods rows below use one ("¥59.0").
        assertEquals("¥577.00", text(detail, R.id.tv_goods_price));
        assertEquals("¥57.70", text(detail, R.id.tv_commission));
        // Only the date prefix is checked, so the time-of-day format doesn't matter.
        assertTrue(text(detail, R.id.tv_order_time).startsWith("2026-12-09"));

        LinearLayout goods = (LinearLayout) detail.findViewById(R.id.ll_goods);
        // The detail lists three goods rows; the first one checked is a pillow bought twice.
        assertEquals(3, goods.getChildCount());
        GoodsInfoView pillow = (GoodsInfoView) goods.getChildAt(0);
        assertEquals("Travel neck pillow", text(pillow, R.id.title));
        assertEquals("¥59.0", text(pillow, R.id.price));
        assertEquals("× 2", text(pillow, R.id.number));

        Spanned freight = (Spanned) ((TextView) detail.findViewById(R.id.freight_goods_name)).getText();
        assertEquals("Shipping: Free", freight.toString());
        ForegroundColorSpan span = freight.getSpans(0, freight.length(), ForegroundColorSpan.class)[0];
        // "Shipping: " is 10 characters, so the colour span covers "Free" from 10 to 14.
        assertEquals(10, freight.getSpanStart(span));
        assertEquals(14, freight.getSpanEnd(span));
    }

    static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    @Test
    public void orderSearchListsMatchingOrdersAndOpensTheirDetail() throws Exception {
        ManageOrderActivity screen = openFromMenu(1, ManageOrderActivity.class);
        action(screen, 0);
        SearchActivity search = next(SearchActivity.class);
        search(search, "suitcase");
        ListView results = (ListView) search.findViewById(R.id.lv_result);
        // Searching "suitcase" returns four orders, the first being TW202612090002.
        waitFor(() -> results.getAdapter().getCount() == 4);
        assertEquals("TW202612090002", ((OrderInfo) results.getAdapter().getItem(0)).getId());
        shadowOf(results).performItemClick(3);
        OrderDetailActivity detail = next(OrderDetailActivity.class);
        // The decor-view lookup returns the first view with id `title`, which is the first goods
        // row of the opened order.
        assertEquals("Check-in suitcase 26 inch", text(detail, R.id.title));
    }

    @Test
    public void highlightColoursTheFirstOccurrenceOfThePartOnly() {
        Spanned text = HighlightUtils.getHighLightString("Free or not Free", "Free", Color.RED);
        ForegroundColorSpan[] spans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        // "Free" occurs at 0 and 12, but only one span exists, at 0 to 4, so later occurrences
        // stay plain.
        assertEquals(1, spans.length);
        assertEquals(0, text.getSpanStart(spans[0]));
        assertEquals(4, text.getSpanEnd(spans[0]));
        // A part that is absent, empty or null leaves the text unchanged and adds no span of any
        // type.
        for (String absent : new String[]{"Paid", "", null}) {
            Spanned plain = HighlightUtils.getHighLightString("Shipping: Free", absent, Color.RED);
            assertEquals("Shipping: Free", plain.toString());
            assertEquals(0, plain.getSpans(0, plain.length(), Object.class).length);
        }
    }
}
