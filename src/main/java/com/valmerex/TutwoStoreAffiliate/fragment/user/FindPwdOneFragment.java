/*
 * First step of password recovery: checks that the typed account passes the mobile-phone test,
 * asks the server to send a verification code, and hands account and code to FindPasswordActivity
 * for the next step. After a code request the button is disabled, and a FindPwdCountdownThread
 * posts a tick each second to FindPwdCountdownHandler, which calls showCountdown until it
 * re-enables the button at zero. The handler must exist before the thread starts, and onDestroy
 * interrupts the thread.
 */
package com.valmerex.TutwoStoreAffiliate.fragment.user;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.valmerex.TutwoStoreAffiliate.R;
import com.valmerex.TutwoStoreAffiliate.activity.user.FindPasswordActivity;
import com.valmerex.TutwoStoreAffiliate.api.user.PushVerificationCodeRequest;
import com.ixvibex.lib.base.BaseComponent;
import com.ixvibex.lib.base.NetworkComponent;
import com.ixvibex.lib.content.BaseFragment;
import com.ixvibex.lib.net.listener.LoadListener;
import com.ixvibex.lib.net.request.api.Request;
import com.ixvibex.lib.util.ByteFormatUtil;
import com.ixvibex.lib.util.StringUtil;
import com.ixvibex.lib.util.ToastUtil;

public class FindPwdOneFragment extends BaseFragment {

	@Bind({ R.id.account_register_et, })
	EditText accountText;

	@Bind({ R.id.ver_code_et, })
	EditText verCodeText;

	@Bind({ R.id.get_ver_code_btn, })
	Button verCodeButton;

	private FindPwdCountdownThread countdownThread;
	/**
	 * Package-private because FindPwdCountdownThread sends its ticks through this field.
	 */
	FindPwdCountdownHandler countdownHandler;

	@Override
	protected void initView(View v, Bundle savedInstanceState) {
	}

	@Override
	protected BaseComponent createComponent() {
		return new NetworkComponent(getActivity(), R.layout.fragment_find_password_one);
	}


	@OnClick({R.id.get_ver_code_btn})
	void onClickGetVerificateCode() {
		String accountStr = accountText.getText().toString();
		if (!ByteFormatUtil.isMobilePhone(accountStr)) {
			ToastUtil.toast(getActivity(), R.string.input_account_error);
			accountText.requestFocus();
		} else {
			PushVerificationCodeRequest request = new PushVerificationCodeRequest();
			request.setLoginId(accountStr);
            ((NetworkComponent)component).loadData(request, new LoadListener() {
                @Override
                public void onLoadFailure(Throwable throwable, Request request) {
                    ToastUtil.toast(getActivity(),R.string.login_load_fail);
                }

                @Override
                public void onLoadSuccess(Request request) {
                    ToastUtil.toast(getActivity(),R.string.verificate_code_have_sent);
                }
            });
			// The button is disabled at once, not on success, so after a failed request the user
			// still waits out the full countdown before trying again.
			verCodeButton.setEnabled(false);
			startCountdown();
		}
	}

	@OnClick({R.id.find_password_btn_1})
	void onClickNextStep() {
		String accountStr = accountText.getText().toString();
		if (!ByteFormatUtil.isMobilePhone(accountStr)) {
			ToastUtil.toast(getActivity(), R.string.input_account_error);
			accountText.requestFocus();
		} else {
			String codeStr = verCodeText.getText().toString();
			if (StringUtil.isEmptyString(codeStr)) {
				ToastUtil.toast(getActivity(), R.string.input_verify_code_error);
				verCodeText.requestFocus();
			} else {
				// The cast requires the host activity to be FindPasswordActivity.
				FindPasswordActivity activity = (FindPasswordActivity) getActivity();
				activity.findPasswordTwoStep(accountStr, codeStr);
			}
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (countdownThread != null && !countdownThread.isInterrupted()) {
			countdownThread.interrupt();
		}
	}

	/**
	 * At 0 the get_code_again text and the enabled state return; any other value, e.g. 45, is
	 * formatted into second_resend.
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
		// A running countdown is interrupted first so two threads don't post ticks to the same
		// button.
		if(countdownThread != null){
			countdownThread.interrupt();
			countdownThread = null;
		}
		countdownThread = new FindPwdCountdownThread(this);
		// The handler is reused across restarts and is created before start, since the thread
		// reads it on its first tick.
		if(countdownHandler == null){
			countdownHandler = new FindPwdCountdownHandler(this);
		}
		countdownThread.start();
	}
}
