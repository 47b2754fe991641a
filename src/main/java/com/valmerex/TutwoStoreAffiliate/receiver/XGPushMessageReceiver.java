/*
 * Turns push-service callbacks into app actions: a clicked notification's JSON custom content is
 * split into an "action" and an "actioncontent" string and passed to PushHelper.dealPushResult. A
 * successful registration hands its token to PushHelper.bindChannelId, and a successful
 * unregistration calls PushHelper.unBindChannelId. The tag, shown-notification and text-message
 * callbacks do nothing.
 */
package com.valmerex.TutwoStoreAffiliate.receiver;

import android.content.Context;

import com.valmerex.TutwoStoreAffiliate.helper.PushHelper;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class XGPushMessageReceiver extends XGPushBaseReceiver {

	@Override
	public void onDeleteTagResult(Context context, int errorCode, String tagName) {
	}

	@Override
	public void onNotifactionClickedResult(Context context, XGPushClickedResult result) {
		// A click is dropped when the context or the result is null, since both are needed to
		// reach PushHelper.
		if (context == null || result == null ) {
			return;
		}
		if (result.getActionType() == XGPushClickedResult.NOTIFACTION_CLICKED_TYPE) {
			String customContent = result.getCustomContent();
			// A null or empty custom content has nothing to parse, so the click is ignored.
			if (customContent != null && customContent.length() != 0) {
				try {
					JSONObject json = new JSONObject(customContent);
					// optString gives an empty string for a missing key, so JSON without these
					// keys still reaches dealPushResult, with empty strings.
					String action = json.optString("action");
					String actionContent = json.optString("actioncontent");
					PushHelper.dealPushResult(context,action,actionContent);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		} else if (result.getActionType() == XGPushClickedResult.NOTIFACTION_DELETED_TYPE) {
			// 通知被清除的处理
		}
	}
	
	@Override
	public void onNotifactionShowedResult(Context context, XGPushShowedResult result) {

	}

	@Override
	public void onRegisterResult(Context context, int errorCode, XGPushRegisterResult result) {
		if (context == null || result == null) {
			return;
		}
		// Only a successful registration binds the token; a failed one leaves any earlier binding
		// as it was.
		if (errorCode == XGPushBaseReceiver.SUCCESS) {
			PushHelper.bindChannelId(result.getToken());
		}
	}

	@Override
	public void onSetTagResult(Context context, int errorCode, String tagName) {
	}

	@Override
	public void onTextMessage(Context ctx, XGPushTextMessage xgPushTextMessage) {

	}

	@Override
	public void onUnregisterResult(Context context, int errorCode) {
		if (context == null) {
			return;
		}
		// A failed unregistration keeps the current binding.
		if (errorCode == XGPushBaseReceiver.SUCCESS) {
			PushHelper.unBindChannelId();
		}
	}

}
