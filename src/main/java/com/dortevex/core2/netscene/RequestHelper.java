/*
 * Runs one Retrofit Observable and turns its outcome into NetCallback calls. The start hook fires
 * before subscribing. Each emitted response is then judged by res_code on the Android main thread
 * and reported as success or failure, and a transport error becomes a failure with code 205. A 401
 * can also broadcast an empty token_expired event on LiveEventBus. The callback may be null, in
 * which case only that broadcast and debug logging remain.
 */
package com.dortevex.core2.netscene;

import com.dortevex.core.netscene.respond.BaseRespond;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.commonmodule.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public class RequestHelper<T extends BaseRespond> {
    private NetCallback<T> callback = null;

    public RequestHelper(NetCallback<T> callback) {
        this.callback = callback;
    }

    public Disposable execute(Observable<T> observable) {
        return executeRequest(observable, true);
    }

    /**
     * Returns the Disposable from subscribe; disposing it stops later deliveries to the callback.
     */
    public Disposable executeRequest(Observable<T> observable, final boolean postTokenExpireEvent) {
        // Exceptions from onCallbackStart are swallowed, so a faulty start hook cannot stop the
        // request from being subscribed.
        try {
            if (null != callback) {
                callback.onCallbackStart();
            }
        } catch (Exception e) {
            // avoid crashing by unexpected situation
        }


        return observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<T>() {
                    @Override
                    public void accept(T result) throws Exception {
                        int statusCode = result.res_code;
                        // Only res_code 1 counts as success: for example, 0 and 500 both go to
                        // onCallbackFail with the server's message, and 401 also goes there and
                        // may additionally post token_expired.
                        if (1 == statusCode) {
                            if (callback != null) {
                                callback.onCallbackSuccess(result);
                            }
                        } else if (401 == statusCode) {
                            if (callback != null) {
                                callback.onCallbackFail(result.res_code, result.message);
                            }

                            if (postTokenExpireEvent) {
                                // Posted even when the callback is null; the payload is an empty
                                // string, so listeners react to the event itself.
                                LiveEventBus.get("token_expired").post("");
                            }
                        } else {
                            if (callback != null) {
                                callback.onCallbackFail(result.res_code, result.message);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) throws Exception {
                        try {
                            if (callback != null) {
                                String msg;
                                // Unknown host and socket timeout errors are shown with the
                                // localized network-disconnect text; any other error passes its
                                // own message, which can be null.
                                if (error instanceof UnknownHostException || error instanceof SocketTimeoutException) {
                                    msg = Utils.getContext().getString(R.string.common_network_disconnect);
                                } else {
                                    msg = error.getMessage();
                                }
                                // Every error reaching this consumer is reported with code 205,
                                // whatever its type.
                                callback.onCallbackFail(205, msg);
                            }
                        } catch (Exception e) {
                            LogUtil.warn(EufyRetrofitHelper.class, "request() e = ", e.getMessage());
                        }

                        if (LogUtil.isDebugEnabled()) {
                            LogUtil.d("RequestHelper", error.getMessage());
                        }
                    }
                });
    }
}
