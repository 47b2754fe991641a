/*
 * Keeps one process-wide holder that caches the signed-in user's session, profile, account summary
 * and shop data in local preferences and refreshes them from the network. The getters and savers
 * pass straight through to the preferences store. Each handleNetwork method starts one request
 * through the shared loader; on success with a non-null result it saves the result and sends an
 * intent broadcast, so listeners can re-read the cache. Login stores the session before starting
 * the three fetches and binding push, and logout unbinds push before clearing the four cached
 * records.
 */
package com.valmerex.TutwoStoreAffiliate;

import android.content.Context;
import android.content.Intent;

import com.ixvibex.lib.net.DataLoader;
import com.ixvibex.lib.net.RequestManager;
import com.ixvibex.lib.net.listener.TokenAwareLoadListener;
import com.ixvibex.lib.net.request.api.Request;
import com.ixvibex.lib.util.StringUtil;
import com.valmerex.TutwoStoreAffiliate.shop.ShopInfoRequest;
import com.valmerex.TutwoStoreAffiliate.api.user.AccountInfoRequest;
import com.valmerex.TutwoStoreAffiliate.api.user.UserInfoRequest;
import com.valmerex.TutwoStoreAffiliate.pref.AppPreferences;
import com.valmerex.TutwoStoreAffiliate.helper.IntentNavigator;
import com.valmerex.TutwoStoreAffiliate.helper.PushHelper;
import com.valmerex.TutwoStoreAffiliate.model.shop.ShopInfo;
import com.valmerex.TutwoStoreAffiliate.model.user.AccountSummary;
import com.valmerex.TutwoStoreAffiliate.model.user.UserInfo;
import com.valmerex.TutwoStoreAffiliate.model.user.UserSafeInfo;

public class AppDataManager {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built object to
     * other threads.
     */
    private static volatile AppDataManager instance;
    /**
     * Used only to send the broadcasts from the load callbacks, so it must remain usable after
     * those callbacks fire.
     */
    Context context;

    /**
     * Wraps dataSource; both are created once in the constructor and shared by every fetch.
     */
    protected DataLoader dataLoader;

    protected RequestManager dataSource;

    private AppPreferences localStore = AppPreferences.getInstance();

    private AppDataManager(Context context) {
        this.context = context;
        dataSource = new RequestManager();
        dataLoader = new DataLoader(dataSource);
    }

    /**
     * Only the context from the first call is kept; contexts passed on later calls are ignored.
     */
    public static AppDataManager getInstance(Context context) {
        if (instance == null) {
            synchronized (AppDataManager.class) {
                if (instance == null) {
                    instance = new AppDataManager(context);
                }
            }
        }
        return instance;
    }

    public ShopInfo getShopInfo() {
        return localStore.getShopInfo();
    }

    public AccountSummary getUserAccountInfo() {
        return localStore.getUserAccountInfo();
    }

    public UserInfo getUserInfo() {
        return localStore.getUserInfo();
    }

    public String getUserLastLoginPhone() {
        return localStore.getUserLastLoginPhone();
    }

    public String getUserPhotoUrl() {
        return localStore.getUserPhotoUrl();
    }

    public UserSafeInfo getUserSafeInfo() {
        return localStore.getUserSafeInfo();
    }

    /**
     * The three fetches run independently, so their broadcasts may arrive in any order, each under
     * its own action.
     */
    public void handleAccountLogin(UserSafeInfo userSafeInfo) {
        saveUserSafeInfo(userSafeInfo);
        handleNetworkUserInfo();
        handleNetworkUserAccountInfo();
        handleNetworkShopInfo();
        PushHelper.bindChannelId();
    }

    /**
     * Push is unbound while the session is still stored, and then the session, user info, account
     * summary and shop info are all cleared.
     */
    public void handleAccountLogout() {
        PushHelper.unBindChannelId();
        localStore.clearUserSafeInfo();
        localStore.clearUserInfo();
        localStore.clearUserAccountInfo();
        localStore.clearShopInfo();
    }

    /**
     * Only the success callback is overridden here, so start and failure get whatever the listener
     * base class does.
     */
    public void handleNetworkShopInfo() {
        final ShopInfoRequest shopInfoRequest = new ShopInfoRequest();
        dataLoader.loadData(shopInfoRequest, new TokenAwareLoadListener() {
            @Override
            public void onLoadSuccess(Request request) {
                // The result is read from the request object captured above, not from the callback
                // argument.
                ShopInfo shopInfo = shopInfoRequest.getShopInfo();
                // On a null result nothing is saved or broadcast, and the previously cached shop
                // info stays.
                if (shopInfo != null) {
                    saveShopInfo(shopInfo);
                    Intent intent = new Intent("com.valmerex.TutwoStoreAffiliate.ACTION_GET_SHOP_INFO");
                    context.sendBroadcast(intent);
                }
            }
        });
    }

    /**
     * Start and failure are left empty, so a failed fetch keeps the old cached summary and sends
     * no broadcast.
     */
    public void handleNetworkUserAccountInfo() {
        final AccountInfoRequest accountInfoRequest = new AccountInfoRequest();
        dataLoader.loadData(accountInfoRequest, new TokenAwareLoadListener() {
            @Override
            public void onLoadFailure(Throwable error, Request request) {
            }

            @Override
            public void onLoadStart(Request request) {

            }

            @Override
            public void onLoadSuccess(Request request) {
                AccountSummary userAccountInfo = accountInfoRequest.getUserAccountInfo();
                if (userAccountInfo != null) {
                    saveUserAccountInfo(userAccountInfo);
                    Intent intent = new Intent("com.valmerex.TutwoStoreAffiliate.ACTION_GET_USER_ACCOUNT");
                    context.sendBroadcast(intent);
                }
            }
        });
    }

    /**
     * Same pattern as the account fetch: only a non-null user info is saved and announced.
     */
    public void handleNetworkUserInfo() {
        final UserInfoRequest userInfoRequest = new UserInfoRequest();
        dataLoader.loadData(userInfoRequest, new TokenAwareLoadListener() {
            @Override
            public void onLoadFailure(Throwable error, Request request) {
            }

            @Override
            public void onLoadStart(Request request) {

            }

            @Override
            public void onLoadSuccess(Request request) {
                UserInfo userInfo = userInfoRequest.getUserInfo();
                if (userInfo != null) {
                    saveUserInfo(userInfo);
                    Intent intent = new Intent("com.valmerex.TutwoStoreAffiliate.ACTION_GET_USER_INFO");
                    context.sendBroadcast(intent);
                }
            }
        });
    }

    /**
     * Runs the same three fetches as login but does not touch the stored session or push binding.
     */
    public void handleRefreshUserAllInfo() {
        handleNetworkUserInfo();
        handleNetworkUserAccountInfo();
        handleNetworkShopInfo();
    }

    /**
     * Clears every cached record and then opens the login screen with the application object as
     * the context.
     */
    public void handleTokenInvalidOut() {
        handleAccountLogout();
        IntentNavigator.go2Login(StoreAffiliateApplication.getApplication());
    }

    /**
     * Returns true only when both the user id and the token are non-empty. It expects
     * getUserSafeInfo to return an object.
     */
    public boolean isSessionLocalValid() {
        UserSafeInfo safeInfo = getUserSafeInfo();
        if (!StringUtil.isEmptyString(safeInfo.getUserId())
                && !StringUtil.isEmptyString(safeInfo.getToken())) {
            return true;
        }
        return false;
    }

    public void saveShopCoverUrl(String coverUrl) {
        localStore.saveShopCoverUrl(coverUrl);
    }

    public void saveShopInfo(ShopInfo info) {
        localStore.saveShopInfo(info);
    }

    public void saveShopPhotoUrl(String photoUrl) {
        localStore.saveShopPhotoUrl(photoUrl);
    }

    public void saveUserAccountInfo(AccountSummary accountSummary) {
        localStore.saveUserAccountInfo(accountSummary);
    }

    public void saveUserInfo(UserInfo userInfo) {
        localStore.saveUserInfo(userInfo);
    }

    public void saveUserLastLoginPhone(String phone) {
        localStore.saveUserLastLoginPhone(phone);
    }

    public void saveUserPhotoUrl(String photoUrl) {
        localStore.saveUserPhotoUrl(photoUrl);
    }

    public void saveUserSafeInfo(UserSafeInfo userSafeInfo) {
        localStore.saveUserSafeInfo(userSafeInfo);
    }

    public void saveUserToken(String token) {
        localStore.saveUserToken(token);
    }
}
