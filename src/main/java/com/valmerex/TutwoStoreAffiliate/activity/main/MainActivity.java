/*
 * Home screen of the store, showing today's orders and income, monthly sales, shop name, cover and
 * avatar, and a four-entry menu grid, all read from AppDataManager. createComponent builds the
 * NetworkComponent and registers MainRefreshReceiver, which calls refreshAccountInfo or
 * refreshShopInfo when the account or shop broadcast arrives. initView then fills the menu, action
 * bar and counters and requests the unread message count, and the result of that request toggles
 * the badge on the message action. Taps on header views, buttons, grid cells and action items each
 * hand off to IntentNavigator, SettingActivity or ShareHelper.
 */
package com.valmerex.TutwoStoreAffiliate.activity.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixvibex.lib.base.BaseComponent;
import com.ixvibex.lib.base.NetworkComponent;
import com.ixvibex.lib.content.BaseActivity;
import com.ixvibex.lib.net.listener.TokenAwareLoadListener;
import com.ixvibex.lib.net.request.api.Request;
import com.ixvibex.lib.ui.GridViewInScroll;
import com.ixvibex.lib.ui.actionbar.ActionItem;
import com.ixvibex.lib.util.BitmapUtils;
import com.ixvibex.lib.util.StringUtil;
import com.valmerex.TutwoStoreAffiliate.AppDataManager;
import com.valmerex.TutwoStoreAffiliate.R;
import com.valmerex.TutwoStoreAffiliate.StoreAffiliateApplication;
import com.valmerex.TutwoStoreAffiliate.activity.setting.SettingActivity;
import com.valmerex.TutwoStoreAffiliate.helper.AlarmScheduler;
import com.valmerex.TutwoStoreAffiliate.helper.IntentNavigator;
import com.valmerex.TutwoStoreAffiliate.helper.ShareHelper;
import com.valmerex.TutwoStoreAffiliate.message.NewMessageCountRequest;
import com.valmerex.TutwoStoreAffiliate.model.menu.MenuItem;
import com.valmerex.TutwoStoreAffiliate.model.shop.ShopInfo;
import com.valmerex.TutwoStoreAffiliate.model.user.AccountSummary;
import com.valmerex.TutwoStoreAffiliate.service.UpdateService;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    @Bind(R.id.home_store_img)
    SimpleDraweeView mStoreBgView;
    @Bind(R.id.mine_store_name)
    SimpleDraweeView mAvatarView;
    @Bind(R.id.home_user_photo)
    TextView mNickTv;
    @Bind(R.id.today_income_value)
    TextView mIncomeTv;
    @Bind(R.id.today_order_count)
    TextView mOrderTv;
    @Bind(R.id.total_sale_value)
    TextView mTotalSaleTv;
    @Bind(R.id.home_gridview)
    GridViewInScroll mMenuGridView;

    /**
     * Created in createComponent and used in initView, so createComponent must run before initView
     * or loadData is called on null.
     */
    private NetworkComponent dataLoader;
    /**
     * Kept as a field, unlike the setting action, because loadListener updates its badge after the
     * message count loads.
     */
    ActionItem messageAction;
    private MainMenuAdapter menuAdapter;
    /**
     * Order matters: refreshShopInfo edits index 0 (goods) and refreshAccountInfo edits index 1
     * (orders).
     */
    private List<MenuItem> menuItems = new ArrayList<MenuItem>();

    NewMessageCountRequest notifyRequest;

    private TokenAwareLoadListener loadListener = new TokenAwareLoadListener() {
        @Override
        public void onLoadSuccess(Request request) {
            // Any nonzero count shows the badge, e.g. 3 sets notify to true and 0 clears it.
            // messageAction and notifyRequest are both assigned in initView before the load
            // starts.
            messageAction.setNotify(notifyRequest.getCount() != 0);
        }
    };

    private void initMenuItems() {
        // The third argument is the type that onItemClick switches on: 1 goods, 2 orders, 3
        // warehouse, 4 reward. The goods subtitle starts with a count of 0 until refreshShopInfo
        // fills in the real count.
        MenuItem item = new MenuItem(R.drawable.icon_manage_menu_goods, R.string.menu_title_goods, 1);
        item.setSubTitle(getString(R.string.total_goods, 0));
        MenuItem item2 = new MenuItem(R.drawable.icon_manage_menu_order, R.string.menu_title_order, 2);
        item2.setSubTitle(getString(R.string.total_order_num));
        MenuItem item3 = new MenuItem(R.drawable.icon_manage_menu_warehouse, R.string.menu_title_warehouse, 3);
        MenuItem item4 = new MenuItem(R.drawable.icon_manage_menu_reward, R.string.menu_title_reward, 4);
        menuItems.add(item);
        menuItems.add(item2);
        menuItems.add(item3);
        menuItems.add(item4);
    }

    private void initActions() {
        messageAction = new ActionItem() {
            @Override
            public int getDrawable() {
                return R.drawable.icon_action_notify;
            }

            @Override
            public void performAction(View view) {
                IntentNavigator.go2MessageList(MainActivity.this);
            }
        };

        ActionItem setting = new ActionItem() {
            @Override
            public int getDrawable() {
                return R.drawable.icon_action_setting;
            }

            @Override
            public void performAction(View view) {
                Intent settingIntent = new Intent(MainActivity.this, SettingActivity.class);
                settingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MainActivity.this.startActivity(settingIntent);
            }
        };
        actionBar.addLeftAction(messageAction);
        actionBar.addRightAction(setting);
    }

    @Override
    protected boolean isRootActivity() {
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Steps run in this order because the refresh calls below read menuItems by index and call
        // menuAdapter.notifyDataSetChanged, so the list and the adapter must exist first.
        initMenuItems();
        initActions();
        menuAdapter = new MainMenuAdapter(this, menuItems);
        mMenuGridView.setAdapter(menuAdapter);
        mMenuGridView.setOnItemClickListener(this);
        mMenuGridView.setFocusable(false);
        refreshAccountInfo();
        refreshShopInfo();

        Intent intent = getIntent();
        // The extra is optional. When it is absent or false, only the cached values read above are
        // shown.
        if (intent != null && intent.getBooleanExtra("is_refresh_main", false)) {
            AppDataManager.getInstance(getApplication()).handleRefreshUserAllInfo();
        }

        //加载通知
        notifyRequest = new NewMessageCountRequest();
        dataLoader.loadData(notifyRequest, loadListener);

        // The interval is in milliseconds: 6 × 60 × 60 × 1000 = 21,600,000.
        AlarmScheduler.startCyclingService(this, UpdateService.class, 6 * 60 * 60 * 1000);//每六小时检查一次
    }

    final void refreshAccountInfo() {
        AppDataManager dmanager = AppDataManager.getInstance(getApplication());
        AccountSummary summary = dmanager.getUserAccountInfo();
        // Each value is concatenated with an empty string so that setText receives text, because a
        // bare int would be read as a string resource id.
        mOrderTv.setText(summary.getTodayOrderCount() + "");
        mIncomeTv.setText(summary.getEarningsoftoday() + "");
        mTotalSaleTv.setText(summary.getCurrentMonthSales() + "");
        MenuItem item = menuItems.get(1);
        // With no untreated orders the cell shows the plain order subtitle. Otherwise the count is
        // formatted in, e.g. 5 gives untreated_order_num filled with 5.
        if (summary.getUntreatedOrderCount() == 0) {
            item.setSubTitle(getString(R.string.total_order_num));
        } else {
            item.setSubTitle(getString(R.string.untreated_order_num, summary.getUntreatedOrderCount()));
        }
        menuAdapter.notifyDataSetChanged();
    }

    final void refreshShopInfo() {
        AppDataManager dmanager = AppDataManager.getInstance(getApplication());
        ShopInfo shopInfo = dmanager.getShopInfo();
        // mNickTv, bound to home_user_photo, shows the shop name and falls back to
        // default_shop_name when the name is empty.
        if (StringUtil.isEmptyString(shopInfo.getName())) {
            mNickTv.setText(R.string.default_shop_name);
        } else {
            mNickTv.setText(shopInfo.getName());
        }
        MenuItem item = menuItems.get(0);
        item.setSubTitle(getString(R.string.total_goods, shopInfo.getGoodsCount()));
        menuAdapter.notifyDataSetChanged();
        if (!StringUtil.isEmptyString(shopInfo.getCover())) {
            // The cover value may be a local path or a URI string: an existing regular file is
            // loaded through a file URI, and anything else is parsed as a URI. Any exception is
            // caught and ignored, which leaves the image as it was.
            try {
                File sPhotoFile = new File(shopInfo.getCover());
                if (sPhotoFile.isFile()) {
                    mStoreBgView.setImageURI(Uri.fromFile(sPhotoFile));
                } else {
                    mStoreBgView.setImageURI(Uri.parse(shopInfo.getCover()));
                }
            } catch (Exception ex) {

            }
        }
        // The avatar follows the same path-or-URI rule as the cover.
        if (!StringUtil.isEmptyString(shopInfo.getPhoto())) {
            try {
                File sPhotoFile = new File(shopInfo.getPhoto());
                if (sPhotoFile.isFile()) {
                    mAvatarView.setImageURI(Uri.fromFile(sPhotoFile));
                } else {
                    mAvatarView.setImageURI(Uri.parse(shopInfo.getPhoto()));
                }
            } catch (Exception ex) {

            }
        }
    }

    @Override
    protected BaseComponent createComponent() {
        dataLoader = new NetworkComponent(this, R.layout.activity_main_content);
        // These action strings must match the ones MainRefreshReceiver compares against, or no
        // refresh runs when they are broadcast.
        String[] broadcastActions = new String[]{"com.valmerex.TutwoStoreAffiliate.ACTION_GET_USER_ACCOUNT",
                "com.valmerex.TutwoStoreAffiliate.ACTION_GET_SHOP_INFO"};
        dataLoader.setBroadcastReceiverActions(new MainRefreshReceiver(this), broadcastActions);
        return dataLoader;
    }

    @OnClick(R.id.today_order_btn_layout)
    void onTodayOrderClick() {
        IntentNavigator.go2ManageOrder(this);
    }

    @OnClick(R.id.mine_store_name)
    void onClickStoreName() {
        // The store name and user photo headers both lead to the same screen with argument 0.
        IntentNavigator.go2SettingAddition(this, 0);
    }

    @OnClick(R.id.home_user_photo)
    void onClickUserPhoto() {
        IntentNavigator.go2SettingAddition(this, 0);
    }

    @OnClick(R.id.store_see_btn)
    void onClickSeeStore() {
        AppDataManager dmanager = AppDataManager.getInstance(getApplication());
        ShopInfo shopInfo = dmanager.getShopInfo();
        // With no shop URL the tap does nothing.
        if (!StringUtil.isEmptyString(shopInfo.getUrl())) {
            IntentNavigator.go2InnerWeb(this, shopInfo.getUrl());
        }
    }

    @OnClick(R.id.store_share_btn)
    void onClickShareStore() {
        AppDataManager dmanager = AppDataManager.getInstance(getApplication());
        ShopInfo shopInfo = dmanager.getShopInfo();
        // The same file name is both checked for existence and used as the target of
        // saveDrawable2Sd. Sharing then runs whether or not the fallback image was written.
        File sPhotoFile = new File(StoreAffiliateApplication.getApplication().getStorePhotoFileName());
        //如果没有网络缓存，也没有本地的街景图片，则写死图片再分享
        if (StringUtil.isEmptyString(shopInfo.getCover()) && !sPhotoFile.exists()) {
            BitmapUtils.saveDrawable2Sd(getResources().getDrawable(R.drawable.jiejing), StoreAffiliateApplication.getApplication().getStorePhotoFileName());
        }
        //调用分享接口
        ShareHelper.shareStoreUrl(this, shopInfo);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // The entry is chosen by the item's type, not its position, so reordering menuItems keeps
        // each cell's target. An unknown type falls to default and does nothing.
        MenuItem item = (MenuItem) parent.getAdapter().getItem(position);
        int type = item.getType();
        switch (type) {
            case 1:
                IntentNavigator.go2ManageGoods(this);
                break;
            case 2:
                IntentNavigator.go2ManageOrder(this);
                break;
            case 3:
                IntentNavigator.go2TutwoWareHouse(this);
                break;
            case 4:
                IntentNavigator.go2MineReward(this);
                break;
            default:
                break;
        }
    }
}
