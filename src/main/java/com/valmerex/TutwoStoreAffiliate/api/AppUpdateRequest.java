/*
 * Sends the installed app's version code to the store API and keeps any update details the server
 * returns. fillParams looks up versionCode for the app's own package through PackageManager and
 * sends it as "vcode"; parseBody maps the response's "codeinfo" object to an UpdateInfo with
 * fastjson. Callers read getUpdateInfo once the response has been parsed.
 */
package com.valmerex.TutwoStoreAffiliate.api;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.alibaba.fastjson.JSON;
import com.valmerex.TutwoStoreAffiliate.api.base.BaseStoreRequest;
import com.valmerex.TutwoStoreAffiliate.model.UpdateInfo;

import java.util.HashMap;

import org.json.JSONObject;

//检查App升级信息的接口
public class AppUpdateRequest extends BaseStoreRequest {

    /**
     * Stays null when the response has no "codeinfo" object.
     */
    private UpdateInfo updateInfo;


    private Context context;

    public AppUpdateRequest(Context context) {
        super();
        this.context = context;
        updateInfo = null;
    }

    @Override
    protected void fillParams(HashMap<String, Object> params) {
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            addParam(params, "vcode", packageInfo.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            // On a failed lookup no "vcode" parameter is added and the request is sent without it.
            e.printStackTrace();
        }
    }

    @Override
    public String getURL() {
        return "checkAndroidAppUpdate";
    }

    @Override
    protected void parseBody(JSONObject body) {
        JSONObject codeinfoObject = body.optJSONObject("codeinfo");
        if (codeinfoObject != null) {
            updateInfo = JSON.parseObject(codeinfoObject.toString(), UpdateInfo.class);
        }
    }

    public UpdateInfo getUpdateInfo() {
        return updateInfo;
    }

}
