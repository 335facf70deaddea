/*
 * Shows one article in a WebView after loading it by the id passed through the intent. initData
 * builds the presenter and reads the id, and loadData uses both, so initData has to run first. The
 * loaded article comes back through a TagObserver built on the presenter and ends in showData, and
 * onDestroy detaches the presenter.
 */
package cn.com.zenvifen.e120.pt.activity;

import app.util.AppHelper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import app.activity.base.BaseActivity;
import app.data.model.ArticleInfo;
import app.home.request.NewsBinder;
import app.home.request.TagObserver;
import app.rescue.api.ResponseView;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.dr.R;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * One news article, opened from the news list with its article id: title and text in a WebView.
 */
public class NewDetailActivity extends BaseActivity implements ResponseView {
    public CenterTitleActionbar toolbar;
    public WebView webview;

    public NewsBinder presenter;
    public long articleId;

    public static void start(Context context, long articleId) {
        Intent intent = new Intent(context, NewDetailActivity.class);
        // The "articleId" key has to match the one initData reads.
        intent.putExtra("articleId", articleId);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        presenter = new NewsBinder(this, AppHelper.rescueDetailLoader(this));
        // Without the extra the id falls back to 0.
        articleId = getIntent().getLongExtra("articleId", 0);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_notice_detail);
        toolbar = findViewById(R.id.toolbar);
        webview = findViewById(R.id.webview);
        initActionbar(toolbar);
    }

    @Override
    public void loadData() {
        showProgress();
        // observeOn moves the result to the main thread, because showData updates the toolbar and
        // the WebView.
        presenter.repository.loadRescue(articleId).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TagObserver(presenter));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detach();
    }

    @Override
    public void showData(ArticleInfo article) {
        // A null article leaves the title and page as they were.
        if (article != null) {
            toolbar.setTitle(article.title);
            // The title goes in as an h3 heading above rtfContent, and both are loaded as HTML
            // with no base URL.
            webview.loadDataWithBaseURL(null, "<h3>" + article.title + "</h3>" + article.rtfContent, "text/html", "UTF-8", null);
        }
    }
}
