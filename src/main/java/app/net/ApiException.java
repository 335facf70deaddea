/*
 * Wraps any failure in one exception type that carries a numeric code and an ApiMessage holding
 * both the raw error text and a user-facing prompt.
 */
package app.net;

import app.data.model.ApiMessage;

import java.io.IOException;

import retrofit2.HttpException;

public class ApiException extends Exception {

    public int code;
    public ApiMessage message;

    public ApiException(int code, ApiMessage message) {
        this.code = code;
        this.message = message;
        // The error text becomes the cause, so it shows up in stack traces; message must be
        // non-null at this point.
        initCause(new Throwable(message.error));
    }

    /**
     * An existing ApiException is returned unchanged. HTTP 401 maps to code -100, and any other
     * HTTP error, IO error or other throwable maps to -5, each with its own prompt.
     */
    public static ApiException fromThrowable(Throwable e) {
        // Every incoming throwable is printed, including ones that are already ApiExceptions.
        e.printStackTrace();
        if (e instanceof ApiException) {
            return (ApiException) e;
        } else {
            if (e instanceof HttpException) {
                ApiMessage message = new ApiMessage();
                message.error = e.getMessage();
                if (((HttpException) e).code() == 401) {
                    message.prompt = "身份验证过期，请重新登录";
                    return new ApiException(-100, message);
                } else {
                    message.prompt = "服务器连接失败";
                    return new ApiException(-5, message);
                }
            } else if (e instanceof IOException) {
                ApiMessage message = new ApiMessage();
                message.error = e.getMessage();
                message.prompt = "网络超时，请重试";
                return new ApiException(-5, message);
            } else {
                ApiMessage message = new ApiMessage();
                message.error = e.getMessage();
                message.prompt = "未知错误,请重试";
                return new ApiException(-5, message);
            }
        }
    }
}
