package app.net;

import app.data.model.ApiResponse;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public class ApiCaller<T> {

    public Class<T> type;

    public ApiCaller(Class<T> type) {
        this.type = type;
    }

    public Observable<ApiResponse<T>> applySchedulers(Observable<ApiResponse<T>> observable) {
        Observable<ApiResponse<T>> subscribed = observable.subscribeOn(Schedulers.newThread());//线程处理
        // flatMap comes after observeOn, so ResponseMapper runs on the observe scheduler.
        return subscribed.observeOn(Schedulers.io())
                .flatMap(new ResponseMapper(this));//转换
    }

}
