/*
 * Keeps user data (identity, profile, shop and account figures) in one private SharedPreferences
 * file, and device-level values (a generated device id, a push channel id and a first-launch flag)
 * in a second one. Each save/get pair maps a model object field by field to fixed string keys.
 * Each clear method resets the keys its save counterpart writes, so a new field needs its key
 * added to the save, get and clear methods together. Every write uses commit(), which writes
 * synchronously on the calling thread. A single instance is built lazily from the application
 * context.
 */
package com.valmerex.TutwoStoreAffiliate.pref;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.valmerex.TutwoStoreAffiliate.StoreAffiliateApplication;
import com.valmerex.TutwoStoreAffiliate.enums.Gender;
import com.valmerex.TutwoStoreAffiliate.model.shop.ShopInfo;
import com.valmerex.TutwoStoreAffiliate.model.user.AccountSummary;
import com.valmerex.TutwoStoreAffiliate.model.user.UserInfo;
import com.valmerex.TutwoStoreAffiliate.model.user.UserSafeInfo;
import com.ixvibex.lib.util.StringUtil;

import java.util.UUID;

public class AppPreferences {

    // The preference file name of user information
    private static final String PREF_FILE_NAME = "user_info_pref";
    /**
     * Created on the first getInstance call and shared after that.
     */
    private static AppPreferences instance;
    // The shared preference of user information
    private SharedPreferences userPrefs;

    // The shared preference of context information
    private SharedPreferences contextPrefs;

    private AppPreferences(Context context) {
        this.userPrefs = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
        // The clear methods touch only userPrefs, so values in this file survive them.
        this.contextPrefs = context.getSharedPreferences("context_info_pref", Context.MODE_PRIVATE);
    }

    /**
     * Double-checked locking: the outer null test skips the lock once the instance exists, and the
     * inner test stops two threads that both passed the outer one from each building an instance.
     * It holds the application context, not an activity.
     */
    public static AppPreferences getInstance() {
        if (instance == null) {
            synchronized (AppPreferences.class) {
                if (instance == null) {
                    instance = new AppPreferences(StoreAffiliateApplication.getApplication());
                }
            }
        }
        return instance;
    }

    /**
     * Resets every key saveShopInfo writes.
     */
    public void clearShopInfo() {
        Editor editor = this.userPrefs.edit();
        // putString with null removes the key, so getShopInfo then falls back to its null
        // defaults.
        editor.putString("shop_name", null);
        editor.putString("shop_url", null);
        editor.putString("shop_cover", null);
        editor.putString("shop_photo", null);
        editor.putString("shop_desc", null);
        // Stores 0 rather than removing the key, which matches getShopInfo's default of 0.
        editor.putInt("goods_count", 0);
        editor.commit();
    }

    public void clearUserAccountInfo() {
        Editor editor = this.userPrefs.edit();
        // Key spellings such as "amount_no_tarrival" and "untreate_oreder_count" must match
        // exactly across the save, get and clear methods, or values silently read back as 0.
        editor.putFloat("amount_no_tarrival", 0.0F);
        editor.putFloat("amount_with_drawing", 0.0F);
        editor.putFloat("amount_with_drawn", 0.0F);
        editor.putFloat("amount_balance", 0.0F);
        editor.putFloat("today_trans_amount", 0.0F);
        editor.putInt("today_order_count", 0);
        editor.putInt("total_order_count", 0);
        editor.putInt("untreate_oreder_count", 0);
        editor.putFloat("current_month_sales", 0.0F);
        editor.putFloat("min_with_draw", 0.0F);
        editor.commit();
    }

    public void clearUserInfo() {
        Editor editor = this.userPrefs.edit();
        editor.putString("user_nice", null);
        editor.putString("user_name", null);
        // Stores 0 rather than removing the key, so getUserInfo afterwards reads 0, not its
        // Gender.SECRET.ordinal() default; the two agree only if SECRET is the first Gender
        // constant.
        editor.putInt("user_sex", 0);
        editor.putString("user_email", null);
        editor.putString("user_mobile", null);
        editor.putString("user_address", null);
        editor.putLong("user_birthday", 0L);
        // Also clears the photo, which saveUserInfo does not write; it is set through
        // saveUserPhotoUrl.
        editor.putString("user_photo", null);
        editor.commit();
    }

    /**
     * Afterwards getUserSafeInfo returns an object whose user id and token are both null.
     */
    public void clearUserSafeInfo() {
        Editor editor = this.userPrefs.edit();
        editor.putString("user_userid", null);
        editor.putString("user_token", null);
        editor.commit();
    }

    /**
     * Creates a random UUID the first time no stored id is found and commits it, so later calls
     * return the same id. It is kept in contextPrefs, so no clear method resets it.
     */
    public String getDeviceGUID() {
        String deviceGUID = this.contextPrefs.getString("device_id_guid", null);
        if (StringUtil.isEmptyString(deviceGUID)) {
            deviceGUID = UUID.randomUUID().toString();
            this.contextPrefs.edit().putString("device_id_guid", deviceGUID).commit();
        }
        return deviceGUID;
    }

    public String getPushChannelID() {
        return this.contextPrefs.getString("push_channel_id", null);
    }

    public ShopInfo getShopInfo() {
        // A new object is built on every call; keys never written come back as null strings and a
        // goods count of 0.
        ShopInfo shopInfo = new ShopInfo();
        shopInfo.setName(this.userPrefs.getString("shop_name",  null));
        shopInfo.setUrl(this.userPrefs.getString("shop_url",  null));
        shopInfo.setCover(this.userPrefs.getString("shop_cover",  null));
        shopInfo.setPhoto(this.userPrefs.getString("shop_photo",  null));
        shopInfo.setDescription(this.userPrefs.getString("shop_desc",  null));
        shopInfo.setGoodsCount(this.userPrefs.getInt("goods_count", 0));
        return shopInfo;
    }

    public AccountSummary getUserAccountInfo() {
        AccountSummary accountSummary = new AccountSummary();
        accountSummary.setAmountNoTarrival(this.userPrefs.getFloat("amount_no_tarrival", 0.0F));
        accountSummary.setAmountWithdrawing(this.userPrefs.getFloat("amount_with_drawing", 0.0F));
        accountSummary.setAmountWithdrawn(this.userPrefs.getFloat("amount_with_drawn", 0.0F));
        accountSummary.setBalance(this.userPrefs.getFloat("amount_balance", 0.0F));
        accountSummary.setEarningsoftoday(this.userPrefs.getFloat("today_trans_amount", 0.0F));
        accountSummary.setTodayOrderCount(this.userPrefs.getInt("today_order_count", 0));
        accountSummary.setTotalOrderCount(this.userPrefs.getInt("total_order_count", 0));
        accountSummary.setUntreatedOrderCount(this.userPrefs.getInt("untreate_oreder_count", 0));
        accountSummary.setCurrentMonthSales(this.userPrefs.getFloat("current_month_sales", 0.0F));
        accountSummary.setMinWithdraw(this.userPrefs.getFloat("min_with_draw", 0.0F));
        return accountSummary;
    }

    /**
     * The photo URL is not read here; getUserPhotoUrl reads it separately.
     */
    public UserInfo getUserInfo() {
        UserInfo userInfo = new UserInfo();
        userInfo.setNiceName(this.userPrefs.getString("user_nice", null));
        userInfo.setPersonName(this.userPrefs.getString("user_name", null));
        // Gender is stored as its ordinal int, so reordering the Gender constants changes what
        // stored values mean.
        userInfo.setSex(this.userPrefs.getInt("user_sex", Gender.SECRET.ordinal()));
        userInfo.setEmail(this.userPrefs.getString("user_email", null));
        userInfo.setPhone(this.userPrefs.getString("user_mobile", null));
        userInfo.setAddr(this.userPrefs.getString("user_address", null));
        userInfo.setBirthday(this.userPrefs.getLong("user_birthday", 0L));
        return userInfo;
    }

    /**
     * No clear method resets this key, so the last login phone survives clearUserInfo and
     * clearUserSafeInfo.
     */
    public String getUserLastLoginPhone() {
        return this.userPrefs.getString("user_last_login_phone", null);
    }

    public String getUserPhotoUrl() {
        return this.userPrefs.getString("user_photo", null);
    }

    public UserSafeInfo getUserSafeInfo() {
        UserSafeInfo userSafeInfo = new UserSafeInfo();
        userSafeInfo.setUserId(this.userPrefs.getString("user_userid", null));
        userSafeInfo.setToken(this.userPrefs.getString("user_token", null));
        return userSafeInfo;
    }

    /**
     * Reads false until setLaunchApp(true) has been committed.
     */
    public boolean hasLaunchApp() {
        return this.contextPrefs.getBoolean("has_launch_app", false);
    }

    /**
     * Writes only shop_cover, the same key saveShopInfo uses, and leaves the other shop keys
     * untouched.
     */
    public void saveShopCoverUrl(String shopCoverUrl) {
        Editor editor = this.userPrefs.edit();
        editor.putString("shop_cover", shopCoverUrl);
        editor.commit();
    }

    public void saveShopInfo(ShopInfo shopInfo) {
        Editor editor = this.userPrefs.edit();
        editor.putString("shop_name", shopInfo.getName());
        editor.putString("shop_url", shopInfo.getUrl());
        editor.putString("shop_cover", shopInfo.getCover());
        editor.putString("shop_photo", shopInfo.getPhoto());
        editor.putString("shop_desc", shopInfo.getDescription());
        editor.putInt("goods_count", shopInfo.getGoodsCount());
        editor.commit();
    }

    public void saveShopPhotoUrl(String shopPhotoUrl) {
        Editor editor = this.userPrefs.edit();
        editor.putString("shop_photo", shopPhotoUrl);
        editor.commit();
    }

    /**
     * Amounts are stored as float, so money values keep only float precision: 0.1 is held as about
     * 0.100000001.
     */
    public void saveUserAccountInfo(AccountSummary accountSummary) {
        Editor editor = this.userPrefs.edit();
        editor.putFloat("amount_no_tarrival", accountSummary.getAmountNoTarrival());
        editor.putFloat("amount_with_drawing", accountSummary.getAmountWithdrawing());
        editor.putFloat("amount_with_drawn", accountSummary.getAmountWithdrawn());
        editor.putFloat("amount_balance", accountSummary.getBalance());
        editor.putFloat("today_trans_amount", accountSummary.getEarningsoftoday());
        editor.putInt("today_order_count", accountSummary.getTodayOrderCount());
        editor.putInt("total_order_count", accountSummary.getTotalOrderCount());
        editor.putInt("untreate_oreder_count", accountSummary.getUntreatedOrderCount());
        editor.putFloat("current_month_sales", accountSummary.getCurrentMonthSales());
        editor.putFloat("min_with_draw", accountSummary.getMinWithdraw());
        editor.commit();
    }

    public void saveUserInfo(UserInfo userInfo) {
        Editor editor = this.userPrefs.edit();
        editor.putString("user_nice", userInfo.getNiceName());
        editor.putString("user_name", userInfo.getPersonName());
        editor.putInt("user_sex", userInfo.getSex());
        editor.putString("user_email", userInfo.getEmail());
        editor.putString("user_mobile", userInfo.getPhone());
        editor.putString("user_address", userInfo.getAddr());
        editor.putLong("user_birthday", userInfo.getBirthday());
        editor.commit();
    }

    public void saveUserLastLoginPhone(String lastLoginPhone) {
        this.userPrefs.edit().putString("user_last_login_phone", lastLoginPhone).commit();
    }

    public void saveUserPhotoUrl(String userPhotoUrl) {
        Editor editor = this.userPrefs.edit();
        editor.putString("user_photo", userPhotoUrl);
        editor.commit();
    }

    /**
     * Both keys are written in one commit, which applies them together.
     */
    public void saveUserSafeInfo(UserSafeInfo userSafeInfo) {
        Editor editor = this.userPrefs.edit();
        editor.putString("user_userid", userSafeInfo.getUserId());
        editor.putString("user_token", userSafeInfo.getToken());
        editor.commit();
    }

    /**
     * Replaces only the token and keeps the stored user_userid.
     */
    public void saveUserToken(String userToken) {
        Editor editor = this.userPrefs.edit();
        editor.putString("user_token", userToken);
        editor.commit();
    }

    public void setLaunchApp(boolean hasLaunchApp) {
        this.contextPrefs.edit().putBoolean("has_launch_app", hasLaunchApp).commit();
    }

    /**
     * Stored in the device-level file, so clearing user data keeps the channel id.
     */
    public void setPushChannelID(String channelID) {
        this.contextPrefs.edit().putString("push_channel_id", channelID).commit();
    }

}
