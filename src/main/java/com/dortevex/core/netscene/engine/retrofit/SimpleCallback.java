/*
 * Retrofit callback that ignores successful responses and logs failures; subclasses can override
 * either method to act on the result.
 */
package com.dortevex.core.netscene.engine.retrofit;

import com.dortevex.basiccomp.utils.LogUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 简单的Callback
 * <p>
 * T retrofit的返回值类型
 */
public class SimpleCallback<T> implements Callback<T> {

    @Override
    public void onResponse(Call<T> call, Response<T> response) {

    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // Passes the throwable's own class to LogUtil along with the throwable.
        LogUtil.errorWithThrowable(t.getClass(), t);
    }
}
