/*
 * Page callbacks; returning true from shouldOverrideUrlLoading skips WebPageClient's own link
 * handling.
 */
package com.ixvibex.lib.base;

import android.graphics.Bitmap;
import android.webkit.WebView;

public interface WebViewPageListener {

    void onWebViewPageFinished(WebView view, String url);

    void onWebViewPageStart(WebView view, String url, Bitmap favicon);

    boolean shouldOverrideUrlLoading(WebView view, String url);

}
