/*
 * Puts a WebView into the refreshable network frame. init finds the WebView, attaches
 * WebPageClient and WebProgressClient to it, enables JavaScript, and adds a top progress bar that
 * WebProgressClient drives. Page start, finish and link events reach an optional
 * WebViewPageListener through WebPageClient, which reads the listener from this component on each
 * event. goBack walks the WebView history with rules for repeated URLs, and finishes the hosting
 * BaseActivity when there is nothing to go back to. onDestroy stops loading and drops the WebView
 * and the listener.
 */
package com.ixvibex.lib.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebBackForwardList;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.ixvibex.lib.content.BaseActivity;
import com.ixvibex.lib.ui.HorizontalProgressBar;

import java.util.HashMap;
import java.util.Map;

/**
 *
 * 支持刷新的网页组件层, 可被复用作Activity或者Fragment这种Ui层的实现!<br>
 *
 * 功能说明:</br>
 * 1. 支持刷新界面</br>
 * 2. 辅助WebView的网络链接访问，进度显示，网络异常提示、后退导航等功能<br>
 *
 * 使用方法: 通过{@link #setOnRefreshListener(android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener)}设置刷新监听后会开启刷新</br>
 *  xml中需要在布局中添加"activity_base_refreshable_network"用于布局</br>
 */
public class WebComponent extends NetworkRefreshComponent {
    /**
     * Package-visible so that WebProgressClient can update it; created in init.
     */
    HorizontalProgressBar progressBar;

    /**
     * Read by WebPageClient on every event; when null, events get only the default handling.
     */
    WebViewPageListener pageListener;
    private int webViewResId;
    private WebView webView;

    public WebComponent(Context context, int layoutResId, int webViewResId) {
        super(context, layoutResId);
        this.webViewResId = webViewResId;
    }

    public WebView getWebView() {
        return webView;
    }

    /**
     * Contexts other than BaseActivity get the activity's normal back. Beyond index 2, two history
     * entries are skipped when the current URL repeats the previous one, e.g. back ".../a/list"
     * and current ending with "list"; a previous URL ending with "/" or "-" has no such name. A
     * data URL finishes the activity without walking the history.
     */
    public void goBack() {
        // The context must be an Activity for this cast.
        if (!(context instanceof BaseActivity)) {
            ((Activity) context).onBackPressed();
        } else {
            BaseActivity activity = (BaseActivity) context;
            if (webView.canGoBack()) {
                WebBackForwardList history = webView.copyBackForwardList();
                // canGoBack guarantees a current index of at least 1, so the entry before it
                // exists.
                String backUrl = history.getItemAtIndex(history.getCurrentIndex() - 1).getUrl();
                String currUrl = webView.getUrl();
                // 针对手动输入的html串
                if (currUrl.contains("data:text/html,")) {
                    activity.finishActivity(true);
                    return;
                }
                // The scookie rule differs by depth: deep in the history it skips two entries, but
                // near the start (index 2 or less) it finishes the activity.
                if (history.getCurrentIndex() > 2) {
                    if (currUrl.contains(backUrl) && currUrl.contains("scookie=")) {
                        //当前url带scookie参数时, 直接回退-2
                        webView.goBackOrForward(-2);
                    } else if ((!backUrl.endsWith("/") && currUrl.endsWith(backUrl.substring(backUrl.lastIndexOf("/") + 1)))
                            || (!backUrl.endsWith("-") && currUrl.endsWith(backUrl.substring(backUrl.lastIndexOf("-") + 1)))) {
                        // If the back URL has no '-', lastIndexOf gives -1 and substring(0) is the
                        // whole back URL, so a current URL ending with the full back URL also
                        // skips two entries.
                        webView.goBackOrForward(-2);
                    } else {
                        webView.goBack();
                    }
                } else {
                    if (currUrl.contains(backUrl) && currUrl.contains("scookie=")) {
                        activity.finishActivity(true);
                    } else if (currUrl.equals(backUrl)) {
                        // The same URL loaded twice in a row is skipped in one step.
                        webView.goBackOrForward(-2);
                    } else {
                        webView.goBack();
                    }
                }
            } else {
                activity.finishActivity(true);
            }
        }
    }

    @Override
    public void init(View rootView, Bundle savedInstanceState) {
        super.init(rootView, savedInstanceState);

        webView = (WebView) rootView.findViewById(webViewResId);
        webView.setWebViewClient(new WebPageClient(this));
        webView.setWebChromeClient(new WebProgressClient(this));
        webView.getSettings().setJavaScriptEnabled(true);

        progressBar = new HorizontalProgressBar(context);
        progressBar.setMax(100);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.TOP;
        ((ViewGroup) rootView).addView(progressBar, params);
    }

    public void loadUrl(String url) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("client", "Android");
    }

    @Override
    public void onDestroy() {
        // The field is cleared below, so methods that use the WebView must not run after this.
        super.onDestroy();
        webView.stopLoading();
        webView.loadData("<a></a>", "text/html", "utf-8");
        webView = null;
        pageListener = null;
    }

    /** 设置页面监听器*/
    public void setWebViewPageListener(WebViewPageListener listener) {
        pageListener = listener;
    }
}
