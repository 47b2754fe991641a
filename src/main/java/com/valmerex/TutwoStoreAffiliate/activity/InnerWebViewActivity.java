/*
 * Loads the URL from the "url" intent extra into the WebView held by a WebComponent.
 * createComponent builds that component and registers this activity as its page listener, so page
 * callbacks arrive here. When a page finishes, its title becomes the action bar title.
 */
package com.valmerex.TutwoStoreAffiliate.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebView;

import com.valmerex.TutwoStoreAffiliate.R;
import com.ixvibex.lib.base.BaseComponent;
import com.ixvibex.lib.base.WebComponent;
import com.ixvibex.lib.base.WebViewPageListener;
import com.ixvibex.lib.content.BaseActivity;

import java.util.HashMap;
import java.util.Map;

public class InnerWebViewActivity extends BaseActivity implements WebViewPageListener {

  private WebComponent webViewHelper;
  private WebView webView;

  private Map<String, String> buildExtraHeaders() {
    Map<String, String> heads = new HashMap<>();
    heads.put("client", "Android");
    return heads;
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    String url = getIntent().getStringExtra("url");
    webView = webViewHelper.getWebView();
    // WebView sends these extra headers only with this first request; pages reached later by links
    // from it load without them.
    webView.loadUrl(url, buildExtraHeaders());
  }

  @Override
  protected BaseComponent createComponent() {
    webViewHelper = new WebComponent(this, R.layout.activity_inner_webview, R.id.web_view);
    webViewHelper.setWebViewPageListener(this);
    return webViewHelper;
  }

  @Override
  public void onBackPressed() {
    webViewHelper.goBack();
  }

  @Override
  public void onWebViewPageStart(WebView view, String url, Bitmap favicon) {

  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url) {
    // Returns false for every URL, so this listener takes over no navigation itself.
    return false;
  }

  @Override
  public void onWebViewPageFinished(WebView view, String url) {
    actionBar.setTitle(view.getTitle());
  }
}
