/*
 * Displays one article as HTML in a WebView. start() passes the article id, and initData reads it
 * (0 if absent) and builds the presenter. loadData fetches the article through the presenter's
 * repository, observed on the main thread. showDispatch then assembles the title, publish time and
 * rich-text body into one HTML page.
 */
package cn.com.zenvifen.e120.common.activity;

import app.util.AppHelper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import app.activity.base.BaseActivity;
import app.data.model.ArticleInfo;
import app.view.callback.LoadingDialog;
import app.callback.ConfirmCallback;
import app.rescue.presenter.LocationObserver;
import app.rescue.presenter.LocationPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.dr.R;

public class NoticeDetailActivity extends BaseActivity implements ConfirmCallback {
    @BindView(R.id.toolbar)
    public CenterTitleActionbar toolbar;
    @BindView(R.id.webview)
    public WebView webview;

    public LocationPresenter presenter;
    public long articleId;

    @Override
    public void initData() {
        presenter = new LocationPresenter(this, AppHelper.rescueDetailLoader(this));
        articleId = getIntent().getLongExtra("articleId", 0);
    }

    @Override
    public void loadData() {
        LoadingDialog view = presenter.view;
        if (view != null) {
            view.showProgress();
        }
        // Progress shows only while the presenter holds a view, and the result goes to a
        // LocationObserver that wraps the presenter.
        presenter.repository.loadRescue(articleId).observeOn(AndroidSchedulers.mainThread()).subscribe(new LocationObserver(presenter));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detach();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_notice_detail);
        ButterKnife.bind(this);
        initActionbar(toolbar);
    }

    public static void start(Context context, long articleId) {
        Intent intent = new Intent(context, NoticeDetailActivity.class);
        intent.putExtra("articleId", articleId);
        context.startActivity(intent);
    }

    @Override
    public void showDispatch(ArticleInfo load) {
        // A null article leaves the WebView as it was.
        if (load != null) {
            StringBuilder builder = new StringBuilder("<h3>");
            builder.append(load.title).append("</h3>");
            // Only the first 10 characters of publishTime are shown, so a 19-character timestamp
            // is cut to its first 10. An empty or null value gives an empty heading. A non-empty
            // value must be at least 10 characters long, or substring throws.
            builder.append("<h6>").append(TextUtils.isEmpty(load.publishTime) ? "" : load.publishTime.substring(0, 10)).append("</h6>");
            builder.append(load.rtfContent);
            // The page is loaded with no base URL, so relative links inside rtfContent have no
            // page address to resolve against.
            webview.loadDataWithBaseURL(null, builder.toString(), "text/html", "UTF-8", null);
        }
    }
}
