/*
 * Second step of password recovery: takes the login id and verification code from the fragment
 * arguments, checks the new password typed twice, and sends a ResetPasswordRequest whose outcome
 * FindPwdLoadCallback handles.
 */
package com.valmerex.TutwoStoreAffiliate.fragment.user;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.valmerex.TutwoStoreAffiliate.R;
import com.valmerex.TutwoStoreAffiliate.api.user.ResetPasswordRequest;
import com.ixvibex.lib.base.BaseComponent;
import com.ixvibex.lib.base.NetworkComponent;
import com.ixvibex.lib.content.BaseFragment;
import com.ixvibex.lib.util.StringUtil;
import com.ixvibex.lib.util.ToastUtil;

public class FindPwdTwoFragment extends BaseFragment {

	private String loginId;
	private String verificationCode;
	/**
	 * One request instance is kept for the fragment's life because FindPwdLoadCallback reads the
	 * token from it after success.
	 */
	ResetPasswordRequest resetPasswordRequest = new ResetPasswordRequest();

	@Bind({R.id.new_password_et})
	EditText newPwdText;

	@Bind({R.id.retry_password_et})
	EditText retryPwdText;

	@Override
	protected void initView(View v, Bundle savedInstanceState) {
		// Arguments must be set under these keys; a missing key leaves the value null, and it is
		// sent that way.
		loginId = getArguments().getString("login_id");
		verificationCode = getArguments().getString("verification_code");
	}

	@Override
	protected BaseComponent createComponent() {
		return new NetworkComponent(getActivity(), R.layout.fragment_find_password_two);
	}

	@OnClick({R.id.find_password_btn})
	void onClickFindPasswordBtn() {
		String newPwd = newPwdText.getText().toString().trim();
		String retryPwd = retryPwdText.getText().toString().trim();
		// Length is checked after trimming: "  abc12  " becomes 5 characters and is rejected,
		// while 6 to 20 pass.
		if (StringUtil.isEmptyString(newPwd) || newPwd.length() < 6 || newPwd.length() > 20) {
			ToastUtil.toast(getActivity(), R.string.password_length_hint);
			newPwdText.requestFocus();
		} else {
			if (!newPwd.equals(retryPwd)) {
				ToastUtil.toast(getActivity(), R.string.retry_new_password_hint);
				retryPwdText.requestFocus();
			} else {
				resetPasswordRequest.setUsername(loginId);
				resetPasswordRequest.setPassword(newPwd);
				resetPasswordRequest.setVerificationCode(verificationCode);
                ((NetworkComponent)component).loadData(resetPasswordRequest, new FindPwdLoadCallback(FindPwdTwoFragment.this));
			}
		}
	}
}
