/*
 * Each of the three NetCallback methods only writes one debug line under a shared tag. Subclasses
 * that still want the line call super.
 */
package com.dortevex.core.netscene;

import com.dortevex.basiccomp.utils.LogUtil;

/**
 * Logs each stage, so subclasses override only the callbacks they need.
 */
public abstract class SimpleNetCallback<T> implements NetCallback<T> {
    protected static final String TAG = "SimpleNetCallback";

    @Override
    public void onStart() {
        LogUtil.d(TAG, "onStart(): start http request.");
    }

    @Override
    public void onFail(int code, String error) {
        LogUtil.d(TAG, "onFail(): http request fail. code = " + code + ". message = " + error);
    }

    @Override
    public void onSuccess(T bean) {
        // The bean is logged through its toString, so what that prints decides the length of this
        // line.
        LogUtil.d(TAG, "onSuccess(): http request success. respond = " + bean);
    }
}
