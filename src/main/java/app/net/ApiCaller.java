package app.net;

import app.data.model.ApiResponse;

import e.f.Mb;

import f.a.d.n;
import f.a.l;
import f.a.t;

public class ApiCaller<T> {

    public Class<T> type;

    public ApiCaller(Class<T> type) {
        this.type = type;
    }

    public l<ApiResponse<T>> applySchedulers(l<ApiResponse<T>> observable) {
        t subscribeScheduler = f.a.h.b_2.d;
        n subscribeHook = Mb.k;
        l<ApiResponse<T>> subscribed = observable.subscribeOn(subscribeHook != null ? (t) Mb.b(subscribeHook, subscribeScheduler) : subscribeScheduler);//线程处理
        t observeScheduler = f.a.h.b_2.b;
        n observeHook = Mb.j_2;
        // flatMap comes after observeOn, so ResponseMapper runs on the observe scheduler; each
        // hook applies only when non-null.
        return subscribed.observeOn(observeHook != null ? (t) Mb.b(observeHook, observeScheduler) : observeScheduler)
                .flatMap(new ResponseMapper(this));//转换
    }

}
