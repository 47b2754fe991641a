/*
 * Mirrors WebView load progress (0 to 100) onto the component's top progress bar, showing the bar
 * while loading and hiding it at 100. The bar must already exist, so the component's init must
 * have run.
 */
package com.ixvibex.lib.base;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/** 配合进度条的网页加载进度监听器*/
class WebProgressClient extends WebChromeClient {
    final WebComponent component;

    WebProgressClient(WebComponent component) {
        this.component = component;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        component.progressBar.setProgress(newProgress);
        if (newProgress == 100) {
            component.progressBar.setVisibility(View.GONE);
        } else {
            component.progressBar.setVisibility(View.VISIBLE);
        }
    }

}
