/*
 * Tests for the login flow, run under Robolectric against the `server` stub from the base class.
 * Each test clicks through the login screen with `typeAndLogin` and checks the stored session in
 * `AppDataManager`, toasts and the screens started. The tests cover a good login, a user record
 * without sex or birthday, a wrong password, bad input formats, an expired session and a restart
 * from the splash screen. `logIn` and `onlyThisPasswordLogsIn` are static so other test classes
 * can reuse them; `MainScreenTest` and `OrderTest` start from `LoginTest.logIn()`.
 */
package com.valmerex.TutwoStoreAffiliate;

import android.os.Looper;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.valmerex.TutwoStoreAffiliate.activity.SplashActivity;
import com.valmerex.TutwoStoreAffiliate.activity.main.MainActivity;
import com.valmerex.TutwoStoreAffiliate.activity.user.LoginActivity;
import com.valmerex.TutwoStoreAffiliate.pref.AppPreferences;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends AppTestBase {

    static void typeAndLogin(LoginActivity login, String phone, String password) {
        ((EditText) login.findViewById(R.id.act_login_name_edit)).setText(phone);
        ((EditText) login.findViewById(R.id.act_login_pwd_edit)).setText(password);
        login.findViewById(R.id.act_login_btn_login).performClick();
        // Draining the main looper runs the work the click posted, so callers can read the
        // resulting toast or started activity at once without waiting.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in through the login screen and returns the main screen it opens. */
    static MainActivity logIn() throws InterruptedException {
        LoginActivity login = show(LoginActivity.class);
        typeAndLogin(login, PHONE, PASSWORD);
        return next(MainActivity.class);
    }

    /** The seeded password is refused and the given one logs in. */
    static void onlyThisPasswordLogsIn(String password) throws InterruptedException {
        LoginActivity login = show(LoginActivity.class);
        // The seeded password must be refused with the server's wrong-credentials toast first. The
        // same login screen is then reused, and the given password has to reach the main screen.
        typeAndLogin(login, PHONE, PASSWORD);
        waitFor(() -> "Wrong phone number or password".equals(toast()));
        typeAndLogin(login, PHONE, password);
        next(MainActivity.class);
    }

    private static AppDataManager data() {
        // The singleton is looked up with the application context on each call rather than being
        // cached in a field.
        return AppDataManager.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void rightPasswordStoresTheSessionAndOpensMain() throws Exception {
        logIn();
        assertTrue(data().isSessionLocalValid());
        assertEquals(PHONE, data().getUserLastLoginPhone());
        // Shop name, user phone and a positive balance are all awaited together, so the
        // exact-value assertions below don't run against half-loaded data.
        waitFor(() -> data().getShopInfo().getName() != null && data().getUserInfo().getPhone() != null
                && data().getUserAccountInfo().getBalance() > 0);
        assertEquals("Ming's Outdoor Shop", data().getShopInfo().getName());
        // A delta of 0.001 absorbs float rounding of 458.6.
        assertEquals(458.6f, data().getUserAccountInfo().getBalance(), 0.001f);
        // The push channel that the push service gave is bound to the user on the server.
        waitFor(() -> server.channelOf("10001") != null);
    }

    @Test
    public void userWithoutSexOrBirthdayStillHasItsInfoLoaded() throws Exception {
        // Reflection reaches the stub server's private `users` map, which is keyed by phone.
        // Removing `sex` and `birthday` from the seeded user makes its info response lack them,
        // and the user info must still load.
        Field users = server.getClass().getDeclaredField("users");
        users.setAccessible(true);
        JSONObject user = ((Map<String, JSONObject>) users.get(server)).get(PHONE);
        user.remove("sex");
        user.remove("birthday");
        logIn();
        waitFor(() -> PHONE.equals(data().getUserInfo().getPhone()));
    }

    @Test
    public void wrongPasswordToastsTheServerStatus() throws Exception {
        LoginActivity login = show(LoginActivity.class);
        typeAndLogin(login, PHONE, "wrong-password");
        waitFor(() -> "Wrong phone number or password".equals(toast()));
        assertFalse(data().isSessionLocalValid());
        // A null next-started intent shows the failed login opened no other screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void inputErrorsToastAndStay() {
        LoginActivity login = show(LoginActivity.class);
        // The ten-digit number fails the local format check. The toast is compared right after the
        // click, without waitFor.
        typeAndLogin(login, "2380013800", PASSWORD);
        assertEquals(login.getString(R.string.wrong_phone_number_format), toast());
        // "abc12" is only five characters and fails the password format check, with its own toast.
        typeAndLogin(login, PHONE, "abc12");
        assertEquals(login.getString(R.string.wrong_pwd_format_hint), toast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void expiredSessionClearsItAndOpensLogin() throws Exception {
        logIn();
        // Once the stub expires sessions, this shop-info request is refused. The app must then
        // toast `msg_token_out`, clear the local session and open the login screen.
        server.expireSessions();
        data().handleNetworkShopInfo();
        waitFor(() -> RuntimeEnvironment.getApplication().getString(R.string.msg_token_out).equals(toast()));
        assertFalse(data().isSessionLocalValid());
        next(LoginActivity.class);
    }

    @Test
    public void restartWithStoredSessionOpensMain() throws Exception {
        logIn();
        // The session stored by `logIn` lets a fresh splash screen go straight to the main screen,
        // and the saved token must be non-empty.
        show(SplashActivity.class);
        next(MainActivity.class);
        assertTrue(AppPreferences.getInstance().getUserSafeInfo().getToken().length() > 0);
    }
}
