/*
 * Base for every store API call: each request is a POST to the host read from a system property,
 * counts 10000 as success, and carries the user's token and the device id as headers. Subclasses
 * put parameters into a plain map through addParam. The final fillParams copies that map into the
 * HTTP library's RequestParams, picking the File, InputStream or plain overload for each value.
 */
package com.valmerex.TutwoStoreAffiliate.api.base;

import com.valmerex.TutwoStoreAffiliate.pref.AppPreferences;
import com.valmerex.TutwoStoreAffiliate.model.user.UserSafeInfo;
import com.ixvibex.lib.net.RequestMethod;
import com.ixvibex.lib.net.request.BaseRequest;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * 基本要求
 */
public abstract class BaseStoreRequest extends BaseRequest {

    @Override
    protected final void fillParams(RequestParams params) {
        // Parameters are sent as a streamed JSON body.
        params.setUseJsonStreamer(true);
        HashMap<String, Object> stringHashMap = new HashMap<String, Object>();
        fillParams(stringHashMap);

        for (Map.Entry<String, Object> entry : stringHashMap.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            // A file that cannot be opened is left out, and the rest of the request is still sent.
            if (value instanceof File) {
                try {
                    params.put(key, (File) value);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            } else if (value instanceof InputStream) {
                // Lets the library close the stream once it has been sent, so the caller must not
                // reuse it.
                params.setAutoCloseInputStreams(true);
                params.put(key, (InputStream) value);
            } else {
                params.put(key, value);
            }
        }

    }

    protected abstract void fillParams(HashMap<String, Object> params);

    /**
     * Null values are never added, so a subclass can pass optional fields without checking them
     * and the server simply does not receive them.
     */
    protected void addParam(HashMap<String, Object> params, String key, Object value) {
        if (value != null) {
            params.put(key, value);
        }
    }

    /**
     * No-op by default; subclasses that keep parsed results override it to empty them.
     */
    public void clear() {

    }

    /** System property that points the app at another store API host, such as a local stand-in. */
    public static final String HOST_PROPERTY = "store.api.host";

    @Override
    public String getHost() {
        // Falls back to the built-in API base when the property is not set; subclass URLs are
        // relative to it.
        return System.getProperty(HOST_PROPERTY, "https://api.mall.example/malldist/v1/");
    }

    @Override
    public RequestMethod getMethod() {
        return RequestMethod.POST;
    }

    @Override
    public int getSuccessCode() {
        return 10000;
    }

    @Override
    public boolean isEmpty() {
        // Single-object requests report "not empty"; the paged base overrides this using its item
        // list.
        return false;
    }

    @Override
    public void makeHeader(HashMap<String, String> header) {
        super.makeHeader(header);

        // Token and User-Id are sent only when stored user info exists, while Device-Id is added
        // on every request.
        UserSafeInfo userSafeInfo = AppPreferences.getInstance().getUserSafeInfo();
        if (userSafeInfo != null) {
            header.put("Token", userSafeInfo.getToken());
            header.put("User-Id", userSafeInfo.getUserId());
        }
        header.put("Device-Id", AppPreferences.getInstance().getDeviceGUID());
    }
}
