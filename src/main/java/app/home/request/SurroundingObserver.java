/*
 * Fills the surrounding list fragment with hospitals from one response. A present model replaces
 * the fragment's items with hosList, finishes the refreshLayout refresh and notifies the adapter.
 * A null model or a failure is shown through showMessage with a code and prompt. All work is
 * skipped while the loader's view is null.
 */
package app.home.request;

import app.data.model.ApiResponse;
import app.view.callback.LoadingDialog;
import app.rescue.model.HospitalInfo;
import app.rescue.model.HospitalListResult;
import app.net.ApiException;

import cn.com.zenvifen.e120.pt.fragment.PtSurroundingFragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 订阅者
 */
public class SurroundingObserver implements Observer<ApiResponse<HospitalListResult>> {

    public final SurroundingLoader loader;

    public SurroundingObserver( SurroundingLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onSubscribe( Disposable b) {
        loader.disposables.add(b);
    }

    @Override
    public void onNext( ApiResponse<HospitalListResult> response) {
        LoadingDialog view = loader.view;
        if(view != null) {
            if(response.model != null) {
                HospitalListResult model = response.model;
                PtSurroundingFragment fragment = (PtSurroundingFragment) view;
                // Items are cleared before the size check, so a null or empty hosList leaves an
                // empty list rather than the previous hospitals.
                fragment.items.clear();
                fragment.refreshLayout.finishRefresh();
                List<HospitalInfo> hosList = model.hosList;
                if (hosList != null && hosList.size() > 0) {
                    fragment.items.addAll(model.hosList);
                }
                fragment.adapter.notifyDataSetChanged();
            } else {
                loader.view.showMessage(response.retcode, response.msg.prompt);
            }
        }
    }

    @Override
    public void onError( Throwable e) {
        ApiException exception = ApiException.fromThrowable(e);
        LoadingDialog view = loader.view;
        if(view != null) {
            // Progress is dismissed here because RxJava calls no onComplete after onError.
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
