/*
 * Shows the splash layout with the action bar hidden. After 1500 ms it checks the locally stored
 * session, opens the main screen when the session is valid and the login screen otherwise, and
 * finishes itself either way.
 */
package com.valmerex.TutwoStoreAffiliate.activity;

import android.os.Bundle;
import android.view.View;

import com.valmerex.TutwoStoreAffiliate.AppDataManager;
import com.valmerex.TutwoStoreAffiliate.R;
import com.valmerex.TutwoStoreAffiliate.handler.DelayHandler;
import com.valmerex.TutwoStoreAffiliate.helper.IntentNavigator;
import com.ixvibex.lib.base.BaseComponent;
import com.ixvibex.lib.content.BaseActivity;

public class SplashActivity extends BaseActivity {
  private DelayHandler delayHandler;

  public SplashActivity() {
    // Built in the constructor so the handler exists before initView posts to it.
    delayHandler = new DelayHandler(this);
  }

  @Override protected void initView(Bundle savedInstanceState) {
    actionBar.setVisibility(View.GONE);
    delayHandler.postDelayed(new Runnable() {
      @Override public void run() {
        boolean isSessionValid = AppDataManager.getInstance(getApplication()).isSessionLocalValid();
        if (isSessionValid) {
          IntentNavigator.go2Main(SplashActivity.this, true);
        } else {
          IntentNavigator.go2Login(SplashActivity.this);
        }
        // Finishing removes the splash from the back stack, so Back on the next screen does not
        // return here.
        finish();
      }
    }, 1500);
  }

  @Override protected BaseComponent createComponent() {
    return new BaseComponent(this, R.layout.activity_splash);
  }

  /**
   * The empty body ignores Back, so the user cannot leave during the delay.
   */
  @Override public void onBackPressed() {
  }
}
