/*
 * Checks the cold start: showing the splash screen leads on to the login screen, whose name field,
 * password field and login button must all be present.
 */
package com.valmerex.TutwoStoreAffiliate;

import com.valmerex.TutwoStoreAffiliate.activity.SplashActivity;
import com.valmerex.TutwoStoreAffiliate.activity.user.LoginActivity;

import org.junit.Test;

import static org.junit.Assert.assertNotNull;

public class StartTest extends AppTestBase {

    @Test
    public void freshStartGoesFromSplashToLogin() throws Exception {
        show(SplashActivity.class);
        LoginActivity login = next(LoginActivity.class);
        assertNotNull(login.findViewById(R.id.act_login_name_edit));
        assertNotNull(login.findViewById(R.id.act_login_pwd_edit));
        assertNotNull(login.findViewById(R.id.act_login_btn_login));
    }
}
