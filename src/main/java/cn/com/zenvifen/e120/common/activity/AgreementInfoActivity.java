/*
 * Shows an agreement document, fetched by a numeric type, in a WebView. start() puts a title and
 * type into the intent, and initData reads them back and builds the presenter. initViews
 * configures the toolbar and WebView, and loadData requests the document through the presenter's
 * report service. showContent then renders the agreement either as a remote page or as inline
 * HTML.
 */
package cn.com.zenvifen.e120.common.activity;

import app.util.AppHelper;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.activity.base.BaseActivity;
import app.agreement.UrlOverrideWebViewClient;
import app.data.model.Agreement;
import app.presenter.ReportPresenter;
import app.presenter.ViewModelObserver;
import app.view.callback.ContentView;
import app.view.callback.LoadingDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.android.schedulers.AndroidSchedulers;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.dr.R;

public class AgreementInfoActivity extends BaseActivity implements ContentView{
    @BindView(R.id.toolbar)
    public CenterTitleActionbar toolbar;
    @BindView(R.id.webview)
    public WebView webview;

    public ReportPresenter presenter;
    public String title;
    public int type;

    @Override
    public void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_agreement_info);
        ButterKnife.bind(this);
        initActionbar(toolbar);
        // The toolbar title is replaced only when a non-empty title was read; otherwise the
        // layout's own title stays.
        if (!TextUtils.isEmpty(title)) {
            toolbar.setTitle(title);
        }
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setBlockNetworkImage(false);
        // Mixed-content mode exists only from API 21, so older devices keep the WebView default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webview.setWebViewClient(new UrlOverrideWebViewClient(null));
    }

    @Override
    public void initData() {
        presenter = new ReportPresenter(this, AppHelper.profileLoader(this));
        title = getIntent().getStringExtra("title");
        type = getIntent().getIntExtra("type", 0);
    }

    @Override
    public void loadData() {
        // Progress shows only while the presenter holds a view. The result is observed on the main
        // thread and handed to a ViewModelObserver that wraps the presenter.
        LoadingDialog view = presenter.view;
        if (view != null) {
            view.showProgress();
        }
        presenter.reportService.loadProfileById(type).observeOn(AndroidSchedulers.mainThread()).subscribe(new ViewModelObserver(presenter));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public static void start(Context context, String title, int type) {
        Intent intent = new Intent(context, AgreementInfoActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void showContent(Agreement agreement) {
        if (!TextUtils.isEmpty(agreement.content) && (agreement.content.startsWith("http") || agreement.content.startsWith("https"))) {
            webview.loadUrl(agreement.content);
        } else {
            webview.loadDataWithBaseURL(null, agreement.content, "text/html", "UTF-8", null);
        }
    }
}
