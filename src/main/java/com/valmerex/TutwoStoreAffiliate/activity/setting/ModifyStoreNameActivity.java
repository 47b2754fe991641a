/*
 * Lets the user rename the shop. The name field is bound by ButterKnife, and the commit button
 * checks the trimmed text before sending it in a shop-info request.
 */
package com.valmerex.TutwoStoreAffiliate.activity.setting;

import android.os.Bundle;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.valmerex.TutwoStoreAffiliate.R;
import com.valmerex.TutwoStoreAffiliate.shop.SetShopInfoRequest;
import com.ixvibex.lib.base.BaseComponent;
import com.ixvibex.lib.base.NetworkComponent;
import com.ixvibex.lib.content.BaseActivity;
import com.ixvibex.lib.util.StringUtil;
import com.ixvibex.lib.util.ToastUtil;

/**
 * Edits the shop name and submits it through the network component.
 */
public class ModifyStoreNameActivity extends BaseActivity {

    @Bind(R.id.edt_store_name)
    EditText storeNameEdit;
    /**
     * One request object is kept and reused across commits, so each send overwrites the previous
     * name and description.
     */
    SetShopInfoRequest shopRequest = new SetShopInfoRequest();

    @Override
    protected void initView(Bundle savedInstanceState) {
        actionBar.setTitle(R.string.store_info_store_name);
    }

    @Override
    protected BaseComponent createComponent() {
        return new NetworkComponent(this, R.layout.activity_modify_store_name);
    }

    @OnClick(R.id.btn_modify_ok)
    void onClickCommitBtn() {
        String storeName = storeNameEdit.getText().toString().trim();
        // Because the text is trimmed first, a name made only of spaces reaches this check as an
        // empty string.
        if (StringUtil.isEmptyString(storeName)) {
            ToastUtil.toast(this, R.string.toast_shopinfo_name_empty);
            storeNameEdit.requestFocus();
        } else {
            shopRequest.setShopName(storeName);
            // The description is cleared on every commit, so a rename also sends an empty
            // description.
            shopRequest.setShopDesc("");
            ((NetworkComponent) component).loadData(shopRequest, new ModifyStoreNameCallback(this));
        }
    }

}
