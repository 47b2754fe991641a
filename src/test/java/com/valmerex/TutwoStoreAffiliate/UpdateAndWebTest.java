/*
 * Exercises the update check and the in-app web screen under Robolectric. Each update test runs
 * the check the way the periodic alarm does, then looks at what follows: the update screen when
 * the app is in front, a notification when its process is cached, or nothing when the installed
 * version is current. The update screen is also built directly to check its size text and its two
 * exits. The web tests feed history, progress and link events to the WebView's clients and check
 * the bars, link handling and back navigation.
 */
package com.valmerex.TutwoStoreAffiliate;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.valmerex.TutwoStoreAffiliate.activity.InnerWebViewActivity;
import com.valmerex.TutwoStoreAffiliate.activity.UpdateActivity;
import com.valmerex.TutwoStoreAffiliate.helper.AlarmScheduler;
import com.valmerex.TutwoStoreAffiliate.model.UpdateInfo;
import com.valmerex.TutwoStoreAffiliate.service.UpdateService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class UpdateAndWebTest extends AppTestBase {
    /**
     * The running test Application; shadow lookups of started services, started activities and
     * system services all go through it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Runs the update check as the main screen's schedule starts it, when its alarm goes off. */
    private void runScheduledUpdateCheck() throws Exception {
        // The interval is 6 * 60 * 60 * 1000 = 21,600,000 ms, six hours; only the scheduling
        // matters, since the alarm is fired by hand right after.
        AlarmScheduler.startCyclingService(app, UpdateService.class, 6 * 60 * 60 * 1000);
        // Sends the scheduled alarm's PendingIntent by hand, which starts the service; without it
        // no service intent would be recorded for the next step.
        shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm().operation.send();
        Intent start = shadowOf(app).getNextStartedService();
        // Creates the service from the recorded intent and delivers one start command (flags 0,
        // start id 1), which begins the check.
        Robolectric.buildService(UpdateService.class, start).create().startCommand(0, 1);
    }

    /**
     * Reads a view's current text by id; the cast fails if the id names a view that is not a
     * TextView.
     */
    private static String text(UpdateActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void newerVersionOpensTheUpdateScreenAndAcceptOpensTheDownload() throws Exception {
        runScheduledUpdateCheck();
        // The check should start the update screen carrying the newer version 1.1.0, its size in
        // megabytes and its description.
        UpdateActivity update = next(UpdateActivity.class);
        assertEquals("Version: 1.1.0", text(update, R.id.tv_version));
        assertEquals("Size: 8.75MB", text(update, R.id.tv_size));
        assertTrue(text(update, R.id.tv_des).startsWith("Faster message list."));
        update.findViewById(R.id.tv_ok).performClick();
        // Lets the click debouncer (one flag for the whole process) take clicks again.
        shadowOf(Looper.getMainLooper()).idle();
        // Accepting starts a VIEW intent on the APK address under the test server's URL and closes
        // the update screen.
        Intent download = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(server.url() + "download/TutwoStoreAffiliate-1.1.0.apk", download.getDataString());
        assertTrue(update.isFinishing());
    }

    @Test
    public void inTheBackgroundANotificationOpensTheUpdateScreen() throws Exception {
        // One process for this package marked cached makes the app look backgrounded, so the check
        // posts a notification instead of opening the screen.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(
                app.getPackageName(), 1, null);
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(process));
        runScheduledUpdateCheck();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification appears only after the check finishes, so the test polls instead of
        // asserting at once.
        waitFor(() -> shadowOf(notifications).size() == 1);
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        // The content PendingIntent keeps the Intent it wraps, which must target UpdateActivity
        // with the UpdateInfo under update_info.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(UpdateActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("1.1.0", ((UpdateInfo) open.getParcelableExtra("update_info")).getVname());
        // Nothing was started directly, so the background path goes only through the notification.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void upToDateAppHearsNothing() throws Exception {
        // Setting the installed versionCode to 2 makes the app current, so the check must open
        // nothing and post nothing.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 2;
        runScheduledUpdateCheck();
        // About one second (20 × 50 ms), idling the main looper each round so any late answer
        // would have had its effect before the asserts.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(0, shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).size());
    }

    @Test
    public void updateScreenSizesAndItsWaysOut() {
        UpdateInfo info = new UpdateInfo();
        // 512 bytes is below 1024, so it shows in bytes as 512B.
        info.setSize(512);
        UpdateActivity update = Robolectric.buildActivity(UpdateActivity.class,
                new Intent(app, UpdateActivity.class).putExtra("update_info", info)).setup().get();
        assertEquals("Size: 512B", text(update, R.id.tv_size));
        update.findViewById(R.id.tv_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(update.isFinishing());
        // 1536 / 1024 = 1.5, shown with two decimals as 1.50KB; the same info object is reused for
        // a second screen.
        info.setSize(1536);
        update = Robolectric.buildActivity(UpdateActivity.class,
                new Intent(app, UpdateActivity.class).putExtra("update_info", info)).setup().get();
        assertEquals("Size: 1.50KB", text(update, R.id.tv_size));
        update.onBackPressed();
        assertTrue(update.isFinishing());
    }

    @Test
    public void innerWebLoadsTheUrlFollowsLinksAndGoesBackThroughHistory() {
        String store = "http://shop.example/s/10001";
        InnerWebViewActivity web = Robolectric.buildActivity(InnerWebViewActivity.class,
                new Intent(app, InnerWebViewActivity.class).putExtra("url", store)).setup().get();
        WebView view = (WebView) web.findViewById(R.id.web_view);
        assertEquals(store, shadowOf(view).getLastLoadedUrl());
        // Loading sends the URL together with an extra HTTP header, client: Android.
        assertEquals("Android", shadowOf(view).getLastAdditionalHttpHeaders().get("client"));
        // The page reports its progress and end as the WebView does: the bar follows the
        // progress and hides at 100, and the page's title (here the WebView stand-in's, its URL)
        // goes to the action bar.
        shadowOf(view).pushEntryToHistory(store);
        shadowOf(view).getWebChromeClient().onProgressChanged(view, 40);
        // The progress bar is taken as the last child of the first view in the base content
        // container.
        ViewGroup root = (ViewGroup) ((ViewGroup) web.findViewById(R.id.activity_base_content)).getChildAt(0);
        View bar = root.getChildAt(root.getChildCount() - 1);
        assertEquals(View.VISIBLE, bar.getVisibility());
        shadowOf(view).getWebChromeClient().onProgressChanged(view, 100);
        assertEquals(View.GONE, bar.getVisibility());
        shadowOf(view).getWebViewClient().onPageFinished(view, store);
        assertEquals(store, ((TextView) web.findViewById(R.id.layout_actionbar_title_tv)).getText().toString());
        // A link loads in the view itself; a tel: link goes to the system.
        String goods = "http://shop.example/goods/g1001";
        // False lets the WebView load the http link itself; the test then loads it and records it
        // in history by hand.
        assertFalse(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, goods));
        view.loadUrl(goods);
        shadowOf(view).pushEntryToHistory(goods);
        // A tel: link returns true and is handed to the system as an activity whose data is the
        // same tel: URI.
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "tel:4008001234"));
        assertEquals("tel:4008001234", shadowOf(app).getNextStartedActivity().getDataString());
        // Back walks the page history before it leaves.
        web.onBackPressed();
        assertEquals(store, view.getUrl());
        assertFalse(web.isFinishing());
        web.onBackPressed();
        assertTrue(web.isFinishing());
    }

    @Test
    public void backAfterAFolderPageGoesOnePage() {
        InnerWebViewActivity web = Robolectric.buildActivity(InnerWebViewActivity.class,
                new Intent(app, InnerWebViewActivity.class).putExtra("url", "http://shop.example/s/10001")).setup().get();
        WebView view = (WebView) web.findViewById(R.id.web_view);
        // Four entries, two of them folder URLs ending in a slash; one back must land on the entry
        // just before, goods/tents/.
        for (String page : new String[]{"http://shop.example/s/10001", "http://shop.example/goods/", "http://shop.example/goods/tents/",
                "http://shop.example/goods/g1001"}) {
            shadowOf(view).pushEntryToHistory(page);
        }
        web.onBackPressed();
        assertEquals("http://shop.example/goods/tents/", view.getUrl());
    }
}
