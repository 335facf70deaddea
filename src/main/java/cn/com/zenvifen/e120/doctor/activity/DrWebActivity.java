/*
 * Hosts a web page in a WebView under a toolbar title, both taken from the launching intent.
 * initViews enables JavaScript and storage and installs a bridge client. That client answers
 * "goBack" and "getToken" calls from the page and sends tel: links to the dialer. A pending
 * file-chooser callback is kept in filePathCallback and answered at most once, then cleared. The
 * answer comes from the gallery result (request 2), the camera result (request 1, using
 * cameraDirPath and cameraFileName) or the permission results. Back navigation walks the page
 * history before closing the screen.
 */
package cn.com.zenvifen.e120.doctor.activity;

import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import app.util.AppHelper;

import android.Manifest;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.dr.R;

import app.activity.base.BaseActivity;
import app.callback.EmptyCallback;
import app.ui.listener.WebCallbackFinishListener;
import app.ui.listener.WebCallbackTokenListener;
import app.ui.listener.WebChromeClientImpl;
import app.rescue.presenter.ExtraPresenter;
import app.bridge.JsBridgeClient;

import java.io.File;

/**
 * 承载 web 页面的容器
 */
public class DrWebActivity extends BaseActivity implements EmptyCallback {

    @BindView(R.id.toolbar)
    public CenterTitleActionbar toolbar;
    @BindView(R.id.webview)
    public WebView webview;

    /**
     * Both extras may be null; loadData then skips the title or the page load.
     */
    public static void start(Context context, String webUrl, String title) {
        Intent intent = new Intent(context, DrWebActivity.class);
        intent.putExtra("webUrl", webUrl);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    public JsBridgeClient webClient;
    public String webUrl;
    public String pageTitle;
    public ExtraPresenter presenter;
    /**
     * Set from outside through the static setter. deliverFileUris hands it the result and nulls
     * it, so each chooser request gets at most one answer.
     */
    public ValueCallback<Uri[]> filePathCallback;
    public String cameraFileName;
    public String cameraDirPath;

    @Override
    public void initData() {
        // The camera directory is fixed when data is initialised, and is joined with
        // cameraFileName when the camera result arrives.
        cameraDirPath = getPicturesDir();
        // Detached again in onDestroy.
        presenter = new ExtraPresenter(this, AppHelper.sessionHolder(this));

        Intent intent = getIntent();
        webUrl = intent.getStringExtra("webUrl");
        pageTitle = intent.getStringExtra("title");
    }

    @Override
    public void loadData() {
        if (!TextUtils.isEmpty(pageTitle)) {
            toolbar.setTitle(pageTitle);
        }
        if (!TextUtils.isEmpty(webUrl)) {
            webview.loadUrl(webUrl);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_dr_web);
        ButterKnife.bind(this);
        initActionbar(toolbar);
        WebSettings settings = webview.getSettings();
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setJavaScriptEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setGeolocationEnabled(true);
        // Geolocation data is kept in a private app directory named "database".
        File databasePath = getApplicationContext().getDir("database", Context.MODE_PRIVATE);
        settings.setGeolocationDatabasePath(databasePath.getPath());
        settings.setDomStorageEnabled(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAppCacheEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setAllowContentAccess(true);
        // Local file and content access are allowed, but pages loaded from file URLs may not read
        // other file URLs or other origins.
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);

        WebChromeClientImpl webChromeClient = new WebChromeClientImpl(this);
        webview.setWebChromeClient(webChromeClient);
        webClient = new JsBridgeWebViewClient(webview);
        webClient.init();
        webview.setWebViewClient(webClient);

    }

    /**
     * Inner client so that its two bridge handlers, "goBack" and "getToken", receive both this
     * client and the activity. It also intercepts tel: links.
     */
    public class JsBridgeWebViewClient extends JsBridgeClient {
        public final DrWebActivity webActivity = DrWebActivity.this;

        public JsBridgeWebViewClient(WebView webView) {
            super(webView);
            enabled = true;
            registerHandler("goBack", new WebCallbackFinishListener(this, DrWebActivity.this));
            registerHandler("getToken", new WebCallbackTokenListener(this, DrWebActivity.this));
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }


        /**
         * The version check guards getUrl, which this request type offers from Lollipop on. A tel:
         * link opens the dialer with that URI and returns true, so the WebView does not try to
         * load it.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
            if (request != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    String urlString = request.getUrl().toString();
                    if (urlString.startsWith("tel:")) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_DIAL);
                        intent.setData(request.getUrl());
                        startActivity(intent);
                        return true;
                    }
                }
            }
            return super.shouldOverrideUrlLoading(webView, request);
        }

        /**
         * String overload with the same tel: handling; every other URL is left to the bridge
         * client.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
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
            return super.shouldOverrideUrlLoading(webView, url);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // For request 104, a grant leads to a storage-read request with code 103 if that access is
        // still missing. In every other branch the pending chooser callback receives null, which
        // ends the request with no files.
        if (requestCode == 104) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    requestPermissionWithRationale(Manifest.permission.READ_EXTERNAL_STORAGE,
                            getString(R.string.permission_read_storage_rationale),
                            103);
                } else {
                    deliverFileUris(null);
                }
            } else {
                deliverFileUris(null);
            }
        } else if (requestCode == 103) {
            // Request 103 ends the chooser with null, whatever the user chose.
            deliverFileUris(null);
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


    /**
     * Static accessors that let other classes set the chooser callback, read and set the camera
     * file name, and start the album or camera.
     */
    public static ValueCallback setFilePathCallback(DrWebActivity context, ValueCallback filePathCallback) {
        context.filePathCallback = filePathCallback;
        return filePathCallback;
    }

    public static String getCameraFileName(DrWebActivity context) {
        return context.cameraFileName;
    }

    public static String setCameraFileName(DrWebActivity context, String cameraFileName) {
        context.cameraFileName = cameraFileName;
        return cameraFileName;
    }

    public static void pickImageFromAlbum(DrWebActivity context) {
        context.pickImageFromAlbum();
    }

    public static void launchCamera(DrWebActivity context, String picturesDir, String fileName) {
        context.launchCamera(picturesDir, fileName);
    }

    public static String getCameraDirPath(DrWebActivity context) {
        return context.cameraDirPath;
    }

    public static String getPageTitle(DrWebActivity context) {
        return context.pageTitle;
    }

    /**
     * Same behaviour as the instance deliverFileUris: the callback is answered once, then dropped.
     */
    public static void deliverFileUris(DrWebActivity context, Uri[] uris) {
        ValueCallback callback = context.filePathCallback;
        if (callback != null) {
            callback.onReceiveValue(uris);
            context.filePathCallback = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gallery result: a multi-select ClipData fills the array, but a non-null data string then
        // replaces it with that single URI. Cancelling or missing data delivers null. For example,
        // two picked images with no data string give two URIs.
        if (requestCode == 2) {
            if (filePathCallback != null) {
                String filePath = null;
                Uri[] uris = null;
                if (resultCode == RESULT_OK && data != null) {
                    filePath = data.getDataString();
                    Uri result = null;
                    ClipData clipData = data.getClipData();
                    if (clipData != null) {
                        uris = new Uri[clipData.getItemCount()];
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            ClipData.Item item = clipData.getItemAt(i);
                            uris[i] = item.getUri();
                        }
                    }

                    if (filePath != null) {
                        result = Uri.parse(filePath);
                        uris = new Uri[]{result};
                    }
                }
                deliverFileUris(uris);
            }
        } else if (requestCode == 1) {
            if (filePathCallback != null) {
                Uri[] uris = null;
                File cameraFile = new File(cameraDirPath, cameraFileName);
                if (cameraFile.exists()) {
                    Uri cameraUri = FileProvider.getUriForFile(this, getString(R.string.format_file_provider_authorities, getApplicationContext().getPackageName()), cameraFile);
                    if (cameraUri != null) {
                        uris = new Uri[]{cameraUri};
                    }
                }
                deliverFileUris(uris);
            }
        }

    }

    /**
     * Clearing the field makes later calls do nothing until a new callback is set.
     */
    public final void deliverFileUris(Uri[] uris) {
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(uris);
            filePathCallback = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detach();
    }

    @Override
    public void showToast(int code, String desc) {
        // Shows the message only when it is non-empty, but closes the screen in every case.
        if (!TextUtils.isEmpty(desc)) {
            AppHelper.toast(this, desc);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the WebView's history and only finishes the screen when there
        // is none.
        if (webview != null && webview.canGoBack()) {
            webview.goBack();
        } else {
            finish();
        }
    }
}
