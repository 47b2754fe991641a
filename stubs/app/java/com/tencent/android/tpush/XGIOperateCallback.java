// Stand-in for the Tencent XG push SDK's XGIOperateCallback (the SDK is not in any public
// registry): only what the app calls. Not the SDK itself.
package com.tencent.android.tpush;

/**
 * Answer of a push operation such as registration.
 */
public interface XGIOperateCallback {

    /**
     * data is the operation's result; for registration, the device token.
     */
    void onSuccess(Object data, int flag);

    void onFail(Object data, int errCode, String msg);
}
