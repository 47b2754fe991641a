/*
 * Lets the user change their password: on submit it trims the old, new and repeated entries,
 * checks them in order, and stops at the first failing check with a toast. Only when every check
 * passes does it fill the shared ChangePasswordRequest and send it through the NetworkComponent
 * returned by createComponent.
 */
package com.valmerex.TutwoStoreAffiliate.fragment.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.valmerex.TutwoStoreAffiliate.R;
import com.valmerex.TutwoStoreAffiliate.api.user.ChangePasswordRequest;
import com.ixvibex.lib.base.BaseComponent;
import com.ixvibex.lib.base.NetworkComponent;
import com.ixvibex.lib.content.SimpleContentFragment;
import com.ixvibex.lib.util.StringUtil;
import com.ixvibex.lib.util.ToastUtil;

/**
 * 修改密码UI交互界面
 */
public class ModifyPasswordFragment extends SimpleContentFragment {


    @Bind(R.id.oldPwdText)
    EditText oldPwdText;

    @Bind(R.id.newPwdText)
    EditText newPwdText;

    @Bind(R.id.retryPwdText)
    EditText retryPwdText;

    /**
     * One request object is reused across submits; each valid submit overwrites both passwords.
     */
    ChangePasswordRequest passwordRequest = new ChangePasswordRequest();

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    protected BaseComponent createComponent() {
        // The submit handler casts component to NetworkComponent, so the type returned here must
        // stay NetworkComponent.
        return new NetworkComponent(
                getActivity(), R.layout.modify_password_layout);
    }

    @OnClick(R.id.modifyPasswordBtn)
    void onClickModifyPasswordBtn() {
        // Values are trimmed first, so surrounding spaces never count toward a password or its
        // length.
        String oldPwd = oldPwdText.getText().toString().trim();
        String newPwd = newPwdText.getText().toString().trim();
        String retryPwd = retryPwdText.getText().toString().trim();

        if (StringUtil.isEmptyString(oldPwd) || StringUtil.isEmptyString(newPwd) || StringUtil.isEmptyString(retryPwd)) {
            ToastUtil.toast(getActivity(), R.string.i18n_modify_password_input_error);
        }
        else if (newPwd.length() < 6 ||newPwd.length() >20) {
            ToastUtil.toast(getActivity(), R.string.i18n_modify_password_new_password_length_error);
            newPwdText.requestFocus();
        } else if (!newPwd.equals(retryPwd)) {
            ToastUtil.toast(getActivity(), R.string.i18n_modify_password_conflict_error);
            retryPwdText.requestFocus();
        } else {
            //输入合法，向服务器发送修改密码请求
            passwordRequest.setOldPassword(oldPwd);
            passwordRequest.setNewPassword(newPwd);
            ((NetworkComponent) component).loadData(passwordRequest, new ModifyPasswordLoadCallback(this));
        }
    }

}
