/*
 * Runs the two-step registration flow in one activity by swapping fragments in a single container:
 * the first fragment is shown on start, registTwoStep stores the login id and verification code
 * and shows the second, and Back from the second returns to the first instead of leaving.
 */
package com.valmerex.TutwoStoreAffiliate.activity.user;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.valmerex.TutwoStoreAffiliate.R;
import com.valmerex.TutwoStoreAffiliate.fragment.user.RegisterOneFragment;
import com.valmerex.TutwoStoreAffiliate.fragment.user.RegisterTwoFragment;
import com.ixvibex.lib.base.BaseComponent;
import com.ixvibex.lib.content.BaseActivity;

public class RegisterActivity extends BaseActivity {
    /**
     * 0 is the first step and 1 the second; initView shows whatever this holds, which starts at 0.
     */
    private int step = 0;
    private String loginId;
    private String verificationCode;

    private void showStep(int step) {
        this.step = step;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        switch (step) {
            case 0:
                RegisterOneFragment oneFragment = new RegisterOneFragment();
                transaction.replace(R.id.act_register_container, oneFragment).commit();
                break;
            case 1:
                // A new fragment is made on each call, carrying the id and code under the keys
                // login_id and verification_code; other step values change only the field.
                RegisterTwoFragment twoFragment = new RegisterTwoFragment();
                Bundle arg = new Bundle();
                arg.putString("login_id", loginId);
                arg.putString("verification_code", verificationCode);
                twoFragment.setArguments(arg);
                transaction.replace(R.id.act_register_container, twoFragment).commit();
                break;
            default:
        }
    }

    @Override
    protected BaseComponent createComponent() {
        return new BaseComponent(this, R.layout.act_register);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        actionBar.setTitle(R.string.account_register);

        showStep(step);
    }

    @Override
    public void onBackPressed() {
        if (step == 1) {
            showStep(0);
        } else {
            super.onBackPressed();
        }
    }

    public void registTwoStep(String loginId, String verificationCode) {
        this.loginId = loginId;
        this.verificationCode = verificationCode;
        showStep(1);
    }
}
