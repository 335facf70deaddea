/*
 * Sends a located GeoPoint to the home fragment behind HomePresenter's view, cast from
 * SimpleCallback to PtHomeFragment. A usable point goes to showLocation. Anything else, including
 * a failed request, goes to retryLocation with a code and prompt. Nothing happens while view is
 * null, and onComplete does nothing.
 */
package app.home.request;

import app.data.model.ApiResponse;
import app.rescue.api.SimpleCallback;
import app.rescue.model.GeoPoint;
import app.net.ApiException;

import cn.com.zenvifen.e120.pt.fragment.PtHomeFragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 订阅者
 */
public class HomeLocationObserver implements Observer<ApiResponse<GeoPoint>> {
    
    public final HomePresenter loader;

    public HomeLocationObserver( HomePresenter loader) {
        this.loader = loader;
    }

    @Override
    public void onSubscribe( Disposable b) {
        loader.disposables.add(b);
    }

    @Override
    public void onNext( ApiResponse<GeoPoint> response) {

        SimpleCallback view = loader.view;
        if(view != null) {
            // A coordinate of exactly 0 counts as no fix: for example, lat 0 with lng 116.4 goes
            // to retryLocation with the response's retcode, and so does a null model.
            if(response.model!=null && response.model.lat!=0 && response.model.lng!=0){
                ((PtHomeFragment) view).showLocation(response.model);
            }else{
                ((PtHomeFragment) loader.view).retryLocation(response.retcode,response.msg.prompt);
            }
        }
    }

    @Override
    public void onError( Throwable e) {

        ApiException exception = ApiException.fromThrowable(e);
        SimpleCallback view = loader.view;
        if(view != null) {
            int code = exception.code;
            String prompt = exception.message.prompt;
            ((PtHomeFragment) view).retryLocation(code, prompt);
        }
    }

    @Override
    public void onComplete() {
    }
}
