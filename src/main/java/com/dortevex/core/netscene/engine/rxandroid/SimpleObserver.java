/*
 * Adapts an RxJava2 Observer to an OnHttpCallback. Each emitted item goes to onSuccess, and errors
 * are sorted by type into onComplete, onTimeout or onError. Every forward is skipped when the
 * callback is null.
 */
package com.dortevex.core.netscene.engine.rxandroid;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.engine.OnHttpCallback;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * 简单的Observer
 * <p/>
 */
public class SimpleObserver<T> implements Observer<T> {

    private OnHttpCallback<T> callback;


    private Disposable disposable;


    public SimpleObserver(OnHttpCallback<T> callback) {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.disposable = d;
    }

    @Override
    public void onNext(T t) {
        if(callback != null) {
            callback.onSuccess(t);
        }
    }

    /**
     * Completion is not forwarded; the callback hears only of each item or of an error.
     */
    @Override
    public void onComplete() { }

    @Override
    public void onError(Throwable e) {
        LogUtil.error(this, "onError()");

        // An unknown host is reported through the callback's onComplete, not its onError.
        if(e instanceof UnknownHostException) {
            if(callback != null) {
                callback.onComplete();
            }
        } else if (e instanceof SocketTimeoutException) {
            if(callback != null) {
                callback.onTimeout();
            }
        } else {
            if(callback != null) {
                callback.onError(e);
            }
        }
    }
}
