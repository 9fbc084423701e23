/*
 * Base callback whose three hooks only write debug log lines; subclasses override the hooks they
 * need and can call super to keep the log line.
 */
package com.dortevex.core2.netscene;

import com.dortevex.core.netscene.respond.BaseRespond;
import com.dortevex.basiccomp.utils.LogUtil;

/**
 * @description: receive the data result come from server side.
 */

public abstract class SimpleNetCallback<T extends BaseRespond> implements NetCallback<T> {
    protected static final String TAG = "SimpleNetCallback";

    @Override
    public void onCallbackSuccess(T data) {
        // The string concatenation calls the response's toString, so the whole response lands in
        // the debug log.
        LogUtil.d(TAG, "onCallbackSuccess():  http request success. respond = " + data);
    }

    @Override
    public void onCallbackFail(int code, String msg) {
        LogUtil.d(TAG, "onCallbackFail():  http request fail. code = " + code + ". message = "+ msg);
    }

    @Override
    public void onCallbackStart() {
        LogUtil.d(TAG, "onCallbackStart(): start http request.");
    }
}
