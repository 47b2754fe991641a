/*
 * First step of registration: checks that the typed account passes the mobile-phone test, requests
 * a verification code from the server, and passes account and code to RegisterActivity for the
 * second step. Requesting a code disables the button and starts a RegisterOneCountdownThread, with
 * a RegisterOneHandler kept in countdownHandler; showCountdown sets the button's text and
 * re-enables the button at zero. onDestroy interrupts any thread still held.
 */
package com.valmerex.TutwoStoreAffiliate.fragment.user;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.valmerex.TutwoStoreAffiliate.R;
import com.valmerex.TutwoStoreAffiliate.activity.user.RegisterActivity;
import com.valmerex.TutwoStoreAffiliate.api.user.PushVerificationCodeRequest;
import com.ixvibex.lib.base.BaseComponent;
import com.ixvibex.lib.base.NetworkComponent;
import com.ixvibex.lib.content.BaseFragment;
import com.ixvibex.lib.net.listener.LoadListener;
import com.ixvibex.lib.net.request.api.Request;
import com.ixvibex.lib.util.ByteFormatUtil;
import com.ixvibex.lib.util.StringUtil;
import com.ixvibex.lib.util.ToastUtil;

public class RegisterOneFragment extends BaseFragment {

	@Bind({R.id.account_register_et})
	EditText registerAccountText;
	@Bind({R.id.ver_code_et})
	EditText verCodeText;

	@Bind({R.id.get_ver_code_btn})
	Button verCodeButton;

	private RegisterOneCountdownThread countdownThread;
	/**
	 * Package-private, and kept across restarts of the countdown.
	 */
	RegisterOneHandler countdownHandler;

	@Override
	protected void initView(View v, Bundle savedInstanceState) {
	}

	@Override
	protected BaseComponent createComponent() {
		return new NetworkComponent(getActivity(), R.layout.fragment_register_one);
	}

	@OnClick({R.id.get_ver_code_btn})
	void onClickGetVerificateCode() {
		String accountStr = registerAccountText.getText().toString();
		if (!ByteFormatUtil.isMobilePhone(accountStr)) {
			ToastUtil.toast(getActivity(), R.string.input_account_error);
			registerAccountText.requestFocus();
		}
        else
        {
            PushVerificationCodeRequest request = new PushVerificationCodeRequest();
            request.setLoginId(accountStr);
            ((NetworkComponent)component).loadData(request, new LoadListener() {
                @Override
                public void onLoadFailure(Throwable throwable, Request request) {
                    ToastUtil.toast(getActivity(), R.string.login_load_fail);
                }

                @Override
                public void onLoadSuccess(Request request) {
                    ToastUtil.toast(getActivity(), R.string.verificate_code_have_sent);
                }
            });
			// The button stays disabled until showCountdown receives 0.
			verCodeButton.setEnabled(false);
			startCountdown();
		}
	}

	@OnClick({R.id.register_btn_1})
	void onClickNextStep() {
		String accountStr = registerAccountText.getText().toString();
		if (!ByteFormatUtil.isMobilePhone(accountStr)) {
			ToastUtil.toast(getActivity(), R.string.input_account_error);
			registerAccountText.requestFocus();
		}
        else
        {
			String codeStr = verCodeText.getText().toString();
			if (StringUtil.isEmptyString(codeStr)) {
				ToastUtil.toast(getActivity(), R.string.input_verify_code_error);
				verCodeText.requestFocus();
			}
            else
            {
				// The cast requires the host to be RegisterActivity.
				RegisterActivity activity = (RegisterActivity) getActivity();
				activity.registTwoStep(accountStr, codeStr);
			}
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Only the latest thread is held, since startCountdown interrupts and replaces any earlier
		// one.
		if (countdownThread != null && !countdownThread.isInterrupted()) {
			countdownThread.interrupt();
		}
	}

	/**
	 * Zero, at the end of the countdown, restores get_code_again and enables the button; 30 shows
	 * second_resend formatted with 30.
	 */
	void showCountdown(int second) {
		if (second == 0) {
			verCodeButton.setText(R.string.get_code_again);
			verCodeButton.setEnabled(true);
		} else {
			verCodeButton.setText(getString(R.string.second_resend, second));
		}
	}

	private void startCountdown() {
		// Interrupting the old thread before replacing it keeps one countdown per button.
		if(countdownThread != null){
			countdownThread.interrupt();
			countdownThread = null;
		}
		countdownThread = new RegisterOneCountdownThread(this);
		if(countdownHandler == null){
            // Created once, before the first thread starts, and reused after that.
            countdownHandler = new RegisterOneHandler(this);
		}
		countdownThread.start();
	}
}
