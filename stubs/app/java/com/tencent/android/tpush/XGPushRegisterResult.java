// Stand-in for the Tencent XG push SDK's XGPushRegisterResult: only what the app calls. Not the
// SDK itself.
package com.tencent.android.tpush;

/**
 * Result of a registration as the push receiver gets it.
 */
public class XGPushRegisterResult {
    private final String token;

    public XGPushRegisterResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
