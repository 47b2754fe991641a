/*
 * Forwards WebView page-start and page-finish events to the component's page listener, which is
 * read on each event, so a listener set or cleared later takes effect. For a link, the listener
 * gets the first say; mailto, geo and tel links it does not take are opened by the system through
 * an ACTION_VIEW intent, which needs the component's context to be an Activity. All other links
 * get WebViewClient's default handling.
 */
package com.ixvibex.lib.base;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** 网页加载监听, 转发给页面监听器, 并交由系统处理mailto/geo/tel链接*/
class WebPageClient extends WebViewClient {

    final WebComponent component;

    WebPageClient(WebComponent component) {
        this.component = component;
    }

    @Override
    public void onPageFinished(WebView webview, String url) {
        super.onPageFinished(webview, url);
        if (null != component.pageListener) {
            component.pageListener.onWebViewPageFinished(webview, url);
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (null != component.pageListener) {
            component.pageListener.onWebViewPageStart(view, url, favicon);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (null != component.pageListener) {
            if (component.pageListener.shouldOverrideUrlLoading(view, url)) {
                return true;
            }
        }
        if (url.startsWith("mailto:") || url.startsWith("geo:") || url.startsWith("tel:")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            ((Activity) component.context).startActivity(intent);
            // Returning true stops the WebView from loading the link itself.
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

}
