// Stand-in for the Tencent XG push SDK's XGPushShowedResult: only the type the app names. Not
// the SDK itself.
package com.tencent.android.tpush;

/**
 * A shown notification; the app reads nothing from it.
 */
public class XGPushShowedResult {
}
