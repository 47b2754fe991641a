/*
 * Second step of registration: reads the login id and verification code passed in the fragment
 * arguments, checks the password entered twice, and sends a RegisterRequest handled by
 * RegisterTwoLoadCallback.
 */
package com.valmerex.TutwoStoreAffiliate.fragment.user;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.valmerex.TutwoStoreAffiliate.R;
import com.valmerex.TutwoStoreAffiliate.api.user.RegisterRequest;
import com.ixvibex.lib.base.BaseComponent;
import com.ixvibex.lib.base.NetworkComponent;
import com.ixvibex.lib.content.BaseFragment;
import com.ixvibex.lib.util.StringUtil;
import com.ixvibex.lib.util.ToastUtil;

public class RegisterTwoFragment extends BaseFragment {

	@Bind({R.id.new_password_et_1})
	EditText newPwdText;
	@Bind({R.id.retry_password_et_1})
	EditText retryPwdText;

	private String loginId;
	private String verificationCode;
	/**
	 * A single request instance is filled again and reused on each valid tap.
	 */
	RegisterRequest registerRequest = new RegisterRequest();

	@Override
	protected BaseComponent createComponent() {
		return new NetworkComponent(getActivity(), R.layout.fragment_register_two);
	}

	@Override
	protected void initView(View v, Bundle savedInstanceState) {
		// Needs arguments under login_id and verification_code; an absent key yields null, which
		// is then sent unchanged.
		loginId = getArguments().getString("login_id");
		verificationCode = getArguments().getString("verification_code");
	}

	@OnClick(R.id.register_btn)
	void onClickRegisterBtn() {
		String newPwd = newPwdText.getText().toString().trim();
		String retryPwd = retryPwdText.getText().toString().trim();
		// After trimming, the password must be 6 to 20 characters: "pass1" (5) fails and "pass12"
		// (6) passes.
		if (StringUtil.isEmptyString(newPwd) || newPwd.length() < 6 || newPwd.length() > 20) {
			ToastUtil.toast(getActivity(), R.string.password_length_hint);
			newPwdText.requestFocus();
		} else {
			// The confirmation is trimmed too, so trailing spaces in either field don't cause a
			// mismatch.
			if (!newPwd.equals(retryPwd)) {
				ToastUtil.toast(getActivity(), R.string.retry_new_password_hint);
				retryPwdText.requestFocus();
			} else {
				registerRequest.setUsername(loginId);
				registerRequest.setPassword(newPwd);
				registerRequest.setVerificationCode(verificationCode);
                ((NetworkComponent)component).loadData(registerRequest, new RegisterTwoLoadCallback(RegisterTwoFragment.this));
			}
		}
	}
}
