package com.valmerex.TutwoStoreAffiliate;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.ixvibex.lib.net.client.HttpManager;
import com.valmerex.TutwoStoreAffiliate.api.base.BaseStoreRequest;
import com.valmerex.TutwoStoreAffiliate.history.SearchHistoryManager;
import com.valmerex.TutwoStoreAffiliate.pref.AppPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubs.StoreApiServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each test runs as a fresh install: the process-wide singletons are dropped, and the store API
 * stand-in runs on a free localhost port with the app pointed at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static final String PHONE = "13800138000";
    protected static final String PASSWORD = "abc123";
    protected StoreApiServer server;

    @Before
    public void startServer() throws Exception {
        // Each of these keeps its singleton in a static field named exactly "instance". Clearing
        // it keeps state from the previous test from being reused.
        for (Class<?> type : new Class<?>[]{AppPreferences.class, AppDataManager.class, HttpManager.class, SearchHistoryManager.class}) {
            Field instance = type.getDeclaredField("instance");
            instance.setAccessible(true);
            // null target because the field is static.
            instance.set(null, null);
        }
        server = StoreApiServer.start();
        // Must come after the server starts, since the url carries its port.
        System.setProperty(BaseStoreRequest.HOST_PROPERTY, server.url());
    }

    @After
    public void stopServer() {
        // Lets ButterKnife's process-wide click debounce reset before the next test clicks.
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /** Steps the main looper until the condition holds, for at most thirty seconds. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        boolean met = condition.getAsBoolean();
        // 600 rounds of 50 ms give thirty seconds of looper time. The real sleeping adds up to at
        // least 12 seconds.
        for (int i = 0; i < 600 && !met; i++) {
            // Real sleep lets the server's threads answer; idleFor then runs the main-looper work
            // due within the next 50 ms.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            met = condition.getAsBoolean();
        }
        assertTrue("condition not met in time", met);
    }

    /** Waits for the next screen that the app starts and shows it. */
    protected static <T extends Activity> T next(Class<T> type) throws InterruptedException {
        Intent[] started = new Intent[1];
        // The array lets the lambda keep the intent it found. Each check takes one started intent,
        // so the oldest one not yet taken is the one compared.
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertTrue("started " + started[0].getComponent(), started[0].getComponent().getClassName().equals(type.getName()));
        // Built from that very intent, so its extras reach the new screen.
        return Robolectric.buildActivity(type, started[0]).setup().get();
    }

    protected static <T extends Activity> T show(Class<T> type) {
        // Built without an intent, so the screen starts with no extras.
        return Robolectric.buildActivity(type).setup().get();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
