/*
 * Drives the register and find-password screens the way a user does: text is typed into fields,
 * buttons are clicked, and the main looper is idled so the work each click posts has run. Both
 * screens share step one (phone, sent code, next) through stepOne, which takes the view ids of
 * whichever screen it is given. Step two then takes the passwords. Tests end by checking the
 * stored session and the screens started, or by destroying a screen while a server answer or
 * countdown tick is still queued, to show that this does not crash.
 */
package com.valmerex.TutwoStoreAffiliate;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.ixvibex.lib.net.client.HttpManager;
import com.loopj.android.http.AsyncHttpClient;
import com.valmerex.TutwoStoreAffiliate.activity.main.MainActivity;
import com.valmerex.TutwoStoreAffiliate.activity.main.MessageListActivity;
import com.valmerex.TutwoStoreAffiliate.activity.user.FindPasswordActivity;
import com.valmerex.TutwoStoreAffiliate.activity.user.LoginActivity;
import com.valmerex.TutwoStoreAffiliate.activity.user.RegisterActivity;
import com.valmerex.TutwoStoreAffiliate.fragment.user.RegisterOneFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.concurrent.ThreadPoolExecutor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RegisterFindPasswordTest extends AppTestBase {
    /**
     * The first test registers this number successfully, so it must still be free on the server
     * when a test starts.
     */
    private static final String NEW_PHONE = "13900139000";

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Idles the main looper after the click so handlers, fragment changes and toasts posted by the
     * click have run before the caller asserts.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Step one as a user does it: the phone, "get code" (sent by the server), the code, next. */
    private void stepOne(Activity activity, int phoneId, int codeId, int sendId, int nextId, String phone,
                         boolean rightCode) throws InterruptedException {
        // Runs anything still posted from showing the screen before its fields are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        type(activity, phoneId, phone);
        click(activity, sendId);
        // The button is checked as disabled straight after the click, before the server has
        // answered.
        assertFalse(activity.findViewById(sendId).isEnabled());
        waitFor(() -> activity.getString(R.string.verificate_code_have_sent).equals(toast()));
        // Waits for a countdown label such as "Resend in 5s"; the pattern accepts any number of
        // seconds.
        waitFor(() -> ((Button) activity.findViewById(sendId)).getText().toString().matches("Resend in \\d+s"));
        String code = server.verificationCode(phone);
        // For a wrong code the test picks one that cannot match: a server code of "000000" gets
        // "111111", and any other, say "123456", gets "000000".
        type(activity, codeId, rightCode ? code : code.equals("000000") ? "111111" : "000000");
        // Step one advances here whatever the code is; the server checks the code only when the
        // whole form is submitted, as the wrong-code test shows.
        click(activity, nextId);
    }

    /**
     * The click's idle runs the local checks, so a rule toast is already shown when this returns,
     * while a server answer may still be on its way.
     */
    private static void setPasswords(RegisterActivity register, String password, String repeat) {
        type(register, R.id.new_password_et_1, password);
        type(register, R.id.retry_password_et_1, repeat);
        click(register, R.id.register_btn);
    }

    @Test
    public void registerFromLoginOpensMainWithTheNewSession() throws Exception {
        click(show(LoginActivity.class), R.id.act_login_btn_register);
        RegisterActivity register = next(RegisterActivity.class);
        stepOne(register, R.id.account_register_et, R.id.ver_code_et, R.id.get_ver_code_btn, R.id.register_btn_1, NEW_PHONE, true);
        setPasswords(register, "secret1", "secret1");
        // MainActivity being started next marks success; the session and last phone are asserted
        // at once, but the user info's phone is waited for.
        next(MainActivity.class);
        AppDataManager data = AppDataManager.getInstance(RuntimeEnvironment.getApplication());
        assertTrue(data.isSessionLocalValid());
        assertEquals(NEW_PHONE, data.getUserLastLoginPhone());
        waitFor(() -> NEW_PHONE.equals(data.getUserInfo().getPhone()));
        // The new store's lists answer, empty.
        View empty = show(MessageListActivity.class).findViewById(R.id.activity_base_network_load_empty_ll);
        // The empty-state layout turning visible shows that the message list was answered with no
        // items for the new account.
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
    }

    @Test
    public void leavingRegisterWhileItsAnswerIsOnTheWayStillStoresTheSession() throws Exception {
        // Built through a controller so the test can pause, stop and destroy the screen itself.
        ActivityController<RegisterActivity> controller = Robolectric.buildActivity(RegisterActivity.class).setup();
        RegisterActivity register = controller.get();
        stepOne(register, R.id.account_register_et, R.id.ver_code_et, R.id.get_ver_code_btn, R.id.register_btn_1, NEW_PHONE, true);
        type(register, R.id.new_password_et_1, "secret1");
        type(register, R.id.retry_password_et_1, "secret1");
        // The answer waits on the main looper, its request done, while the screen goes away.
        Field client = HttpManager.class.getDeclaredField("client");
        client.setAccessible(true);
        ThreadPoolExecutor requests = (ThreadPoolExecutor) ((AsyncHttpClient) client.get(HttpManager.getInstance())).getThreadPool();
        long done = requests.getCompletedTaskCount();
        // performClick without idling, unlike click, so the answer's callback stays queued on the
        // main looper.
        register.findViewById(R.id.register_btn).performClick();
        // Polls every 100 ms for at most 300 rounds, about 30 seconds; if the count never changes,
        // the test goes on and the final assertion decides.
        for (int i = 0; i < 300 && requests.getCompletedTaskCount() == done; i++) {
            Thread.sleep(100);
        }
        // The queued answer runs in the idle after destroy, and the session must still be stored.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppDataManager.getInstance(RuntimeEnvironment.getApplication()).isSessionLocalValid());
    }

    @Test
    public void leavingFindPasswordDuringTheCountdownDropsItsTicks() throws Exception {
        ActivityController<FindPasswordActivity> controller = Robolectric.buildActivity(FindPasswordActivity.class).setup();
        FindPasswordActivity find = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        // PHONE is the number the logged-in account has (SettingsTest shows it on the settings
        // screen), so a code can be sent to it.
        type(find, R.id.find_pwd_account_et, PHONE);
        click(find, R.id.find_pwd_get_ver_code_btn);
        // A tick waits on the main looper while the screen goes away.
        Thread.sleep(1100);
        controller.pause().stop().destroy();
        // The test has no assertion and fails only if the queued work throws when it runs after
        // destroy.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void findPasswordThenOnlyTheNewPasswordLogsIn() throws Exception {
        click(show(LoginActivity.class), R.id.act_login_btn_forgot_pwd);
        FindPasswordActivity find = next(FindPasswordActivity.class);
        stepOne(find, R.id.find_pwd_account_et, R.id.find_pwd_ver_code_et, R.id.find_pwd_get_ver_code_btn,
                R.id.find_password_btn_1, PHONE, true);
        type(find, R.id.new_password_et, "newpass1");
        type(find, R.id.retry_password_et, "newpass1");
        click(find, R.id.find_password_btn);
        // The screen finishing marks success; the success toast is read afterwards.
        waitFor(find::isFinishing);
        assertEquals(find.getString(R.string.find_password_success), toast());

        // LoginTest then checks the changed password against the server login.
        LoginTest.onlyThisPasswordLogsIn("newpass1");
    }

    @Test
    public void serverRefusesAWrongCodeAndARegisteredPhoneAndBackReturnsToStepOne() throws Exception {
        RegisterActivity register = show(RegisterActivity.class);
        stepOne(register, R.id.account_register_et, R.id.ver_code_et, R.id.get_ver_code_btn, R.id.register_btn_1, NEW_PHONE, false);
        setPasswords(register, "secret1", "secret1");
        // The refusal text comes from the server, so it is waited for; no started activity means
        // MainActivity was not opened.
        waitFor(() -> "Wrong verification code".equals(toast()));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // Back from step two returns to RegisterOneFragment in the same activity rather than
        // closing it, so stepOne can run again on this screen.
        register.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(register.getSupportFragmentManager().findFragmentById(R.id.act_register_container) instanceof RegisterOneFragment);
        // PHONE is already registered, so the right code passes this time and the server refuses
        // the phone instead.
        stepOne(register, R.id.account_register_et, R.id.ver_code_et, R.id.get_ver_code_btn, R.id.register_btn_1, PHONE, true);
        setPasswords(register, "secret1", "secret1");
        waitFor(() -> "This phone number is already registered".equals(toast()));
    }

    @Test
    public void inputRulesToastAndStay() throws Exception {
        RegisterActivity register = show(RegisterActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        // Ten digits, one fewer than NEW_PHONE, give the account error before any request, and the
        // send button stays enabled.
        type(register, R.id.account_register_et, "1390013900");
        click(register, R.id.get_ver_code_btn);
        assertEquals(register.getString(R.string.input_account_error), toast());
        assertTrue(register.findViewById(R.id.get_ver_code_btn).isEnabled());
        type(register, R.id.account_register_et, NEW_PHONE);
        click(register, R.id.register_btn_1);
        assertEquals(register.getString(R.string.input_verify_code_error), toast());
        // Any six digits pass step one locally and move to step two.
        type(register, R.id.ver_code_et, "123456");
        click(register, R.id.register_btn_1);
        // "abc12" has five characters and is refused for length, while the seven-character
        // "secret1" passes.
        setPasswords(register, "abc12", "abc12");
        assertEquals(register.getString(R.string.password_length_hint), toast());
        setPasswords(register, "secret1", "secret2");
        assertEquals(register.getString(R.string.retry_new_password_hint), toast());

        FindPasswordActivity find = show(FindPasswordActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        // Eleven digits are not enough on their own: this number, starting with 2, is still
        // refused.
        type(find, R.id.find_pwd_account_et, "23800138000");
        click(find, R.id.find_password_btn_1);
        assertEquals(find.getString(R.string.input_account_error), toast());
        type(find, R.id.find_pwd_account_et, PHONE);
        click(find, R.id.find_password_btn_1);
        assertEquals(find.getString(R.string.input_verify_code_error), toast());
        type(find, R.id.find_pwd_ver_code_et, "123456");
        click(find, R.id.find_password_btn_1);
        // Nine characters with the spaces but five without them, so the length hint shows that
        // surrounding spaces are not counted.
        type(find, R.id.new_password_et, "  12345  ");
        click(find, R.id.find_password_btn);
        assertEquals(find.getString(R.string.password_length_hint), toast());
        type(find, R.id.new_password_et, "newpass1");
        type(find, R.id.retry_password_et, "newpass2");
        click(find, R.id.find_password_btn);
        assertEquals(find.getString(R.string.retry_new_password_hint), toast());
        // None of the refused inputs started another screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
