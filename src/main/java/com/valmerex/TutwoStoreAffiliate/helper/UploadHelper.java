package com.valmerex.TutwoStoreAffiliate.helper;

import android.content.Context;

import com.ixvibex.lib.net.client.HttpManager;
import com.ixvibex.lib.util.ToastUtil;
import com.ixvibex.lib.util.UploadListener;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.valmerex.TutwoStoreAffiliate.R;
import com.valmerex.TutwoStoreAffiliate.StoreAffiliateApplication;
import com.valmerex.TutwoStoreAffiliate.api.base.BaseStoreRequest;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.HashMap;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Uploads the shop's pictures to the store API as a multipart POST with the picture under "file",
 * carrying the same session headers as the other store requests. The answer is a store answer
 * whose "url" names the stored picture.
 */
public class UploadHelper {

    /**
     * The second argument is the API path that follows the store host.
     */
    public static void uploadShopAvatar(Context context, String path, UploadListener listener) {
        upload(context, "uploadShopPhoto", path, listener);
    }

    public static void uploadShopCover(Context context, String path, UploadListener listener) {
        upload(context, "uploadShopCover", path, listener);
    }

    /**
     * The listener hears onStart, onUploading with a percentage, then onSuccess with the raw answer
     * text when ret is the success code, or onFailed; the user gets a toast either way.
     */
    private static void upload(Context context, String url, String path, final UploadListener listener) {
        // The application context, since the callbacks run after the upload and the screen may be
        // gone by then.
        final Context appContext = context.getApplicationContext();
        final UploadRequest request = new UploadRequest(url);
        RequestParams params = new RequestParams();
        try {
            // RequestParams checks the file when it is put, so a missing path fails here, before
            // onStart and before any request.
            params.put("file", new File(path));
        } catch (FileNotFoundException e) {
            ToastUtil.toast(appContext, R.string.upload_pic_failed);
            listener.onFailed();
            return;
        }
        HttpManager http = HttpManager.getInstance();
        // Host, path and session headers come from UploadRequest, so the upload matches the other
        // store requests.
        http.post(request.getHost() + request.getURL(), request.getHeader(), params, new TextHttpResponseHandler() {
            @Override
            public void onStart() {
                ToastUtil.toast(appContext, R.string.uploading_pic);
                listener.onStart();
            }

            @Override
            public void onProgress(long bytesWritten, long totalSize) {
                // A size that is not positive is skipped, which avoids a division by zero. The
                // product stays a long; 51200 of 204800 bytes gives 25.
                if (totalSize > 0) {
                    listener.onUploading((int) (bytesWritten * 100 / totalSize));
                }
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    // An answer that is not JSON sets ret to 0 and then goes through the same
                    // check as any other answer.
                    request.parse(responseString);
                } catch (JSONException e) {
                    request.setResponseRet(0);
                }
                if (request.getResponseRet() == request.getSuccessCode()) {
                    ToastUtil.toast(appContext, R.string.upload_pic_success);
                    // The listener gets the raw text, since UploadRequest keeps nothing from the
                    // body.
                    listener.onSuccess(responseString);
                } else {
                    // An expired session is told and handled by the application itself.
                    if (!StoreAffiliateApplication.getApplication().verifyTokenOut(request)) {
                        ToastUtil.toast(appContext, R.string.upload_pic_failed);
                    }
                    listener.onFailed();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // HTTP errors and network failures both end here with the same toast.
                ToastUtil.toast(appContext, R.string.upload_pic_failed);
                listener.onFailed();
            }
        });
    }

    /**
     * Gives the upload the store API's host, path and session headers; its body is not used.
     */
    private static class UploadRequest extends BaseStoreRequest {
        private final String url;

        UploadRequest(String url) {
            this.url = url;
        }

        /**
         * No body parameters; the multipart params carry the file.
         */
        @Override
        protected void fillParams(HashMap<String, Object> params) {
        }

        /**
         * Nothing is kept; the raw text goes to the listener instead.
         */
        @Override
        protected void parseBody(JSONObject body) {
        }

        @Override
        public String getURL() {
            return url;
        }
    }
}
