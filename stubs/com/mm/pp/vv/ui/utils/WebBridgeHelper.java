// Stand-in for the maker's base library (com.mm.pp.vv.ui.utils), which no registry serves.
package com.mm.pp.vv.ui.utils;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import wendu.webviewjavascriptbridge.WVJBWebView;

/** Sets up a page's bridge web view and loads its address. */
public final class WebBridgeHelper {
    public static final WebBridgeHelper INSTANCE = new WebBridgeHelper();

    private WebBridgeHelper() {
    }

    public void attach(Fragment fragment, WVJBWebView webView, WebChromeClient chromeClient) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebChromeClient(chromeClient);
    }

    public void setClient(WVJBWebView webView, WebViewClient client) {
        webView.setWebViewClient(client);
    }

    /** Loads url; with clearHistory the pages before it are dropped once it has loaded. */
    public void loadUrl(WVJBWebView webView, String url, Bundle args, boolean clearHistory) {
        if (url == null || url.isEmpty()) return;
        webView.loadUrl(url);
        if (clearHistory) webView.clearHistory();
    }

    /** Kotlin's default-argument form: bit 3 of mask leaves clearHistory false. */
    public static void loadUrl$default(WebBridgeHelper helper, WVJBWebView webView, String url, Bundle args,
            boolean clearHistory, int mask, Object marker) {
        helper.loadUrl(webView, url, args, (mask & 8) == 0 && clearHistory);
    }

    public void reload(WVJBWebView webView) {
        if (webView != null) webView.reload();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
