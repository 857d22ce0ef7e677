/*
 * Adapts an RxJava stream of server responses to a ResponseCallback. onNext unwraps
 * ResponseBodyBean or ResListBean and reports success only when the code equals
 * ResponseCode.CODE_SUCCESS; otherwise it reports a fault with the server's code, data and
 * message, and any other type becomes fault "-2". onError maps transport exceptions to local codes
 * and messages from NetworkUtils.getErrorMsg. The Disposable kept from onSubscribe is disposed
 * after an error or completion.
 */
package com.example.networklibrary.observer;

import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.constants.ResponseCode;
import com.example.networklibrary.response.ResListBean;
import com.example.networklibrary.response.ResponseBodyBean;
import com.example.networklibrary.utils.NetworkUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import retrofit2.HttpException;

import timber.log.Timber;

public class BaseObserver<T> implements Observer<T> {
    /**
     * Held as a raw type, so whatever getData returns is passed on without a compile-time check.
     */
    private final ResponseCallback responseCallback;
    private Disposable disposable;

    public BaseObserver(ResponseCallback responseCallback) {
        this.responseCallback = responseCallback;
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
    }

    @Override
    public void onNext(T t) {
        if (t instanceof ResponseBodyBean) {
            ResponseBodyBean responseBodyBean = (ResponseBodyBean) t;
            if (ResponseCode.CODE_SUCCESS.equals(responseBodyBean.getCode())){
                // totalCount is 0 for both wrapper types, list responses included.
                responseCallback.onSuccess(responseBodyBean.getData(), 0);
            } else {
                responseCallback.onFault(responseBodyBean.getCode(), responseBodyBean.getData(), responseBodyBean.getMsg());
            }
        } else if (t instanceof ResListBean){
            ResListBean resListBean = (ResListBean) t;
            if (ResponseCode.CODE_SUCCESS.equals(resListBean.getCode())) {
                responseCallback.onSuccess(resListBean.getData(), 0);
            } else {
                responseCallback.onFault(resListBean.getCode(), resListBean.getData(), resListBean.getMsg());
            }
        } else {
            // A null item or any unrecognised type, such as a bare String, becomes code "-2" with
            // null data.
            responseCallback.onFault("-2", null, "解析异常");
        }
    }

    @Override
    public void onError(Throwable e) {
        Timber.d(e.getMessage());
        try {
            if (e instanceof SocketTimeoutException) {//请求超时
                responseCallback.onFault(ResponseCode.HTTP_CODE_10001, null, NetworkUtils.getErrorMsg(ResponseCode.HTTP_CODE_10001));
            } else if (e instanceof ConnectException) {//网络连接超时
                responseCallback.onFault(ResponseCode.HTTP_CODE_10002, null, NetworkUtils.getErrorMsg(ResponseCode.HTTP_CODE_10002));
            } else if (e instanceof SSLHandshakeException) {
                responseCallback.onFault(ResponseCode.HTTP_CODE_10003, null, NetworkUtils.getErrorMsg(ResponseCode.HTTP_CODE_10003));
            } else if (e instanceof HttpException) {
                // The HTTP status becomes the code string; for example, a 500 response yields
                // "500", which matches ResponseCode.HTTP_CODE_500.
                String code = "" + ((HttpException) e).code();
                responseCallback.onFault(code, null, NetworkUtils.getErrorMsg(code));
            }else if (e instanceof UnknownHostException) {
                responseCallback.onFault(ResponseCode.HTTP_CODE_10001, null, NetworkUtils.getErrorMsg(ResponseCode.HTTP_CODE_10001));
            } else { //均视为网络错误
                // Here the exception's own message serves as the code and may be null.
                responseCallback.onFault(e.getMessage(), null, NetworkUtils.getErrorMsg(ResponseCode.HTTP_CODE_UNKNOWN));
            }
        } catch (Exception exception) {
            // Reached if a branch above throws, for example from getErrorMsg or the callback; if
            // this call throws as well, the exception propagates once finally has run.
            responseCallback.onFault(e.getMessage(), null, NetworkUtils.getErrorMsg(ResponseCode.HTTP_CODE_UNKNOWN));
            exception.printStackTrace();
        } finally {
            Timber.e("error:" + e.getMessage());
            // Sits in finally so the subscription is released even when the callback throws.
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    }

    @Override
    public void onComplete() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
