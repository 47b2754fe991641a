// Stand-in for the Tencent XG push SDK's XGPushTextMessage: only the type the app names. Not
// the SDK itself.
package com.tencent.android.tpush;

/**
 * A pass-through text message; the app reads nothing from it.
 */
public class XGPushTextMessage {
}
