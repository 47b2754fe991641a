/*
 * End-to-end Robolectric tests of the goods screens, run against the test store API server:
 * managing goods on sale and off sale, batch editing, the warehouse of goods not yet in the store,
 * the goods detail, and search. Each test logs in through LoginTest, opens a screen from the main
 * menu or directly, and drives it by clicking views and stepping the main looper. The static
 * helpers find a tab's list inside a tabbed layout, read goods names from its adapter, and wait
 * for lists and toasts that change only after server answers arrive. Every test starts from the
 * server's initial goods, because AppTestBase resets the singletons and starts a new server each
 * time.
 */
package com.valmerex.TutwoStoreAffiliate;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.valmerex.TutwoStoreAffiliate.activity.SearchActivity;
import com.valmerex.TutwoStoreAffiliate.activity.main.MainActivity;
import com.valmerex.TutwoStoreAffiliate.activity.manage.GoodsDetailActivity;
import com.valmerex.TutwoStoreAffiliate.activity.manage.ManageGoodsActivity;
import com.valmerex.TutwoStoreAffiliate.activity.manage.TutwoWareHouseActivity;
import com.valmerex.TutwoStoreAffiliate.helper.IntentNavigator;
import com.valmerex.TutwoStoreAffiliate.model.goods.GoodsInfo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class GoodsTest extends AppTestBase {

    /** Opens a screen from the main screen's menu (0 goods, 1 orders, 2 warehouse, 3 reward). */
    static <T extends Activity> T openFromMenu(int item, Class<T> type) throws Exception {
        // The login runs first. The menu click then starts the screen, and next() builds it from
        // the started intent.
        MainActivity main = LoginTest.logIn();
        shadowOf((AdapterView<?>) main.findViewById(R.id.home_gridview)).performItemClick(item);
        return next(type);
    }

    /** The list of page `page` of the tabbed layout shown at `index` in the screen's container. */
    static ListView list(Activity screen, int index, int page, int listId) {
        // Index 0 is the first tabbed layout in the container; index 1 is used only after the
        // category switcher adds another one.
        ViewGroup layout = (ViewGroup) ((ViewGroup) screen.findViewById(R.id.container)).getChildAt(index);
        ((TabLayout) layout.findViewById(R.id.activity_base_viewpager_tablayout)).getTabAt(page).select();
        // Selecting the tab and then idling lets the pager create that page before its view is
        // looked up by position.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = (ViewPager) layout.findViewById(R.id.activity_base_viewpager_pager);
        return (ListView) pager.getChildAt(page).findViewById(listId);
    }

    static List<String> names(ListView list) {
        List<String> names = new ArrayList<>();
        // Counts come from the adapter, not from the visible rows, so items that are not yet laid
        // out still appear.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.add(((GoodsInfo) list.getAdapter().getItem(i)).getName());
        }
        return names;
    }

    static void waitForNames(ListView list, String... names) throws InterruptedException {
        // Compares the whole list in order, so calling this with no names waits for the list to
        // become empty.
        waitFor(() -> names(list).equals(List.of(names)));
    }

    /** Clicks the view `viewId` in the list's row of the goods `name`. */
    static void clickInRow(ListView list, String name, int viewId) {
        // indexOf gives -1 for a missing name, so callers wait for the names before clicking.
        int position = names(list).indexOf(name);
        // The row is built through getView with no recycled view, so the click reaches whatever
        // listeners the adapter binds for that position.
        list.getAdapter().getView(position, null, list).findViewById(viewId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void waitForToast(String text) throws InterruptedException {
        // Only the latest toast is compared, so a stale toast with the same text would pass. In
        // these tests each expected text differs from the one checked just before it.
        waitFor(() -> text.equals(toast()));
    }

    @Test
    public void manageGoodsListsByStatusAndCategoryAndChangesEachGoods() throws Exception {
        ManageGoodsActivity screen = openFromMenu(0, ManageGoodsActivity.class);
        // Tab 0 of the first layout lists goods on sale; tab 1 lists goods off sale.
        ListView onSale = list(screen, 0, 0, R.id.goods_list);
        waitForNames(onSale, "Dome tent for two", "Trail backpack 40 L");

        // Taking a goods off sale moves it to the off-sale tab, where it joins the goods already
        // there.
        clickInRow(onSale, "Dome tent for two", R.id.btn_pulloff_goods);
        waitForToast("1 goods taken off sale");
        waitForNames(onSale, "Trail backpack 40 L");
        ListView offSale = list(screen, 0, 1, R.id.goods_list);
        waitForNames(offSale, "Dome tent for two", "Down sleeping bag");

        clickInRow(offSale, "Down sleeping bag", R.id.btn_putonline_goods);
        waitForToast("1 goods put on sale");
        // Removing takes the goods out of the store entirely, so it shows in neither tab.
        clickInRow(offSale, "Dome tent for two", R.id.btn_remove_goods);
        waitForToast("1 goods removed from your store");
        waitForNames(offSale);
        // The goods put on sale now appears in the on-sale list.
        waitForNames(onSale, "Down sleeping bag", "Trail backpack 40 L");

        clickInRow(onSale, "Trail backpack 40 L", R.id.btn_share_goods);
        // The row's share button starts a chooser rather than a target app directly.
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());

        // The travel goods come with the switcher.
        ViewGroup center = (ViewGroup) screen.findViewById(R.id.layout_actionbar_center_ll);
        ((ViewGroup) center.getChildAt(center.getChildCount() - 1)).getChildAt(1).performClick();
        // The switched-to category gets its own layout as the container's second child, hence
        // index 1.
        ListView travel = list(screen, 1, 0, R.id.goods_list);
        waitForNames(travel, "Carry-on suitcase 20 inch");
        shadowOf(travel).performItemClick(0);
        GoodsDetailActivity detail = next(GoodsDetailActivity.class);
        // When the detail is opened from an on-sale goods, its base action offers to take it off
        // sale.
        assertEquals("Take off sale", ((TextView) detail.findViewById(R.id.goods_base_op)).getText().toString());
        // The add button sits on the page below the list, not in a row, and leads to the
        // warehouse.
        click(((View) travel.getParent()).findViewById(R.id.add_goods_btn));
        next(TutwoWareHouseActivity.class);
    }

    /** Clicks the action bar's right action at `index`. */
    static void action(Activity screen, int index) {
        ((ViewGroup) screen.findViewById(R.id.layout_actionbar_right_ll)).getChildAt(index).performClick();
        // On these screens, index 0 opens search and index 1 switches to batch edit.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(View view) {
        // Idling runs the work the click handlers post, before the next assertion.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void batchEditNeedsASelectionAndSelectAllTakesEveryGoods() throws Exception {
        ManageGoodsActivity manage = openFromMenu(0, ManageGoodsActivity.class);
        ListView onSale = list(manage, 0, 0, R.id.goods_list);
        waitForNames(onSale, "Dome tent for two", "Trail backpack 40 L");
        // Batch edit shows the row check boxes and the page's batch buttons.
        action(manage, 1);
        View page = (View) onSale.getParent();
        // With nothing checked, both buttons toast synchronously, so toast() is read without
        // waiting.
        for (int button : new int[]{R.id.off_shelve_btn, R.id.remove_btn}) {
            click(page.findViewById(button));
            assertEquals("No goods selected", toast());
        }
        clickInRow(onSale, "Dome tent for two", R.id.cb_ms_enable_edit);
        clickInRow(onSale, "Trail backpack 40 L", R.id.cb_ms_enable_edit);
        click(page.findViewById(R.id.off_shelve_btn));
        waitForToast("2 goods taken off sale");
        waitForNames(onSale);
        ListView offSale = list(manage, 0, 1, R.id.goods_list);
        // Both goods taken off in the batch join Down sleeping bag in the off-sale tab.
        waitForNames(offSale, "Dome tent for two", "Trail backpack 40 L", "Down sleeping bag");
        clickInRow(offSale, "Down sleeping bag", R.id.cb_ms_enable_edit);
        // Only the checked goods is removed, which the count of one in the toast reflects.
        click(((View) offSale.getParent()).findViewById(R.id.remove_btn));
        waitForToast("1 goods removed from your store");
        waitForNames(offSale, "Dome tent for two", "Trail backpack 40 L");

        // The warehouse is built directly and relies on the session still held from the login.
        TutwoWareHouseActivity warehouse = show(TutwoWareHouseActivity.class);
        ListView all = list(warehouse, 0, 0, R.id.list_view);
        // Down sleeping bag, just removed from the store, now appears among the warehouse goods.
        waitForNames(all, "Family tent for four", "Day pack 20 L", "Down sleeping bag", "Summer sleeping bag");
        action(warehouse, 1);
        View bar = (View) all.getParent();
        click(bar.findViewById(R.id.add_btn));
        assertEquals("Please select goods first", toast());
        // Select all checks every listed goods, so the add reports all four.
        click(bar.findViewById(R.id.select_all_check_box));
        click(bar.findViewById(R.id.add_btn));
        waitForToast("4 goods added to your store");
    }

    @Test
    public void warehouseListsCategoriesAndAddsGoodsToTheStore() throws Exception {
        TutwoWareHouseActivity warehouse = openFromMenu(2, TutwoWareHouseActivity.class);
        // Tab 1 holds the tents; tab 0 lists every category.
        ListView tents = list(warehouse, 0, 1, R.id.list_view);
        waitForNames(tents, "Family tent for four");
        TabLayout tabs = (TabLayout) warehouse.findViewById(R.id.activity_base_viewpager_tablayout);
        assertEquals("Sleeping bags", tabs.getTabAt(3).getText().toString());

        // A goods added on its own leaves the tents list.
        clickInRow(tents, "Family tent for four", R.id.tv_back_to_repo);
        waitForToast("Added to your store");
        waitForNames(tents);
        // Added again with others, it fails alone and the rest count.
        ListView all = list(warehouse, 0, 0, R.id.list_view);
        // The all tab still lists the family tent after the add, so it can be picked a second
        // time.
        waitForNames(all, "Family tent for four", "Day pack 20 L", "Summer sleeping bag");
        action(warehouse, 1);
        clickInRow(all, "Family tent for four", R.id.cb_repo_enable_edit);
        clickInRow(all, "Day pack 20 L", R.id.cb_repo_enable_edit);
        click(((View) all.getParent()).findViewById(R.id.add_btn));
        // Of the two picked goods, only the day pack is new to the store, so the count is one.
        waitForToast("1 goods added to your store");

        ManageGoodsActivity manage = show(ManageGoodsActivity.class);
        // Goods added from the warehouse arrive in the store's off-sale tab.
        waitForNames(list(manage, 0, 1, R.id.goods_list), "Family tent for four", "Day pack 20 L", "Down sleeping bag");
        shadowOf(list(warehouse, 0, 0, R.id.list_view)).performItemClick(2);
        GoodsDetailActivity detail = next(GoodsDetailActivity.class);
        // A goods outside the store opens a detail whose manage action offers to add it.
        assertEquals("Add to store", ((TextView) detail.findViewById(R.id.goods_manage_op)).getText().toString());
    }

    @Test
    public void goodsDetailByIdDoesWhatItsButtonsName() throws Exception {
        LoginTest.logIn();
        // Opens the detail by goods id from the application context instead of from a list row.
        IntentNavigator.go2GoodsDetail(RuntimeEnvironment.getApplication(), "g1002");
        GoodsDetailActivity detail = next(GoodsDetailActivity.class);
        TextView base = (TextView) detail.findViewById(R.id.goods_base_op);
        TextView manage = (TextView) detail.findViewById(R.id.goods_manage_op);
        // The manage label appears only after the detail request answers. A goods outside the
        // store hides the base action.
        waitFor(() -> "Add to store".equals(manage.getText().toString()));
        assertEquals(View.GONE, base.getVisibility());
        // The web view loads the goods' page address taken from the answer.
        assertEquals("http://shop.example/goods/g1002", shadowOf((WebView) detail.findViewById(R.id.goods_web)).getLastLoadedUrl());

        // Each click waits for its toast and the labels follow the new state: added goods are off
        // sale, so the base action first offers to put it on sale, then to take it off sale.
        click(manage);
        waitForToast("Added to your store");
        assertEquals("Put on sale", base.getText().toString());
        click(base);
        waitForToast("1 goods put on sale");
        assertEquals("Take off sale", base.getText().toString());
        click(base);
        waitForToast("1 goods taken off sale");
        click(manage);
        waitForToast("1 goods removed from your store");
        // Once the goods is removed, the manage action offers to add it again.
        assertEquals("Add to store", manage.getText().toString());

        click(detail.findViewById(R.id.goods_detail_share_icon));
        // The chooser is started from the detail activity, so it is read from that activity's
        // shadow.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(detail).getNextStartedActivity().getAction());
    }

    @Test
    public void goodsDetailToastsTheServerStatusWhenARequestFails() throws Exception {
        ManageGoodsActivity screen = openFromMenu(0, ManageGoodsActivity.class);
        ListView onSale = list(screen, 0, 0, R.id.goods_list);
        waitForNames(onSale, "Dome tent for two", "Trail backpack 40 L");
        shadowOf(onSale).performItemClick(0);
        GoodsDetailActivity detail = next(GoodsDetailActivity.class);
        // Removed from the list meanwhile, the goods can no longer be taken off sale.
        clickInRow(onSale, "Dome tent for two", R.id.btn_remove_goods);
        waitForToast("1 goods removed from your store");
        click(detail.findViewById(R.id.goods_base_op));
        // The server's refusal reaches the user as a toast naming the goods. The label stays
        // unchanged because the goods' state did not change.
        waitForToast("Dome tent for two is not in your store");
        assertEquals("Take off sale", ((TextView) detail.findViewById(R.id.goods_base_op)).getText().toString());
    }

    /** Types the keyword in the search screen's action bar and presses the keyboard's search. */
    static void search(SearchActivity screen, String keyword) {
        EditText edit = (EditText) screen.findViewById(R.id.layout_actionbar_search_edt);
        edit.setText(keyword);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void searchListsMatchingGoodsAndKeepsTheKeywords() throws Exception {
        ManageGoodsActivity manage = openFromMenu(0, ManageGoodsActivity.class);
        action(manage, 0);
        SearchActivity search = next(SearchActivity.class);
        ListView results = (ListView) search.findViewById(R.id.lv_result);
        search(search, "");
        // An empty keyword runs no search and keeps the result list hidden.
        assertEquals(View.GONE, results.getVisibility());
        search(search, "bag");
        // Matching ignores case: TENT finds Dome tent for two. Searching for bag among the store's
        // goods finds Down sleeping bag.
        search(search, "TENT");
        waitForNames(results, "Dome tent for two");
        shadowOf(results).performItemClick(0);
        next(GoodsDetailActivity.class);

        // A second search screen from the same manage screen shows the kept keywords, newest
        // first.
        action(manage, 0);
        search = next(SearchActivity.class);
        ListView history = (ListView) search.findViewById(R.id.lv_history);
        assertEquals(View.VISIBLE, history.getVisibility());
        assertEquals("TENT", history.getAdapter().getItem(0));
        assertEquals("bag", history.getAdapter().getItem(1));
        // Tapping a history entry runs its search again.
        shadowOf(history).performItemClick(1);
        waitForNames((ListView) search.findViewById(R.id.lv_result), "Down sleeping bag");
        click(search.findViewById(R.id.bt_clear_all));
        assertEquals(View.GONE, history.getVisibility());
        // The history adapter is a HeaderViewListAdapter, whose own count would include its extra
        // views, so emptiness is checked on the wrapped adapter.
        assertEquals(0, ((HeaderViewListAdapter) history.getAdapter()).getWrappedAdapter().getCount());

        // The warehouse searches its goods that are not in the store.
        TutwoWareHouseActivity warehouse = show(TutwoWareHouseActivity.class);
        action(warehouse, 0);
        search = next(SearchActivity.class);
        search(search, "bag");
        // Down sleeping bag is in the store at this point, so only Summer sleeping bag matches
        // among the warehouse goods.
        waitForNames((ListView) search.findViewById(R.id.lv_result), "Summer sleeping bag");
        assertEquals(View.GONE, search.findViewById(R.id.lv_history).getVisibility());
    }
}
