/*
 * Tests the settings screen and the sub-screens it opens through SettingAdditionActivity, each
 * after LoginTest logs in and the shop name and user phone have loaded. Tests drive the screens by
 * clicks and then check what reached the server or local data: shop fields, passwords, push
 * channel binding and update info. Picture tests hand camera or album results back through the
 * shadow activity, either by the start intent or by request code, as if the picker had returned.
 * openSettings keeps the main screen in the main field so a test can check it afterwards.
 */
package com.valmerex.TutwoStoreAffiliate;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.ixvibex.lib.util.ByteFormatUtil;
import com.valmerex.TutwoStoreAffiliate.activity.UpdateActivity;
import com.valmerex.TutwoStoreAffiliate.activity.main.MainActivity;
import com.valmerex.TutwoStoreAffiliate.activity.setting.ModifyStoreNameActivity;
import com.valmerex.TutwoStoreAffiliate.activity.setting.SettingActivity;
import com.valmerex.TutwoStoreAffiliate.activity.setting.SettingAdditionActivity;
import com.valmerex.TutwoStoreAffiliate.activity.setting.StoreQCodeActivity;
import com.valmerex.TutwoStoreAffiliate.activity.user.LoginActivity;
import com.valmerex.TutwoStoreAffiliate.fragment.setting.AboutUsFragment;
import com.valmerex.TutwoStoreAffiliate.fragment.setting.FeedbackFragment;
import com.valmerex.TutwoStoreAffiliate.fragment.setting.ModifyPasswordFragment;
import com.valmerex.TutwoStoreAffiliate.fragment.setting.StoreManageFragment;
import com.valmerex.TutwoStoreAffiliate.model.UpdateInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingsTest extends AppTestBase {
    /**
     * Set by openSettings; the store-name test reads the new name from it.
     */
    private MainActivity main;

    private static AppDataManager data() {
        return AppDataManager.getInstance(RuntimeEnvironment.getApplication());
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Logs in and opens settings from the main screen's setting action. */
    private SettingActivity openSettings() throws InterruptedException {
        main = LoginTest.logIn();
        // Waits for both the shop name and the phone so that the settings screen has them when it
        // opens.
        waitFor(() -> data().getShopInfo().getName() != null && data().getUserInfo().getPhone() != null);
        ((ViewGroup) main.findViewById(R.id.layout_actionbar_right_ll)).getChildAt(0).performClick();
        return next(SettingActivity.class);
    }

    /** Opens the row's sub-screen and lets its fragment show. */
    private static SettingAdditionActivity openRow(SettingActivity settings, int row) throws InterruptedException {
        click(settings, row);
        SettingAdditionActivity addition = next(SettingAdditionActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        return addition;
    }

    private static Fragment shown(SettingAdditionActivity addition) {
        return addition.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void eachRowOpensItsScreen() throws Exception {
        SettingActivity settings = openSettings();
        assertEquals(PHONE, text(settings, R.id.text_phone));
        assertTrue(shown(openRow(settings, R.id.frame_setting_store_manage)) instanceof StoreManageFragment);
        assertTrue(shown(openRow(settings, R.id.frame_setting_modify_passwd)) instanceof ModifyPasswordFragment);
        assertTrue(shown(openRow(settings, R.id.frame_setting_feedback)) instanceof FeedbackFragment);
        SettingAdditionActivity about = openRow(settings, R.id.frame_setting_about);
        assertTrue(shown(about) instanceof AboutUsFragment);
        // Only the version suffix is checked, not the text before it.
        assertTrue(text(about, R.id.versionText).endsWith(" V1.0.0"));
        click(settings, R.id.frame_setting_contain_service);
        Intent dial = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The service row starts a dial intent for the service number; no call is placed.
        assertEquals(Uri.parse("tel:0000-0000000"), dial.getData());
    }

    @Test
    public void newStoreNameIsSavedAndShown() throws Exception {
        SettingActivity settings = openSettings();
        SettingAdditionActivity manage = openRow(settings, R.id.frame_setting_store_manage);
        click(manage, R.id.store_manage_name_layout);
        ModifyStoreNameActivity modify = next(ModifyStoreNameActivity.class);
        ((EditText) modify.findViewById(R.id.edt_store_name)).setText("   ");
        click(modify, R.id.btn_modify_ok);
        assertEquals(modify.getString(R.string.toast_shopinfo_name_empty), toast());
        ((EditText) modify.findViewById(R.id.edt_store_name)).setText("Ming's Camping");
        click(modify, R.id.btn_modify_ok);
        waitFor(modify::isFinishing);
        // The server answers the new name; the main screen and a new store manage screen show it.
        waitFor(() -> "Ming's Camping".equals(text(main, R.id.home_user_photo)));
        // Shown without arguments, the addition screen opens store management, where the saved
        // name must appear.
        SettingAdditionActivity again = show(SettingAdditionActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Ming's Camping", text(again, R.id.store_manage_store_name_text));
    }

    /** Taps the row and chooses the upload mode (0 camera, 1 album); gives the pick started. */
    private static ShadowActivity.IntentForResult pick(SettingAdditionActivity manage, int row, int mode) {
        click(manage, row);
        ListView modes = ((MaterialDialog) ShadowDialog.getLatestDialog()).getListView();
        modes.performItemClick(modes.getAdapter().getView(mode, null, modes), mode, mode);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(manage).getNextStartedActivityForResult();
    }

    private static Intent picture() {
        // A 40 × 30 bitmap under "data", the extra a camera returns its thumbnail in.
        return new Intent().putExtra("data", Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888));
    }

    @Test
    public void photoFromTheCameraIsUploadedAndItsUrlStored() throws Exception {
        SettingAdditionActivity manage = openRow(openSettings(), R.id.frame_setting_store_manage);
        // External storage is set to mounted before the camera is picked.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Intent camera = pick(manage, R.id.store_manage_photo_layout, 0).intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        shadowOf(manage).receiveResult(camera, Activity.RESULT_OK, picture());
        // Right after the result the shop photo is a local file path; the upload later replaces it
        // with the server's files URL.
        String path = data().getShopInfo().getPhoto();
        assertTrue(new File(path).isFile());
        waitFor(() -> data().getShopInfo().getPhoto().startsWith(server.url() + "files/"));
        // The bytes the server serves must equal the local file's, so the upload sent the whole
        // picture.
        try (InputStream served = new URL(data().getShopInfo().getPhoto()).openStream()) {
            assertArrayEquals(Files.readAllBytes(new File(path).toPath()), served.readAllBytes());
        }
    }

    @Test
    public void eachPictureIsStoredAsWhatItWasTakenFor() throws Exception {
        openSettings();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ActivityController<SettingAdditionActivity> controller = Robolectric.buildActivity(SettingAdditionActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        SettingAdditionActivity manage = controller.get();
        String files = server.url() + "files/";
        // The cover row is tapped while the photo uploads.
        shadowOf(manage).receiveResult(pick(manage, R.id.store_manage_photo_layout, 0).intent, Activity.RESULT_OK, picture());
        manage.findViewById(R.id.store_manage_cover_layout).performClick();
        waitFor(() -> data().getShopInfo().getPhoto().startsWith(files));
        String photo = data().getShopInfo().getPhoto();
        // The cover is still empty, so the photo upload was stored as the photo, not as whatever
        // row was tapped last.
        assertEquals("", data().getShopInfo().getCover());
        // The screen is made again while the camera takes the cover.
        ShadowDialog.getLatestDialog().dismiss();
        int cover = pick(manage, R.id.store_manage_cover_layout, 0).requestCode;
        controller.recreate();
        // The result reaches the recreated instance through its request code, and the upload must
        // still land in the cover while the photo stays unchanged.
        shadowOf(controller.get()).callOnActivityResult(cover, Activity.RESULT_OK, picture());
        waitFor(() -> data().getShopInfo().getCover().startsWith(files));
        assertEquals(photo, data().getShopInfo().getPhoto());
    }

    @Test
    public void pictureWithoutAFileToastsAndKeepsTheShopPhoto() throws Exception {
        SettingAdditionActivity manage = openRow(openSettings(), R.id.frame_setting_store_manage);
        String invalid = manage.getString(R.string.toast_photo_invalid);
        // The album gives a picture that the media store cannot resolve.
        Intent album = pick(manage, R.id.store_manage_photo_layout, 1).intent;
        // A content URI that the media store here cannot resolve gives no file.
        shadowOf(manage).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        assertEquals(invalid, toast());
        // The camera's picture cannot be written where pictures are kept.
        ShadowToast.reset();
        // The cache folder is deleted and a one-byte file is put in its place, so a picture cannot
        // be written under that path.
        File folder = new File(StoreAffiliateApplication.getApplication().getAppImageCacheDir());
        assertTrue(folder.delete());
        Files.write(folder.toPath(), new byte[1]);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(manage).receiveResult(pick(manage, R.id.store_manage_photo_layout, 0).intent, Activity.RESULT_OK, picture());
        assertEquals(invalid, toast());
        // Neither failure changed the shop photo, which stays empty.
        assertEquals("", data().getShopInfo().getPhoto());
    }

    @Test
    public void qrCodeEncodesTheShopUrlIsSavedAndShared() throws Exception {
        SettingAdditionActivity manage = openRow(openSettings(), R.id.frame_setting_store_manage);
        click(manage, R.id.store_manage_qr_code_image_layout);
        StoreQCodeActivity qr = next(StoreQCodeActivity.class);
        // The QR bitmap is read back pixel by pixel and decoded with ZXing to check the URL it
        // encodes.
        Bitmap code = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.iv_qcode)).getDrawable()).getBitmap();
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)));
        assertEquals("http://shop.example/s/10001", new MultiFormatReader().decode(image).getText());

        click(qr, R.id.download_frame);
        assertEquals(qr.getString(R.string.qrcode_download_success), toast());
        // The saved QR file must exist with content.
        assertTrue(new File(StoreAffiliateApplication.getApplication().getStoreQrCodeFileName()).length() > 0);

        // An activity that accepts sent images is registered under that package so the share
        // button finds its client installed.
        ComponentName weChat = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
        send.addCategory(Intent.CATEGORY_DEFAULT);
        send.addDataType("image/*");
        shadowOf(qr.getPackageManager()).addActivityIfNotPresent(weChat);
        shadowOf(qr.getPackageManager()).addIntentFilterForActivity(weChat, send);
        click(qr, R.id.wechat_share_frame);
        Intent share = shadowOf(qr).getNextStartedActivity();
        assertEquals("com.tencent.mm", share.getPackage());
        // The share text ends with the shop URL.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("http://shop.example/s/10001"));
        click(qr, R.id.qq_share_frame);
        // No activity is registered for the second client, so it toasts instead of starting a
        // share.
        assertEquals(qr.getString(R.string.qq_client_inavailable), toast());
    }

    private static void typePasswords(Activity activity, String old, String password, String repeat) {
        ((EditText) activity.findViewById(R.id.oldPwdText)).setText(old);
        ((EditText) activity.findViewById(R.id.newPwdText)).setText(password);
        ((EditText) activity.findViewById(R.id.retryPwdText)).setText(repeat);
        click(activity, R.id.modifyPasswordBtn);
    }

    @Test
    public void passwordChangeKeepsItsRulesAndOnlyTheNewOneLogsIn() throws Exception {
        SettingAdditionActivity modify = openRow(openSettings(), R.id.frame_setting_modify_passwd);
        // The cases run in order: empty new passwords, a five-character one, mismatched repeats,
        // then a wrong current password, which only the server can refuse.
        typePasswords(modify, PASSWORD, "", "");
        assertEquals(modify.getString(R.string.i18n_modify_password_input_error), toast());
        typePasswords(modify, PASSWORD, "abc12", "abc12");
        assertEquals(modify.getString(R.string.i18n_modify_password_new_password_length_error), toast());
        typePasswords(modify, PASSWORD, "newpass1", "newpass2");
        assertEquals(modify.getString(R.string.i18n_modify_password_conflict_error), toast());
        typePasswords(modify, "wrong1", "newpass1", "newpass1");
        waitFor(() -> "The current password is wrong".equals(toast()));
        typePasswords(modify, PASSWORD, "newpass1", "newpass1");
        waitFor(modify::isFinishing);
        assertEquals(modify.getString(R.string.toast_modify_password_success), toast());
        // Changing the password keeps the session valid.
        assertTrue(data().isSessionLocalValid());

        LoginTest.onlyThisPasswordLogsIn("newpass1");
    }

    @Test
    public void feedbackIsSentWithProgressAndEmptyTextToasts() throws Exception {
        SettingAdditionActivity feedback = openRow(openSettings(), R.id.frame_setting_feedback);
        click(feedback, R.id.feedbackBtn);
        assertEquals(feedback.getString(R.string.feedback_input_empty_hint), toast());
        ((EditText) feedback.findViewById(R.id.feedbackText)).setText("The order list could show the buyer's city.");
        // Clicked without idling so the progress dialog can be seen showing before the request
        // ends.
        feedback.findViewById(R.id.feedbackBtn).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        waitFor(feedback::isFinishing);
        assertEquals(feedback.getString(R.string.toast_feedback_success), toast());
        // The dialog is dismissed once the feedback has been sent.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void clearCacheEmptiesTheCacheFolder() throws Exception {
        SettingActivity settings = openSettings();
        File cached = new File(StoreAffiliateApplication.getApplication().getAppCacheDir(), "old.jpg");
        // Writes a 2048-byte file so the cache has something to clear.
        Files.write(cached.toPath(), new byte[2048]);
        click(settings, R.id.frame_setting_clear_cache);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        waitFor(() -> !cached.exists() && !ShadowDialog.getLatestDialog().isShowing());
        // The cache size text reads as the formatted value of zero bytes.
        assertEquals(ByteFormatUtil.formatByteDesNoPoint(0), text(settings, R.id.cache_text));
    }

    @Test
    public void logOutClearsTheSessionUnbindsPushAndOpensLogin() throws Exception {
        SettingActivity settings = openSettings();
        // Waits until a push channel is bound for the account id.
        waitFor(() -> server.channelOf("10001") != null);
        click(settings, R.id.frame_setting_exit_current);
        // The session is cleared straight away on the click, while the unbinding reaches the
        // server later and is waited for.
        assertFalse(data().isSessionLocalValid());
        next(LoginActivity.class);
        waitFor(() -> server.channelOf("10001") == null);
    }

    @Test
    public void updateCheckToastsWhenCurrentAndOpensTheUpdateScreenWhenOlder() throws Exception {
        SettingActivity settings = openSettings();
        PackageInfo installed = shadowOf(settings.getPackageManager()).getInternalMutablePackageInfo(settings.getPackageName());
        // At version 2 the server reports no update; at 1 it does, so its newest version is above
        // 1 and at most 2.
        installed.versionCode = 2;
        click(settings, R.id.frame_setting_app_update);
        waitFor(() -> settings.getString(R.string.tip_no_update_for_app).equals(toast()));
        installed.versionCode = 1;
        click(settings, R.id.frame_setting_app_update);
        // A one-element array lets the lambda keep the intent it found.
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(settings).getNextStartedActivity()) != null);
        assertEquals(UpdateActivity.class.getName(), started[0].getComponent().getClassName());
        UpdateInfo info = started[0].getParcelableExtra("update_info");
        assertEquals("1.1.0", info.getVname());
        assertEquals(server.url() + "download/TutwoStoreAffiliate-1.1.0.apk", info.getDownloadurl());
    }
}
