/*
 * Shows the rescue history as a web page inside a WebView, with no presenter. createView sets up
 * the toolbar and WebView and installs RescueWebClient, a JsBridgeClient that registers two
 * handlers the page can call. loadHistoryPage builds the page address from session and config
 * values. It runs on each visible resume and each time the fragment is shown, and tel: links open
 * the phone dialer instead of loading in the WebView.
 */
package cn.com.zenvifen.e120.doctor.fragment;

import app.util.AppHelper;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.fragment.base.ProgressFragment;
import app.config.AppConfig;
import app.ui.callback.RescueSessionCallback;
import app.ui.callback.RescueWebChromeClient;
import app.ui.callback.RescueWebUrlCallback;
import app.session.SessionPrefs;
import app.bridge.JsBridgeClient;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.dr.R;

public class RescueHistoryFragment extends ProgressFragment {

    @BindView(R.id.toolbar)
    public CenterTitleActionbar toolbar;
    @BindView(R.id.webview)
    public WebView webView;

    public Unbinder unbinder;
    /**
     * Holds the RescueWebClient, which also serves as the WebView's WebViewClient.
     */
    public JsBridgeClient jsBridge;


    @Override
    public void initPresenter() {
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rescue_history, container, false);
        unbinder = ButterKnife.bind(this, view);
        getBaseActivity().initActionbar(toolbar);
        toolbar.setNavigationIcon(R.color.white);
        toolbar.getToolbar().setNavigationOnClickListener(null);
        toolbar.setTitle(getString(R.string.rescue_history_fragment_label));
        // The cache is cleared before LOAD_CACHE_ELSE_NETWORK is set, so the first load of each
        // new view comes from the network.
        webView.clearCache(true);
        WebSettings webSettings = webView.getSettings();
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setJavaScriptEnabled(true);
        // Zoom is supported but the built-in controls are off, so only pinch zoom is available.
        webSettings.setSupportZoom(true);
        webSettings.setDomStorageEnabled(true);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setUseWideViewPort(false);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.setWebChromeClient(new RescueWebChromeClient(this));
        // init runs on the bridge before it is installed as the WebViewClient.
        jsBridge = new RescueWebClient(webView);
        jsBridge.init();
        webView.setWebViewClient(jsBridge);
        return view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return createView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The WebView is destroyed before unbind, because unbind sets the webView field to null.
        if (webView != null) {
            webView.destroy();
        }
        unbinder.unbind();

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            loadHistoryPage();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            loadHistoryPage();
        }
    }

    /**
     * Worked case: on the first visible call the original URL differs from the built one, so
     * loadUrl runs; a later call with the same doctor, centre, EMR switch and third values
     * matches, so the page reloads instead.
     */
    public final void loadHistoryPage() {
        long docId = SessionPrefs.getInstance(getContext()).getDocId();
        int center = AppConfig.getInstance(getContext()).getCenterId();
        int emrEnable = SessionPrefs.getInstance(getContext()).getEmrSwitch();
        boolean third = SessionPrefs.getInstance(getContext()).isThird();
        // The second argument is the fixed value 2; the rest come from the session and app config.
        String url = AppHelper.rescueHistoryUrl(docId, 2, center, emrEnable, third);
        // An empty built address also falls through to reload, which reloads whatever page is
        // already shown.
        if (TextUtils.isEmpty(url) || TextUtils.equals(webView.getOriginalUrl(), url)) {
            webView.reload();
        } else {
            webView.loadUrl(url);
        }
    }


    public class RescueWebClient extends JsBridgeClient {
        /**
         * Holds the enclosing fragment; the handlers below receive it directly.
         */
        public final RescueHistoryFragment fragment = RescueHistoryFragment.this;

        public RescueWebClient(WebView webView) {
            super(webView);
            // enabled is a static flag on JsBridgeClient, so setting it here affects every bridge
            // instance.
            JsBridgeClient.enabled = true;
            // Registers the page-callable handlers openNewPage and getToken, each given this
            // client and the fragment.
            registerHandler("openNewPage", new RescueWebUrlCallback(this, RescueHistoryFragment.this));
            registerHandler("getToken", new RescueSessionCallback(this, RescueHistoryFragment.this));
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // The request-based overload reads request.getUrl(), and the check limits this to
            // Lollipop and later.
            if (request != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && request.getUrl().toString().startsWith("tel:")) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_DIAL);
                intent.setData(request.getUrl());
                // tel: links open the dialer with the number filled in, and returning true stops
                // the WebView from loading them.
                startActivity(intent);
                return true;
            }
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The string-based overload does the same tel: handling for callers that pass a URL
            // string; empty URLs go to the default handling.
            if (!TextUtils.isEmpty(url)) {
                Uri uri = Uri.parse(url);
                if (url.startsWith("tel:")) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_DIAL);
                    intent.setData(uri);
                    startActivity(intent);
                    return true;
                }
            }
            return super.shouldOverrideUrlLoading(view, url);
        }
    }
}
