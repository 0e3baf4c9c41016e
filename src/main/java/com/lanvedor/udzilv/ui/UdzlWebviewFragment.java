/*
 * Hosts a web page, chosen by the injected url, in a bridge-enabled WebView with a loading bar and
 * a tap-to-retry error panel. initView first looks up the three views. Then setupWebView hooks a
 * progress client and an error client in through WebBridgeHelper and starts loading, and
 * setupClickListeners wires retry and back. The page and the error panel trade visibility: a page
 * error shows the panel and hides the page, and the progress client shows the page again only at
 * 100 with the panel hidden. Pause, resume, destroy and activity results are passed on to the
 * WebView or the helper.
 */
package com.lanvedor.udzilv.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.mm.pp.vv.ui.utils.CMBaseFragment;
import com.mm.pp.vv.ui.utils.WebBridgeHelper;
import com.lanvedor.udzilv.R;
import com.lanvedor.calendar.utils.HealthUtils;
import com.lanvedor.calendar.utils.ProgressView;

import java.util.LinkedHashMap;
import java.util.Map;

import wendu.webviewjavascriptbridge.WVJBWebView;

@Route(path = "/module_flavors/web_thrid")
public final class UdzlWebviewFragment extends CMBaseFragment {
    /**
     * The three view fields are found in initView and stay null before it or when the layout lacks
     * the id, so every use checks for null.
     */
    private WVJBWebView webView;
    private ConstraintLayout errorLayout;
    private ProgressView progressBar;
    @Autowired
    public String url = "";
    public Map<Integer, View> viewCache = new LinkedHashMap();

    /**
     * These static accessors let the inner clients reach the private fields. Each returns null
     * before initView or when the layout lacks the id.
     */
    public static final ConstraintLayout getErrorLayout(UdzlWebviewFragment fragment) {
        return fragment.errorLayout;
    }

    public static final ProgressView getProgressBar(UdzlWebviewFragment fragment) {
        return fragment.progressBar;
    }

    public static final WVJBWebView getWebView(UdzlWebviewFragment fragment) {
        return fragment.webView;
    }

    /**
     * Both error overloads of the WebViewClient in setupWebView call this one entry point.
     */
    public static final void onWebLoadError(UdzlWebviewFragment fragment) {
        fragment.showErrorView();
    }

    /**
     * Passed to WebBridgeHelper.attach. On each progress callback it reaches the fragment's views
     * through the static accessors.
     */
    private final class ProgressChromeClient extends WebChromeClient {
        public ProgressChromeClient() {
            super();
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            ProgressView progressBar = getProgressBar(UdzlWebviewFragment.this);
            // At 100 the bar becomes GONE. Below 100 only its value changes.
            if (newProgress == 100) {
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
            } else if (progressBar != null) {
                progressBar.setProgress(newProgress);
            }
            // Reveal the page once loading is done, unless the error view is showing
            if (getWebView(UdzlWebviewFragment.this) != null) {
                WVJBWebView webView = getWebView(UdzlWebviewFragment.this);
                if (webView != null && webView.getVisibility() == View.GONE) {
                    ConstraintLayout errorLayout = getErrorLayout(UdzlWebviewFragment.this);
                    // All three conditions must hold: at 100, with webView GONE and errorLayout
                    // GONE, the page becomes visible. If the error panel is VISIBLE or errorLayout
                    // is null, the page stays hidden even at 100.
                    if (errorLayout != null && errorLayout.getVisibility() == View.GONE && newProgress == 100) {
                        WVJBWebView webView2 = getWebView(UdzlWebviewFragment.this);
                        if (webView2 != null) {
                            webView2.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
            super.onProgressChanged(view, newProgress);
        }
    }

    /**
     * Works with the progress client: its reveal needs errorLayout GONE, so a load that still
     * reaches 100 after the error leaves the page hidden. The progress bar is left as it is.
     */
    private final void showErrorView() {
        ConstraintLayout constraintLayout = this.errorLayout;
        if (constraintLayout != null) {
            constraintLayout.setVisibility(View.VISIBLE);
        }
        WVJBWebView webView = this.webView;
        if (webView != null) {
            webView.setVisibility(View.GONE);
        }
    }

    /**
     * The error panel is hidden before the reload so the progress client can reveal the page at
     * 100. The bar is shown again because the previous load's 100 set it GONE.
     */
    public final void retryLoad() {
        ConstraintLayout constraintLayout = this.errorLayout;
        if (constraintLayout != null) {
            constraintLayout.setVisibility(View.GONE);
        }
        ProgressView progressView = this.progressBar;
        if (progressView != null) {
            progressView.setVisibility(View.VISIBLE);
        }
        WebBridgeHelper.INSTANCE.reload(this.webView);
    }

    private final void setupWebView() {
        // Without a context, or without a WebView found in initView, nothing is attached and url
        // is never loaded.
        if (getContext() != null) {
            WVJBWebView webView = this.webView;
            if (webView != null) {
                WebBridgeHelper helper = WebBridgeHelper.INSTANCE;
                helper.attach(this, webView, new ProgressChromeClient());
                WebSettings settings = webView.getSettings();
                settings.setAllowFileAccess(true);
                // Cached content is used according to the HTTP cache headers.
                settings.setCacheMode(WebSettings.LOAD_DEFAULT);
                helper.setClient(webView, new WebViewClient() {
                    @Override
                    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                        onWebLoadError(UdzlWebviewFragment.this);
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        // A failed image or script leaves the page shown; only the page itself fails.
                        if (request.isForMainFrame()) {
                            onWebLoadError(UdzlWebviewFragment.this);
                        }
                    }
                });
                // Starts loading url and also hands the fragment's arguments Bundle to the helper.
                WebBridgeHelper.loadUrl$default(helper, webView, this.url, getArguments(), false, 8, null);
            }
        }
    }

    /**
     * The whole error panel acts as the retry button. The back button is looked up as iv_back in
     * the root view and gets no listener if it is absent.
     */
    private final void setupClickListeners() {
        ConstraintLayout constraintLayout = this.errorLayout;
        if (constraintLayout != null) {
            constraintLayout.setOnClickListener(view -> onRetryClick(this, view));
        }
        View root = getView();
        if (root != null) {
            ImageView backButton = (AppCompatImageView) root.findViewById(R.id.iv_back);
            if (backButton != null) {
                backButton.setOnClickListener(view -> onBackClick(this, view));
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        WebBridgeHelper.INSTANCE.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view.
        return inflater.inflate(R.layout.ur52yqbm3, container, false);
    }

    @Override
    public void onDestroyView() {
        // The WebView is destroyed together with the view hierarchy to release its resources.
        super.onDestroyView();
        WVJBWebView webView = this.webView;
        if (webView != null) {
            webView.destroy();
        }
        clearViewCache();
    }

    @Override
    public void onPause() {
        // Pausing and resuming the WebView along with the fragment stops work such as animations
        // while the fragment is not in the foreground.
        super.onPause();
        WVJBWebView webView = this.webView;
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        WVJBWebView webView = this.webView;
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    public void initView() {
        super.initView();
        View view = getView();
        // Fields are looked up here, so they stay null until initView. setupWebView and
        // setupClickListeners depend on this order.
        this.webView = view != null ? (WVJBWebView) view.findViewById(R.id.wv_king) : null;
        View view2 = getView();
        this.errorLayout = view2 != null ? (ConstraintLayout) view2.findViewById(R.id.cl_neterror) : null;
        View view3 = getView();
        this.progressBar = view3 != null ? (ProgressView) view3.findViewById(R.id.pb_loadnet) : null;
        setupWebView();
        setupClickListeners();
    }

    /**
     * Retries only when HealthUtils reports a network; otherwise a short toast appears and the
     * error panel stays showing.
     */
    private static final void onRetryClick(UdzlWebviewFragment fragment, View view) {
        if (HealthUtils.INSTANCE.isNetworkAvailable(fragment.getContext())) {
            fragment.retryLoad();
        } else {
            Toast.makeText(fragment.getContext(), R.string.check_net_error, Toast.LENGTH_SHORT).show();
        }
    }

    private static final void onBackClick(UdzlWebviewFragment fragment, View view) {
        // Back navigation is left to the host base activity's goBack.
        fragment.getBaseActivity().goBack();
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }
}
