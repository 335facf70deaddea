/*
 * Displays one knowledge article. The catalog id arrives as an intent extra, loadData fetches the
 * article through the ProfilePresenter's repository, and ProfileObserver receives the reply on the
 * main thread. showKnowledge then puts the catalog name in the toolbar title and renders the
 * article's rich-text content in the WebView.
 */
package cn.com.zenvifen.e120.pt.activity;

import app.util.AppHelper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.activity.base.BaseActivity;
import app.view.callback.LoadingDialog;
import app.rescue.api.KnowledgeView;
import app.rescue.model.KnowledgeArticle;
import app.home.request.ProfileObserver;
import app.home.request.ProfilePresenter;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.dr.R;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class PtKnowledgeDetailActivity extends BaseActivity implements KnowledgeView {

    @BindView(R.id.toolbar)
    public CenterTitleActionbar toolbar;
    @BindView(R.id.webview)
    public WebView webview;

    public ProfilePresenter presenter;

    public long catalogId;

    @Override
    public void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pt_knowledge_detail);
        ButterKnife.bind(this);
        initActionbar(toolbar);
    }

    @Override
    public void initData() {
        presenter = new ProfilePresenter(this, AppHelper.rescueDetailLoader(this));
        // A missing extra gives id 0, which loadData still requests.
        catalogId = getIntent().getLongExtra("knowledgeCatalogId", 0L);
    }

    @Override
    public void loadData() {
        ProfilePresenter presenter = this.presenter;
        long catalogId = this.catalogId;
        // Progress is shown only while the presenter has a view attached.
        LoadingDialog loadingView = presenter.view;
        if (loadingView != null) {
            loadingView.showProgress();
        }
        presenter.repository.rescueRepository.getKnowledgeCatalogInfo(catalogId).observeOn(AndroidSchedulers.mainThread()).subscribe(new ProfileObserver(presenter));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void showKnowledge(KnowledgeArticle item) {
        // The item is dereferenced without a check, so the caller must pass a non-null article.
        toolbar.setTitle(item.knowledgeCatalogName);
        // The content goes in as UTF-8 HTML text, not as URL data, so '#' and '%' stay as written.
        webview.loadDataWithBaseURL(null, item.rtfContent, "text/html", "UTF-8", null);
    }

    public static void start(Context context, long catalogId) {
        Intent intent = new Intent(context, PtKnowledgeDetailActivity.class);
        intent.putExtra("knowledgeCatalogId", catalogId);
        context.startActivity(intent);
    }
}
