/*
 * ApiCaller's flatMap uses this to turn each ApiResponse into a one-item stream on success, or
 * into an error stream carrying an ApiException built from the response's code and message.
 */
package app.net;

import app.data.model.ApiMessage;
import app.data.model.ApiResponse;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class ResponseMapper implements Function {

    public final ApiCaller caller;

    public ResponseMapper(ApiCaller caller) {
        this.caller = caller;
    }

    @Override
    public Object apply(Object o) throws Exception {
        ApiResponse t = (ApiResponse) o;
        //视caller.type的不同进行转换
        t.parseModel(caller.type);

        if (!t.isSuccess()) {
            // When isSuccess is false, t.msg must be non-null, because its error and prompt are
            // copied into a fresh ApiMessage.
            ApiMessage msg = new ApiMessage();
            msg.error = t.msg.error;
            msg.prompt = t.msg.prompt;
            return Observable.error(new ApiException(t.retcode, msg));
        } else {
            return Observable.just(t);
        }
    }
}
