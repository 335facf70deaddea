/*
 * Shows the address book as a web page in a WebView and lets that page call into the app through a
 * JavaScript bridge. createView binds the views, sets up the toolbar and WebView, and installs
 * AddressBookBridge as the WebView client. onViewCreated then loads a URL built from the app
 * config (center id, API version) and the session's isThird flag. Each time the fragment is shown
 * again, the URL is rebuilt and the page is either reloaded or replaced.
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

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.dr.R;

import app.config.AppConfig;
import app.fragment.base.ProgressFragment;
import app.bridge.JsBridgeClient;
import app.session.SessionPrefs;
import app.ui.callback.AddressBookSessionCallback;
import app.ui.callback.AddressBookWebUrlCallback;
import app.ui.callback.BridgeWebChromeClient;

public class AddressBookFragment extends ProgressFragment
{
    @BindView(R.id.webview)
    public WebView webView;

    @BindView(R.id.toolbar)
    public CenterTitleActionbar toolbar;

    /**
     * Both the WebViewClient and the bridge that holds the page's handlers; created in createView.
     */
    public JsBridgeClient bridge;

    /**
     * Kept from ButterKnife.bind so onDestroyView can unbind, which nulls webView and toolbar;
     * both fields are only usable between createView and onDestroyView.
     */
    public Unbinder unbinder;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragment_address_book, container, false);

        // Must run before any use of webView or toolbar below, because both fields stay null until
        // they are bound.
        unbinder = ButterKnife.bind(this, rootView);

        getBaseActivity().initActionbar(toolbar);
        toolbar.setNavigationIcon(R.color.white);
        // A null listener leaves the navigation icon with no click action.
        toolbar.getToolbar().setNavigationOnClickListener(null);
        toolbar.setTitle(getString(R.string.address_book_fragment_label));

        // Empties the WebView cache, disk files included, before the cache-first mode is set, so
        // the first loads after this come from the network.
        webView.clearCache(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // JavaScript must be on for the page to reach the handlers registered in
        // AddressBookBridge.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setUseWideViewPort(false);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.setWebChromeClient(new BridgeWebChromeClient(this));

        // The bridge registers its handlers in its constructor and then becomes the WebViewClient,
        // so link clicks go through its shouldOverrideUrlLoading.
        bridge = new AddressBookBridge(webView);
        bridge.init();
        webView.setWebViewClient(bridge);

        return rootView;
    }

    @Override
    public void initData()
    {
    }

    @Override
    public void loadData()
    {
        String url = AppHelper.addressBookUrl(AppConfig.getInstance(getContext()).getCenterId(),
                AppConfig.getInstance(getContext()).getApiVersion(),
                SessionPrefs.getInstance(getContext()).isThird());
        webView.loadUrl(url);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return createView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        loadData();
    }

    @Override
    public void onHiddenChanged(boolean hidden)
    {
        if (!hidden)
        {
            // Rebuilding the URL on every show means a changed center id, API version or isThird
            // flag loads the new page. An unchanged URL only reloads the current one.
            String url = AppHelper.addressBookUrl(AppConfig.getInstance(getContext()).getCenterId(),
                    AppConfig.getInstance(getContext()).getApiVersion(),
                    SessionPrefs.getInstance(getContext()).isThird());
            // The original URL is null while no page has been loaded yet
            if (TextUtils.equals(webView.getOriginalUrl(), url))
            {
                webView.reload();
            }
            else
            {
                webView.loadUrl(url);
            }
        }
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        unbinder.unbind();
    }

    public class AddressBookBridge extends JsBridgeClient
    {
        public final AddressBookFragment fragment = AddressBookFragment.this;

        public AddressBookBridge(WebView webView)
        {
            super(webView);
            // enabled is static on JsBridgeClient, so setting it here affects every bridge
            // instance.
            JsBridgeClient.enabled = true;
            // Each handler receives this bridge and the fragment; the page calls them by the names
            // openNewPage and getToken.
            this.registerHandler("openNewPage", new AddressBookWebUrlCallback(this, AddressBookFragment.this));
            this.registerHandler("getToken", new AddressBookSessionCallback(this, AddressBookFragment.this));
        }

        @Override
        public void onLoadResource(WebView view, String url)
        {
            super.onLoadResource(view, url);
        }


        @Override
        public void onPageFinished(WebView view, String url)
        {
            super.onPageFinished(view, url);
        }

        // Phone links open the dialer instead of loading in the page
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url)
        {
            // Null or empty URLs go straight to the default handling. Example: "tel:12345" is
            // parsed and sent as ACTION_DIAL data, so the dialer opens with that number; returning
            // true keeps the WebView from navigating. Any other scheme falls through to super.
            if (!TextUtils.isEmpty(url))
            {
                Uri uri = Uri.parse(url);
                if (url.startsWith("tel:"))
                {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_DIAL);
                    intent.setData(uri);
                    startActivity(intent);
                    return true;
                }
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request)
        {
            // WebResourceRequest exists only from Lollipop on. On older versions, or with a null
            // request, the tel: check is skipped and super decides.
            if (request != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            {
                if (request.getUrl().toString().startsWith("tel:"))
                {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_DIAL);
                    intent.setData(request.getUrl());
                    startActivity(intent);
                    return true;
                }
            }
            return super.shouldOverrideUrlLoading(view, request);
        }
    }
}
