// Stand-in for the Tencent XG push SDK's XGPushClickedResult: only what the app calls. Not the
// SDK itself.
package com.tencent.android.tpush;

/**
 * A notification click (or its removal) as the push receiver gets it.
 */
public class XGPushClickedResult {
    public static final int NOTIFACTION_CLICKED_TYPE = 0;
    public static final int NOTIFACTION_DELETED_TYPE = 2;

    private final int actionType;
    private final String customContent;

    public XGPushClickedResult(int actionType, String customContent) {
        this.actionType = actionType;
        this.customContent = customContent;
    }

    public int getActionType() {
        return actionType;
    }

    /**
     * The JSON text the sender attached to the notification.
     */
    public String getCustomContent() {
        return customContent;
    }
}
