/*
 * Hosts one settings page at a time in R.id.container and titles the action bar for it. The page
 * is picked by the integer extra read in initView. Indexes 0 to 3 choose store management,
 * password change, feedback or about; any other index adds no fragment and leaves the title
 * unchanged.
 */
package com.valmerex.TutwoStoreAffiliate.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.valmerex.TutwoStoreAffiliate.R;
import com.valmerex.TutwoStoreAffiliate.fragment.setting.AboutUsFragment;
import com.valmerex.TutwoStoreAffiliate.fragment.setting.FeedbackFragment;
import com.valmerex.TutwoStoreAffiliate.fragment.setting.ModifyPasswordFragment;
import com.valmerex.TutwoStoreAffiliate.fragment.setting.StoreManageFragment;
import com.ixvibex.lib.base.BaseComponent;
import com.ixvibex.lib.content.BaseActivity;

public class SettingAdditionActivity extends BaseActivity {
    /**
     * Defaults to 0, so a missing intent or extra opens store management.
     */
    private int tabIndex = 0;

    private void showTab(int tabIndex) {
        // The fragment is created and the title is set even when the transaction is not committed
        // below.
        this.tabIndex = tabIndex;
        FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
        switch (tabIndex) {
            case 0:
                trans.replace(R.id.container, new StoreManageFragment());
                actionBar.setTitle(R.string.setting_tab_label_store_manage);
                break;
            case 1:
                trans.replace(R.id.container, new ModifyPasswordFragment());
                actionBar.setTitle(R.string.setting_tab_label_modify_password);
                break;
            case 2:
                trans.replace(R.id.container, new FeedbackFragment());
                actionBar.setTitle(R.string.setting_tab_label_feedback);
                break;
            case 3:
                trans.replace(R.id.container, new AboutUsFragment());
                actionBar.setTitle(R.string.setting_tab_label_about_us);
                break;
            default:
                break;
        }
        // A recreated screen keeps the fragment it restored, which may still wait for a picture.
        if (getSupportFragmentManager().findFragmentById(R.id.container) == null) {
            trans.commit();
        }
    }

    @Override
    protected BaseComponent createComponent() {
        return new BaseComponent(this, R.layout.ac_skel_setting_add);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            tabIndex = intent.getIntExtra("setting_tab_lable", 0);
        }
        showTab(tabIndex);
    }
}
