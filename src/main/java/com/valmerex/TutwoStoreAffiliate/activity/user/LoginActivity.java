/*
 * Login screen: checks the phone number and password the user typed, sends them in a login request
 * through the network component, and leaves the result to LoginLoadCallback. It prefills the phone
 * field with the last phone that logged in and offers buttons to the register and
 * password-recovery screens.
 */
package com.valmerex.TutwoStoreAffiliate.activity.user;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.valmerex.TutwoStoreAffiliate.AppDataManager;
import com.valmerex.TutwoStoreAffiliate.R;
import com.valmerex.TutwoStoreAffiliate.StoreAffiliateApplication;
import com.valmerex.TutwoStoreAffiliate.api.user.LoginRequest;
import com.valmerex.TutwoStoreAffiliate.helper.IntentNavigator;
import com.ixvibex.lib.base.NetworkComponent;
import com.ixvibex.lib.base.BaseComponent;
import com.ixvibex.lib.content.BaseActivity;
import com.ixvibex.lib.util.ByteFormatUtil;
import com.ixvibex.lib.util.StringUtil;
import com.ixvibex.lib.util.ToastUtil;

public class LoginActivity extends BaseActivity {
    @Bind(R.id.act_login_name_edit) EditText userNameEdit;
    @Bind(R.id.act_login_pwd_edit) EditText userPwdEdit;

    /**
     * Package-visible because LoginLoadCallback reads the username and safe info from it after a
     * successful response; the same object is reused on each attempt.
     */
    LoginRequest loginParams = new LoginRequest();

    @Override
    protected BaseComponent createComponent() {
        // A NetworkComponent is needed because onClickLogin casts the component to that type to
        // send the request.
        return new NetworkComponent(this, R.layout.act_login);
    }

    @Override
    protected boolean isLoginPage() {
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        actionBar.setVisibility(View.GONE);

        AppDataManager dataManager = AppDataManager.getInstance(StoreAffiliateApplication.getApplication());
        String userPhone = dataManager.getUserLastLoginPhone();
        if (!StringUtil.isEmptyString(userPhone)) {
            userNameEdit.setText(userPhone);
        }
    }

    @OnClick(R.id.act_login_btn_forgot_pwd)
    void onClickFindPassword() {
        IntentNavigator.go2FindPassword(this);
    }

    @OnClick(R.id.act_login_btn_login)
    void onClickLogin() {
        // Both inputs are trimmed before checking, so surrounding spaces never count toward the
        // phone or the password.
        String userPhone = userNameEdit.getText().toString().trim();
        if (!ByteFormatUtil.isMobilePhone(userPhone)) {
            ToastUtil.toast(this, R.string.wrong_phone_number_format);
            userNameEdit.requestFocus();
            return;
        }
        String password = userPwdEdit.getText().toString().trim();
        // Accepts 6 to 20 characters after trimming: "abc12" has 5 and is rejected with a toast,
        // and focus returns to the password field.
        if (StringUtil.isEmptyString(password) || (password.length() < 6 || password.length() > 20)) {
            ToastUtil.toast(this, R.string.wrong_pwd_format_hint);
            userPwdEdit.requestFocus();
            return;
        }
        loginParams.setUsername(userPhone);
        loginParams.setPassword(password);

        ((NetworkComponent) component).loadData(loginParams, new LoginLoadCallback(this));
    }

    @OnClick(R.id.act_login_btn_register)
    void onClickRegister() {
        IntentNavigator.go2Register(this);
    }
}
