/*
 * Puts the notice article list into the news fragment behind NewsLoader's view, cast to
 * PtNewsFragment. The items list is replaced, the refreshLayout refresh is finished and the
 * adapter is notified. A failure dismisses progress and shows the code and prompt through
 * showMessage.
 */
package app.home.request;

import app.data.model.ApiResponse;
import app.data.model.ArticleInfoList;
import app.view.callback.LoadingDialog;
import app.rescue.api.BlankView;
import app.net.ApiException;

import cn.com.zenvifen.e120.pt.fragment.PtNewsFragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

/**
 * 订阅者
 */
public class NewsObserver implements Observer<ApiResponse<ArticleInfoList>> {

    public final NewsLoader loader;

    public NewsObserver( NewsLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onSubscribe( Disposable b) {
        loader.disposables.add(b);
    }

    @Override
    public void onNext( ApiResponse<ArticleInfoList> response) {
        BlankView view = loader.view;
        if(view != null) {
            // A null model is not reported here. Items are cleared and stay empty, so a null or
            // zero-length list leaves an empty news list rather than the previous articles.
            ArrayList model = response.model;
            PtNewsFragment fragment = (PtNewsFragment) view;
            fragment.items.clear();
            fragment.refreshLayout.finishRefresh();
            if (model != null && model.size() > 0) {
                fragment.items.addAll(model);
            }
            fragment.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError( Throwable e) {
        ApiException exception = ApiException.fromThrowable(e);
        LoadingDialog view = loader.view;
        if(view != null) {
            view.dismissProgress();
            loader.view.showMessage(exception.code, exception.message.prompt);
        }
    }

    @Override
    public void onComplete() {
        LoadingDialog view = loader.view;
        if(view != null) {
            view.dismissProgress();
        }
    }
}
