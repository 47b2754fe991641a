/*
 * Tests the reward area after LoginTest logs in: the summary screen and its links, adding a bank
 * card and withdrawing to it, editing the card list, and the reward detail list, all against the
 * server's account data. Screens that return a result are chained by hand: returnResult takes what
 * the finished screen set and delivers it to the screen that started it. Row views are built
 * through the list adapter. The expected amounts follow from a starting balance of 458.6 and the
 * four listed operations.
 */
package com.valmerex.TutwoStoreAffiliate;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.valmerex.TutwoStoreAffiliate.activity.main.MainActivity;
import com.valmerex.TutwoStoreAffiliate.activity.manage.ManageOrderActivity;
import com.valmerex.TutwoStoreAffiliate.activity.reward.AddBankCardActivity;
import com.valmerex.TutwoStoreAffiliate.activity.reward.BankCardActivity;
import com.valmerex.TutwoStoreAffiliate.activity.reward.MineRewardActivity;
import com.valmerex.TutwoStoreAffiliate.activity.reward.RewardDetailActivity;
import com.valmerex.TutwoStoreAffiliate.activity.reward.WithdrawAmountActivity;
import com.valmerex.TutwoStoreAffiliate.model.account.BankCard;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RewardTest extends AppTestBase {

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Asks the adapter for a new view of the row instead of a laid-out child, so it works whether
     * or not the list has been laid out or scrolled.
     */
    private static View row(Activity activity, int listId, int position) {
        ListView list = (ListView) activity.findViewById(listId);
        return list.getAdapter().getView(position, null, list);
    }

    /** Hands what the finished screen set as its result back to the screen that opened it. */
    private static void returnResult(Activity from, Activity to) {
        assertTrue(from.isFinishing());
        Intent started = shadowOf(to).getNextStartedActivityForResult().intent;
        shadowOf(to).receiveResult(started, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    /** Logs in and opens My reward from the main screen's reward menu, once the summary is in. */
    private MineRewardActivity openReward() throws Exception {
        MainActivity main = LoginTest.logIn();
        // Waits for a positive balance so the summary values are loaded before the reward screen
        // reads them.
        waitFor(() -> AppDataManager.getInstance(main).getUserAccountInfo().getBalance() > 0);
        GridView menu = (GridView) main.findViewById(R.id.home_gridview);
        // Clicks position 3, the fourth menu entry, which opens My reward.
        menu.performItemClick(null, 3, 3);
        return next(MineRewardActivity.class);
    }

    @Test
    public void rewardSummaryAndItsControls() throws Exception {
        MineRewardActivity reward = openReward();
        assertEquals("458.6", text(reward, R.id.mine_amount_text));
        assertEquals("120.5", text(reward, R.id.mine_unreceive_amount_text));
        assertEquals("758.6", text(reward, R.id.total_order_income_text));
        assertEquals("57", text(reward, R.id.total_order_count_text));
        // Each row pairs a control's id with the screen it must start.
        Object[][] controls = {{R.id.amount_detail_btn, RewardDetailActivity.class},
                {R.id.mine_bank_card_layout, BankCardActivity.class},
                {R.id.mine_withdraw_amount_layout, WithdrawAmountActivity.class},
                {R.id.my_order_layout, ManageOrderActivity.class}, {R.id.today_order_layout, ManageOrderActivity.class}};
        for (Object[] control : controls) {
            click(reward, (Integer) control[0]);
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(((Class<?>) control[1]).getName(), started.getComponent().getClassName());
            // Only today's orders link sets is_done_order to true; every other start must carry
            // false or no flag.
            assertEquals(control[0].equals(R.id.today_order_layout), started.getBooleanExtra("is_done_order", false));
        }
    }

    @Test
    public void addCardThenWithdrawToIt() throws Exception {
        MineRewardActivity reward = openReward();
        click(reward, R.id.mine_withdraw_amount_layout);
        WithdrawAmountActivity withdraw = next(WithdrawAmountActivity.class);
        // The same 458.6 balance is shown here with a currency sign and two decimals.
        assertEquals("Available to withdraw: ¥458.60", text(withdraw, R.id.withdraw_can_withdraw));
        click(withdraw, R.id.bank_card_layout);
        BankCardActivity cards = next(BankCardActivity.class);
        // The account starts with two cards.
        waitFor(() -> ((ListView) cards.findViewById(R.id.message_list)).getCount() == 2);

        click(cards, R.id.addBankBtnLayout);
        AddBankCardActivity add = next(AddBankCardActivity.class);
        click(add, R.id.layoutAddBankName);
        // Waits until the bank dialog is showing and has a list, since its choices may arrive
        // after the click.
        waitFor(() -> ShadowDialog.getLatestDialog().isShowing() && ((MaterialDialog) ShadowDialog.getLatestDialog()).getListView() != null);
        ListView banks = ((MaterialDialog) ShadowDialog.getLatestDialog()).getListView();
        // Selects position 1, the second bank.
        banks.performItemClick(banks.getAdapter().getView(1, null, banks), 1, 1);
        assertEquals("China Construction Bank", text(add, R.id.bankNameText));
        ((EditText) add.findViewById(R.id.bankNumberText)).setText("6227001234567890");
        ((EditText) add.findViewById(R.id.userNameText)).setText("Li Ming");
        click(add, R.id.addBankCardCommitBtn);
        waitFor(add::isFinishing);
        returnResult(add, cards);
        // The added card is in the list as soon as the result is delivered, making three.
        assertEquals(3, ((ListView) cards.findViewById(R.id.message_list)).getCount());

        // Tapping the new third card picks it and finishes the list with that card as its result.
        row(cards, R.id.message_list, 2).findViewById(R.id.rl_bank_item).performClick();
        returnResult(cards, withdraw);
        // The chosen card is shown as the bank name, two spaces, then the holder's name.
        assertEquals("China Construction Bank  Li Ming", text(withdraw, R.id.withdraw_card_user_text));
        ((EditText) withdraw.findViewById(R.id.withdraw_amount_edittext)).setText("100");
        click(withdraw, R.id.withdraw_amount_btn);
        waitFor(withdraw::isFinishing);
        assertEquals(withdraw.getString(R.string.withdraw_desc), toast());
        // 458.6 − 100 = 358.6 once the withdrawal is answered, and the amount withdrawn reads
        // 100.0.
        waitFor(() -> "358.6".equals(text(reward, R.id.mine_amount_text)));
        assertEquals("100.0", text(reward, R.id.mine_withdraw_amount_text));

        click(reward, R.id.amount_detail_btn);
        RewardDetailActivity detail = next(RewardDetailActivity.class);
        // Four existing operations plus the new withdrawal make five rows, and the newest
        // withdrawal is first, at −100.0 with its pending status.
        waitFor(() -> ((ListView) detail.findViewById(R.id.reward_detail_listview)).getCount() == 5);
        View first = row(detail, R.id.reward_detail_listview, 0);
        assertEquals("-100.0", text(first, R.id.tv_reward_detail_amount));
        assertEquals("Under review", text(first, R.id.tv_reward_detail_status));
    }

    @Test
    public void addCardNeedsAllThreeFields() {
        AddBankCardActivity add = show(AddBankCardActivity.class);
        int[] ids = {R.id.bankNameText, R.id.bankNumberText, R.id.userNameText};
        String[][] cases = {{"", "6227001234567890", "Li Ming"}, {"Bank of China", " ", "Li Ming"},
                {"Bank of China", "6227001234567890", ""}};
        for (String[] fields : cases) {
            for (int i = 0; i < ids.length; i++) {
                ((TextView) add.findViewById(ids[i])).setText(fields[i]);
            }
            click(add, R.id.addBankCardCommitBtn);
        }
        // One refusal toast per click, three in all, and the screen stays open.
        assertEquals(3, ShadowToast.shownToastCount());
        assertEquals(add.getString(R.string.input_info_before_bind_card), toast());
        assertFalse(add.isFinishing());
    }

    @Test
    public void editModeSelectAllAndDeleteOnTheServer() throws Exception {
        LoginTest.logIn();
        BankCardActivity cards = show(BankCardActivity.class);
        ListView list = (ListView) cards.findViewById(R.id.message_list);
        waitFor(() -> list.getCount() == 2);
        // The select-all box checks every card, and outside edit mode the rows hide their delete
        // icon.
        click(cards, R.id.bankCardAllCheckBox);
        assertTrue(((BankCard) list.getItemAtPosition(0)).isChecked() && ((BankCard) list.getItemAtPosition(1)).isChecked());
        assertEquals(View.GONE, row(cards, R.id.message_list, 0).findViewById(R.id.iv_bank_delete).getVisibility());

        // Edit mode from the action bar: the bottom bar goes and each card shows its delete icon.
        ((ViewGroup) cards.findViewById(R.id.layout_actionbar_right_ll)).getChildAt(0).performClick();
        assertEquals(View.GONE, cards.findViewById(R.id.settleChooseBankLayout).getVisibility());
        View delete = row(cards, R.id.message_list, 0).findViewById(R.id.iv_bank_delete);
        assertEquals(View.VISIBLE, delete.getVisibility());
        // Deleting the first row leaves one card in the list at once.
        delete.performClick();
        assertEquals(1, list.getCount());
        // Back leaves edit mode first, then closes.
        cards.onBackPressed();
        assertFalse(cards.isEditMode() || cards.isFinishing());
        cards.onBackPressed();
        assertTrue(cards.isFinishing());
        // The server no longer has the deleted card.
        ListView again = (ListView) show(BankCardActivity.class).findViewById(R.id.message_list);
        waitFor(() -> again.getCount() == 1);
        assertEquals("6225880012345678", ((BankCard) again.getItemAtPosition(0)).getCardNum());
    }

    @Test
    public void selectAllTappedBeforeTheCardsLoadFollowsThem() throws Exception {
        LoginTest.logIn();
        // Only created, not started, so the select-all tap lands before the cards load; after
        // loading, the first card's check must match the box.
        ActivityController<BankCardActivity> controller = Robolectric.buildActivity(BankCardActivity.class).create();
        CheckBox all = (CheckBox) controller.get().findViewById(R.id.bankCardAllCheckBox);
        all.performClick();
        controller.start().resume().visible();
        ListView list = (ListView) controller.get().findViewById(R.id.message_list);
        waitFor(() -> list.getCount() == 2);
        assertEquals(((BankCard) list.getItemAtPosition(0)).isChecked(), all.isChecked());
    }

    @Test
    public void withdrawAmountRules() throws Exception {
        LoginTest.logIn();
        waitFor(() -> AppDataManager.getInstance(RuntimeEnvironment.getApplication()).getUserAccountInfo().getBalance() > 0);
        WithdrawAmountActivity withdraw = show(WithdrawAmountActivity.class);
        assertEquals("Minimum withdrawal: ¥50.00. The money arrives in 1 to 3 working days.",
                text(withdraw, R.id.withdraw_amount_rules_layout));
        EditText amount = (EditText) withdraw.findViewById(R.id.withdraw_amount_edittext);
        // With no card chosen, even a valid 100 gets the same toast as an empty amount.
        amount.setText("100");
        click(withdraw, R.id.withdraw_amount_btn);
        assertEquals(withdraw.getString(R.string.toast_withdraw_null_amount), toast());

        click(withdraw, R.id.bank_card_layout);
        BankCardActivity cards = next(BankCardActivity.class);
        waitFor(() -> ((ListView) cards.findViewById(R.id.message_list)).getCount() == 2);
        row(cards, R.id.message_list, 0).findViewById(R.id.rl_bank_item).performClick();
        returnResult(cards, withdraw);
        // An empty amount, 49.99 (one cent under the 50 minimum) and 458.61 (one cent over the
        // 458.6 balance) are each refused.
        Object[][] cases = {{"", R.string.toast_withdraw_null_amount}, {"49.99", R.string.toast_withdraw_error_amount},
                {"458.61", R.string.toast_withdraw_error_amount}};
        for (Object[] c : cases) {
            amount.setText((String) c[0]);
            click(withdraw, R.id.withdraw_amount_btn);
            assertEquals(withdraw.getString((Integer) c[1]), toast());
            assertFalse(withdraw.isFinishing());
        }
        // Both ends are allowed: the minimum withdraws.
        amount.setText("50");
        click(withdraw, R.id.withdraw_amount_btn);
        waitFor(withdraw::isFinishing);
        // 458.6 − 50 = 408.6; the balance is compared as a float to the float literal.
        waitFor(() -> AppDataManager.getInstance(withdraw).getUserAccountInfo().getBalance() == 408.6f);
    }

    @Test
    public void rewardDetailListsTheOperations() throws Exception {
        LoginTest.logIn();
        RewardDetailActivity detail = show(RewardDetailActivity.class);
        ListView list = (ListView) detail.findViewById(R.id.reward_detail_listview);
        // The account starts with four operations, listed newest first.
        waitFor(() -> list.getCount() == 4);
        // Each balance follows the operations: 520, then 520 − 300 = 220, then 220 + 238.6 =
        // 458.6. The pending +120.5 leaves it at 458.6, matching the 120.5 shown as not yet
        // received, while total income is 520 + 238.6 = 758.6.
        String[][] rows = {{"Income", "+120.5", "Pending", "Balance: ¥458.60", "2026-12-10"},
                {"Income", "+238.6", "Completed", "Balance: ¥458.60", "2026-12-01"},
                {"Withdrawal", "-300.0", "Completed", "Balance: ¥220.00", "2026-11-06"},
                {"Income", "+520.0", "Completed", "Balance: ¥520.00", "2026-11-01"}};
        int[] ids = {R.id.tv_reward_detail_balance_flow, R.id.tv_reward_detail_amount, R.id.tv_reward_detail_status,
                R.id.tv_reward_detail_balance, R.id.tv_reward_detail_time};
        for (int i = 0; i < rows.length; i++) {
            View row = row(detail, R.id.reward_detail_listview, i);
            for (int j = 0; j < ids.length; j++) {
                assertEquals(rows[i][j], text(row, ids[j]));
            }
        }
    }
}
